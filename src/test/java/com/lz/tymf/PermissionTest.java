/*
 * Tests the permission flow that JavaScript triggers through AppConfig, plus vibration. askCamera
 * starts MainActivity, has JS ask for the camera and checks that exactly CAMERA was requested. It
 * then feeds the answer back with request code 17. The tests check the toast, the delayed finish
 * on denial, that a Huawei device stays open, and the vibration length.
 */
package com.lz.tymf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PermissionTest extends TymfTest {
	private static final String[] CAMERA = {Manifest.permission.CAMERA};

	// JS asks for the camera, and the user answers
	private static MainActivity askCamera(int answer) {
		MainActivity activity = start(null).get();
		appConfig().getRequestPermissionsCamera();
		assertArrayEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		// 17 is the request code the test expects MainActivity to use for the camera request.
		activity.onRequestPermissionsResult(17, CAMERA, new int[] {answer});
		return activity;
	}

	@Test
	public void cameraIsAskedOnlyWhileNotGranted() {
		askCamera(PackageManager.PERMISSION_GRANTED);
		assertEquals(0, ShadowToast.shownToastCount());
		// Once the app already holds CAMERA, asking again makes no new request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
		MainActivity activity = start(null).get();
		appConfig().getRequestPermissionsCamera();
		assertNull(shadowOf(activity).getLastRequestedPermission());
	}

	@Test
	public void deniedCameraFinishesTwoSecondsLater() {
		MainActivity activity = askCamera(PackageManager.PERMISSION_DENIED);
		assertEquals("权限不足，即将退出！", ShadowToast.getTextOfLatestToast());
		// The finish is scheduled 2000 ms after the denial: not finishing at 1999 ms, finishing at
		// 2000 ms.
		idle(1999);
		assertFalse(activity.isFinishing());
		idle(1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deniedCameraOnHuaweiAsksToEnableIt() {
		ShadowBuild.setManufacturer("HUAWEI");
		MainActivity activity = askCamera(PackageManager.PERMISSION_DENIED);
		assertEquals("请打开相机权限，以保证该功能正常使用", ShadowToast.getTextOfLatestToast());
		idle(2000);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void vibratesForOneSecond() {
		start(null);
		appConfig().vibratorService();
		assertEquals(1000, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());
	}
}

/*
 * Runtime permission helpers: a check for any ungranted permission, and a request whose outcome
 * goes back to a listener. requestPermissions keeps the request code and listener in static
 * fields. The activity's onRequestPermissionsResult must pass its results on to the method of the
 * same name here. Only one request is tracked; a new one replaces the old.
 */
package com.lz.tymf.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
	private static int mRequestCode = -1;
	private static OnPermissionListener mOnPermissionListener;

	public interface OnPermissionListener {
		void onPermissionGranted();

		void onPermissionDenied(String[] deniedPermissions);
	}

	// 是否有未授予的权限
	public static boolean hasAlwaysDeniedPermission(Activity activity, String... permissions) {
		// Returns true at the first permission not granted; with no permissions given it returns
		// false.
		for (String permission : permissions) {
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				return true;
			}
		}
		return false;
	}

	public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
		mRequestCode = requestCode;
		mOnPermissionListener = listener;
		activity.requestPermissions(permissions, requestCode);
	}

	// 由Activity的onRequestPermissionsResult调用
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A result for another code, or one arriving before any request while the code is still
		// -1, is dropped.
		if (requestCode != mRequestCode || mOnPermissionListener == null) {
			return;
		}
		// For {CAMERA, RECORD_AUDIO} with results {GRANTED, DENIED}, the listener gets
		// onPermissionDenied with {RECORD_AUDIO}; if nothing is denied it gets
		// onPermissionGranted.
		List<String> deniedPermissions = new ArrayList<>();
		for (int i = 0; i < grantResults.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				deniedPermissions.add(permissions[i]);
			}
		}
		if (deniedPermissions.isEmpty()) {
			mOnPermissionListener.onPermissionGranted();
		} else {
			mOnPermissionListener.onPermissionDenied(deniedPermissions.toArray(new String[0]));
		}
	}
}

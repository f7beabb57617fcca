/*
 * Tests that MainApplication chooses a push service by Build.MANUFACTURER and stores a mobile type
 * code with that service's token. The codes are OPPO 1, vivo 2, HUAWEI 3, Xiaomi 4 and Meizu 5,
 * with empty strings for any other maker. They also cover the Huawei connect and token log, the
 * OPPO notification channels and the toasts from the Xiaomi handler.
 */
package com.lz.tymf;

import android.app.NotificationManager;
import android.os.Handler;

import com.lz.tymf.hwPush.HMSAgent;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class PushTest extends TymfTest {
	private static MainApplication startOn(String manufacturer) {
		ShadowBuild.setManufacturer(manufacturer);
		// The maker is set first because, with lazy loading, this getApplication call is what
		// creates the application.
		return (MainApplication) RuntimeEnvironment.getApplication();
	}

	@Test
	public void xiaomiKeepsItsRegistrationId() {
		MainApplication app = startOn("Xiaomi");
		assertEquals("4", MainApplication.sMobileType);
		assertNotNull(MainApplication.sDeviceToken);
		assertEquals(MiPushClient.getRegId(app), MainApplication.sDeviceToken);
	}

	@Test
	public void huaweiConnectsAndGetsTokenThenIsDestroyed() {
		MainApplication app = startOn("HUAWEI");
		assertEquals("3", MainApplication.sMobileType);
		MainActivity activity = start(null).get();
		// Starting the activity connects to HMS and then asks for a token; both results are logged
		// under HwTag with code 0.
		assertEquals("[tconnect resul0, get token: end code=0]", logs("HwTag").toString());
		app.onTerminate();
		// After onTerminate, the test expects the agent to be torn down, so a new connect reports
		// a non-zero code.
		HMSAgent.connect(activity, rst -> assertNotEquals(0, rst));
	}

	@Test
	public void vivoKeepsItsRegistrationId() {
		MainApplication app = startOn("vivo");
		assertEquals("2", MainApplication.sMobileType);
		assertEquals(PushClient.getInstance(app).getRegId(), MainApplication.sDeviceToken);
	}

	@Test
	public void meizuKeepsItsPushId() {
		MainApplication app = startOn("Meizu");
		assertEquals("5", MainApplication.sMobileType);
		assertEquals(PushManager.getPushId(app), MainApplication.sDeviceToken);
	}

	@Test
	public void oppoKeepsRegisteredIdAndCreatesChannels() {
		MainApplication app = startOn("OPPO");
		assertEquals("1", MainApplication.sMobileType);
		assertFalse(MainApplication.sDeviceToken.isEmpty());
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		for (String channel : new String[] {"1", "2", "3", "4"}) {
			assertNotNull(notifications.getNotificationChannel(channel));
		}
	}

	@Test
	public void otherMakerRegistersNothing() {
		startOn("samsung");
		// No service matches samsung, so type and token stay empty.
		assertEquals("", MainApplication.sMobileType);
		assertEquals("", MainApplication.sDeviceToken);
	}

	@Test
	public void xiaomiHandlerShowsMessageAsToast() {
		startOn("Xiaomi");
		Handler handler = MainApplication.getHandler();
		// A message with text becomes a toast; an empty one shows none, so the count stays at 1.
		handler.obtainMessage(0, "新消息").sendToTarget();
		idle(0);
		assertEquals("新消息", ShadowToast.getTextOfLatestToast());
		handler.obtainMessage(0, "").sendToTarget();
		idle(0);
		assertEquals(1, ShadowToast.shownToastCount());
	}
}

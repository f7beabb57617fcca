/*
 * Base class for the Robolectric tests. It resets the app's static state before each test and
 * offers helpers to start MainActivity, reach the AppConfig module, read log lines by tag and move
 * the main looper forward.
 */
package com.lz.tymf;

import android.content.Intent;

import com.facebook.react.ReactApplication;
import com.facebook.soloader.SoLoader;
import com.lz.tymf.appconfig.AppConfigModule;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The app is created after SoLoader is put in test mode (no native libraries on the JVM).
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class TymfTest {
	@Before
	public void resetApp() {
		SoLoader.setInTestMode();
		// Static fields can outlive a test while the classes stay loaded; clearing them stops one
		// test's link, push or startRNHome from leaking into the next.
		MainApplication.rnService.sendEvent = null;
		MainApplication.bStartRNHome = false;
		MainApplication.sMobileType = MainApplication.sDeviceToken = MainApplication.sMsgType = MainApplication.sPushMsg = "";
		MainActivity.host = MainActivity.queryString = "";
	}

	static ActivityController<MainActivity> start(Intent intent) {
		// setup() drives the activity through create, start and resume, so its root view has built
		// the React context by the time this returns.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	static AppConfigModule appConfig() {
		// getCurrentReactContext stays null until an activity has started, so calling this first
		// throws a NullPointerException.
		return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager()
				.getCurrentReactContext().getNativeModule(AppConfigModule.class);
	}

	// what the app logged under a tag (the bridge stand-in logs what goes to JS under "ReactNativeJS")
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	static void idle(long millis) {
		// Runs main-looper tasks that fall due within the given time while moving the clock
		// forward; idle(0) runs only what is due now.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}
}

/*
 * Robolectric tests of the app when it starts from the launcher, from a link or from a push
 * intent. They check the splash dialog and React root view on a cold start, and the rebroadcast of
 * a configuration change. They also check when links and OPPO push messages reach JavaScript, seen
 * as log lines the bridge writes under the tag ReactNativeJS.
 */
package com.lz.tymf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class AppTest extends TymfTest {
	private static Intent link(String uri) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
	}

	@Test
	public void coldStartFromLauncherRunsTymfApp() {
		// The launcher entry must resolve to MainActivity, so a manifest change that moves the
		// launcher fails here before the activity starts.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lz.tymf");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = start(launch).get();
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		// The first child of the content view is the root view MainActivity sets; it must be the
		// gesture-handler subclass running the tymfApp component.
		ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(root instanceof RNGestureHandlerEnabledRootView);
		assertEquals("tymfApp", root.getJSModuleName());
		// Non-null shows the package built its module when the React context was created during
		// activity setup.
		assertNotNull(MainApplication.rnService.sendEvent);
		assertEquals(0xff000000, activity.getWindow().getNavigationBarColor());
		// The splash stays visible after setup and is gone once 3000 ms of main-looper time have
		// passed.
		idle(3000);
		assertFalse(splash.isShowing());
	}

	@Test
	public void configurationChangeIsBroadcast() {
		ActivityController<MainActivity> controller = start(null);
		List<Configuration> received = new ArrayList<>();
		controller.get().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Collects the newConfig extra of each onConfigurationChanged broadcast the
				// activity sends.
				received.add(intent.getParcelableExtra("newConfig"));
			}
		}, new IntentFilter("onConfigurationChanged"), Context.RECEIVER_NOT_EXPORTED);
		Configuration config = new Configuration(controller.get().getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(config);
		// Runs the posted work so the broadcast is delivered before the check.
		idle(0);
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, received.get(0).orientation);
	}

	@Test
	public void coldStartLinkReachesJsTwoSecondsAfterRnHome() {
		start(link("tymf://goods?id=7&from=share"));
		assertEquals("goods", MainActivity.host);
		assertEquals("id=7&from=share", MainActivity.queryString);
		// The link is stored on MainActivity at once but reaches JS 2000 ms after startRNHome: at
		// 1999 ms nothing is logged, and at 2000 ms the first line carries host=goods and the
		// query.
		appConfig().startRNHome();
		idle(1999);
		assertTrue(logs("ReactNativeJS").isEmpty());
		idle(1);
		assertTrue(logs("ReactNativeJS").get(0).contains("host=goods"));
		assertTrue(logs("ReactNativeJS").get(0).contains("query=id=7&from=share"));
		// a link without a query is ignored
		start(link("tymf://news"));
		assertEquals("goods", MainActivity.host);
	}

	@Test
	public void runningLinkReachesJsAfterFiveSecondsOrOneOnceRnHomeStarted() {
		ActivityController<MainActivity> controller = start(null);
		// Before startRNHome, a link sent to the running activity waits 5000 ms: nothing at 4999
		// ms, exactly one line at 5000 ms.
		controller.newIntent(link("tymf://goods?id=7"));
		idle(4999);
		assertTrue(logs("ReactNativeJS").isEmpty());
		idle(1);
		assertEquals(1, logs("ReactNativeJS").size());
		appConfig().startRNHome();
		// Once startRNHome has run, a new link reaches JS within 1000 ms and becomes the second
		// log line.
		controller.newIntent(link("tymf://news?id=8"));
		idle(1000);
		assertTrue(logs("ReactNativeJS").get(1).contains("host=news"));
	}

	@Test
	public void oppoPushWaitsForJsToReadThenGoesToJsAtOnce() {
		ShadowBuild.setManufacturer("OPPO");
		Intent push = new Intent().putExtra("url", "https://a.b/c").putExtra("param_goodsId", "9");
		ActivityController<MainActivity> controller = start(push);
		// On an OPPO device, the url and param_ extras of the launch intent are taken as a push
		// message of type 5, stored as JSON text holding each extra.
		assertEquals("5", MainApplication.sMsgType);
		assertTrue(MainApplication.sPushMsg.contains("\"url\":\"https://a.b/c\""));
		assertTrue(MainApplication.sPushMsg.contains("\"param_goodsId\":\"9\""));
		List<Object> config = new ArrayList<>();
		appConfig().getConfig(args -> config.addAll(Arrays.asList(args)));
		// The callback order is mobile type 1 for OPPO, the token, type 5, the message and false
		// for the customer-service SDK.
		assertEquals(Arrays.asList("1", MainApplication.sDeviceToken, "5", MainApplication.sPushMsg, false), config);
		// Before startRNHome nothing goes to JS; the message waits to be read through getConfig.
		assertTrue(logs("ReactNativeJS").isEmpty());
		appConfig().startRNHome();
		// After startRNHome the push intent reaches JS at once, with no looper idling needed.
		controller.newIntent(push);
		assertTrue(logs("ReactNativeJS").get(0).contains("msgType=5"));
		assertTrue(logs("ReactNativeJS").get(0).contains("https://a.b/c"));
	}
}

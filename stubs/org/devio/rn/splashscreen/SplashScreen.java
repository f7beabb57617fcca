// Stand-in for react-native-splash-screen: a dialog filled with one solid colour.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Shows a solid-colour view rather than the library's launch_screen layout; hide ignores its
 * activity.
 */
public class SplashScreen {
	private static Dialog mSplashDialog;

	public static void show(Activity activity, boolean fullScreen) {
		mSplashDialog = new Dialog(activity, fullScreen ? android.R.style.Theme_NoTitleBar_Fullscreen : android.R.style.Theme_NoTitleBar);
		View view = new View(activity);
		view.setBackgroundColor(0xff1e88e5);
		mSplashDialog.setContentView(view);
		mSplashDialog.setCancelable(false);
		mSplashDialog.show();
	}

	public static void hide(Activity activity) {
		if (mSplashDialog != null && mSplashDialog.isShowing()) {
			mSplashDialog.dismiss();
		}
	}
}

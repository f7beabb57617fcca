// Stand-in for React Native: the view a JS component runs in.
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
	private String mJSModuleName;

	public ReactRootView(Context context) {
		super(context);
	}

	public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
		mJSModuleName = moduleName;
		reactInstanceManager.createReactContextInBackground();
	}

	public String getJSModuleName() {
		return mJSModuleName;
	}
}

// Stand-in for React Native: creates the native modules of every package once, with no JS engine.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
	private final Context mApplicationContext;
	private final List<ReactPackage> mPackages;
	private ReactApplicationContext mCurrentReactContext;

	ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
		mApplicationContext = applicationContext;
		mPackages = packages;
	}

	public void createReactContextInBackground() {
		if (mCurrentReactContext != null) {
			return;
		}
		// Builds the context synchronously on the calling thread, unlike React Native, which
		// builds it on a background thread and loads the JS bundle.
		ReactApplicationContext reactContext = new ReactApplicationContext(mApplicationContext);
		List<NativeModule> nativeModules = new ArrayList<>();
		for (ReactPackage reactPackage : mPackages) {
			nativeModules.addAll(reactPackage.createNativeModules(reactContext));
		}
		reactContext.initializeWithModules(nativeModules);
		mCurrentReactContext = reactContext;
	}

	public ReactApplicationContext getCurrentReactContext() {
		return mCurrentReactContext;
	}
}

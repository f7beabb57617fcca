// Stand-in for React Native's bridge: hands out native modules, and writes what goes to JS to Log.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
	private List<NativeModule> mNativeModules = Collections.emptyList();

	public ReactApplicationContext(Context base) {
		super(base);
	}

	public void initializeWithModules(List<NativeModule> nativeModules) {
		mNativeModules = nativeModules;
	}

	public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
		for (NativeModule module : mNativeModules) {
			if (nativeModuleInterface.isInstance(module)) {
				return nativeModuleInterface.cast(module);
			}
		}
		return null;
	}

	public <T> T getJSModule(Class<T> jsInterface) {
		return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface}, (proxy, method, args) -> {
			// Writes each call to Log under ReactNativeJS and returns null, where React Native's
			// bridge sends the call to JavaScript.
			Log.i("ReactNativeJS", method.getName() + " " + Arrays.toString(args));
			return null;
		}));
	}
}

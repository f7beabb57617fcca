/*
 * React package that exposes one JYRNSendEvent module and no view managers. createNativeModules
 * keeps the module it builds in the public sendEvent field, so native code can reach the same
 * instance JavaScript is bound to.
 */
package com.lz.tymf.RNSendEvent;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class JYRNServiceManage implements ReactPackage {
	/**
	 * Null until createNativeModules runs; each later call replaces it with a module bound to the
	 * newer context.
	 */
	public JYRNSendEvent sendEvent;

	@Override
	public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
		sendEvent = new JYRNSendEvent(reactContext);
		return Collections.<NativeModule>singletonList(sendEvent);
	}

	@Override
	public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
		return Collections.emptyList();
	}
}

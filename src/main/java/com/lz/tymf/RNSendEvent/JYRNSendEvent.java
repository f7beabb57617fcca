/*
 * Native module named JYRNSendEvent that sends two kinds of events to JavaScript: link parameters
 * and push messages. Each public method puts its two strings into a new map under fixed keys. It
 * then hands the map to the private emit, which sends it through the device event emitter of the
 * context the module was built with.
 */
package com.lz.tymf.RNSendEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class JYRNSendEvent extends ReactContextBaseJavaModule {
	public JYRNSendEvent(ReactApplicationContext reactContext) {
		super(reactContext);
	}

	@Override
	public String getName() {
		return "JYRNSendEvent";
	}

	// 外部链接参数发送给RN
	public void sendEvent(String host, String query) {
		WritableMap params = Arguments.createMap();
		params.putString("host", host);
		params.putString("query", query);
		emit("sendEvent", params);
	}

	// 推送消息发送给RN
	public void sendPushEvent(String msgType, String msg) {
		WritableMap params = Arguments.createMap();
		params.putString("msgType", msgType);
		params.putString("msg", msg);
		emit("sendPushEvent", params);
	}

	private void emit(String eventName, WritableMap params) {
		getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
	}
}

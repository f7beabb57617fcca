/*
 * Native module named AppConfig, through which JavaScript reads startup values and triggers native
 * actions. getConfig returns static fields kept on MainApplication in one callback. startRNHome
 * sets the flag that the JS home screen is up and then calls eventRn. The permission and vibration
 * methods forward to the current MainActivity or the application instance.
 */
package com.lz.tymf.appconfig;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lz.tymf.MainActivity;
import com.lz.tymf.MainApplication;

public class AppConfigModule extends ReactContextBaseJavaModule {
	public AppConfigModule(ReactApplicationContext reactContext) {
		super(reactContext);
	}

	@Override
	public String getName() {
		return "AppConfig";
	}

	// 手机类型、推送token、未读推送消息、是否集成客服SDK
	@ReactMethod
	public void getConfig(Callback callback) {
		// The values go in a fixed order: mobile type, device token, message type, push message
		// and the customer-service SDK flag, so JS must read them by position.
		callback.invoke(MainApplication.sMobileType, MainApplication.sDeviceToken, MainApplication.sMsgType,
				MainApplication.sPushMsg, MainApplication.isKFSDK);
	}

	// rn主页已启动
	@ReactMethod
	public void startRNHome() {
		MainApplication.bStartRNHome = true;
		MainApplication.eventRn();
	}

	@ReactMethod
	public void getRequestPermissions() {
		MainActivity.getMainActivity().getRequestPermissions();
	}

	@ReactMethod
	public void getRequestPermissionsCamera() {
		MainActivity.getMainActivity().getRequestPermissionsCamera();
	}

	@ReactMethod
	public void getRequestPermissionsAudio() {
		MainActivity.getMainActivity().getRequestPermissionsAudio();
	}

	@ReactMethod
	public void vibratorService() {
		MainApplication.getInstance().vibratorService();
	}
}

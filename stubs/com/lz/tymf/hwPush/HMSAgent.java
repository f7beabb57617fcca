// Stand-in for Huawei's HMS Agent and push service (they can't be reached).
package com.lz.tymf.hwPush;

import android.app.Activity;
import android.app.Application;

import com.lz.tymf.hwPush.common.handler.ConnectHandler;
import com.lz.tymf.hwPush.push.handler.GetTokenHandler;

public final class HMSAgent {
	private static Application sApplication;
	private static boolean sConnected;

	public static boolean init(Application application) {
		sApplication = application;
		return true;
	}

	public static void connect(Activity activity, ConnectHandler handler) {
		sConnected = sApplication != null;
		handler.onConnect(sConnected ? 0 : -1000);
	}

	public static void destroy() {
		sApplication = null;
		sConnected = false;
	}

	public static final class Push {
		public static void getToken(GetTokenHandler handler) {
			handler.onResult(sConnected ? 0 : -1001);
		}
	}
}

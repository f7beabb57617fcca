// Stand-in for Xiaomi's push SDK (its service can't be reached): the id is made from what was registered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
	private static String sRegId;

	public static void registerPush(Context context, String appID, String appKey) {
		// Id is set at once, unlike Xiaomi's asynchronous registration.
		sRegId = Integer.toHexString((appID + context.getPackageName()).hashCode());
	}

	public static String getRegId(Context context) {
		return sRegId;
	}
}

// Stand-in for Meizu's push SDK (its service can't be reached): the id is made from what was registered.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
	private static String sPushId;

	public static void register(Context context, String appId, String appKey) {
		sPushId = Integer.toHexString((appId + context.getPackageName()).hashCode());
	}

	public static String getPushId(Context context) {
		return sPushId;
	}
}

// Stand-in for OPPO's (HeyTap) push SDK (its service can't be reached): the id is made from what was registered.
package com.heytap.mcssdk;

import android.content.Context;
import android.os.Build;

import com.heytap.mcssdk.callback.PushCallback;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void register(Context context, String appKey, String appSecret, PushCallback callback) {
		// Calls back at once with code 0; the SDK answers asynchronously.
		callback.onRegister(0, Integer.toHexString((appKey + context.getPackageName()).hashCode()));
	}

	public boolean isSupportPush(Context context) {
		return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public void requestNotificationPermission() {
	}
}

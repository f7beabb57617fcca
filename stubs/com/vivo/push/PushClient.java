// Stand-in for vivo's push SDK (its service can't be reached): the id is made from the package.
package com.vivo.push;

import android.content.Context;

public class PushClient {
	private static PushClient sInstance;
	private final Context mContext;
	private String mRegId;

	private PushClient(Context context) {
		mContext = context;
	}

	public static synchronized PushClient getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PushClient(context);
		}
		return sInstance;
	}

	public void initialize() {
		mRegId = Integer.toHexString(mContext.getPackageName().hashCode());
	}

	public void turnOnPush(IPushActionListener listener) {
		// Calls back at once, unlike vivo's asynchronous SDK.
		listener.onStateChanged(mRegId != null ? 0 : 1);
	}

	public String getRegId() {
		return mRegId;
	}
}

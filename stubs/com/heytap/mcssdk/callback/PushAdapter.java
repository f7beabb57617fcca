// Stand-in for OPPO's (HeyTap) push SDK.
package com.heytap.mcssdk.callback;

/**
 * Unlike the SDK's adapter, it gives no empty callback bodies.
 */
public abstract class PushAdapter implements PushCallback {
}

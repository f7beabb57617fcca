// Stand-in for OPPO's (HeyTap) push SDK.
package com.heytap.mcssdk.mode;

public class SubscribeResult {
}

/*
 * Writes each given message to the Android debug log under the tag TestModeUtil.
 */
package com.lz.tymf.oppoPush.util;

import android.util.Log;

public class TestModeUtil {
	public static void addLogString(String msg) {
		Log.d("TestModeUtil", msg);
	}
}

/*
 * Holds one global debug flag, false until setDebugs changes it.
 */
package com.lz.tymf.oppoPush.util;

public class LogUtil {
	public static boolean isDebugs = false;

	public static void setDebugs(boolean debugs) {
		isDebugs = debugs;
	}
}

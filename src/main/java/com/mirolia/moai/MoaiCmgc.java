/*
 * Static hub between native Lua code and the registered bridge: init forwards p1 as command and p2
 * as parameter to the bridge's luaCallJava, and callback returns results through the native
 * billing notifications.
 */
package com.mirolia.moai;

import android.app.Activity;
import android.util.Log;

public class MoaiCmgc {

	private static Activity sActivity = null;
	private static JavaLuaBridge bridge = null;

	/**
	 * Only one bridge is held; each registration overwrites the previous one.
	 */
	public static void setBridge(JavaLuaBridge b)
	{
		bridge = b;
	}

	protected static native void AKUNotifyCmgcBillingSuccess(String param);
	protected static native void AKUNotifyCmgcBillingFail(String param);
	protected static native void AKUNotifyCmgcBillingCancel(String param);

	protected static native void AKUNotifyCmgcAnimFinish(boolean finish);
	protected static native void AKUNotifyCmgcExitConfirm();
	protected static native void AKUNotifyCmgcExitCancel();

	public static void init(final String p1, final String p2, final String p3) 
	{
		Log.i("MoaiLog", "init, p1:" + p1 + " p2:" + p2 + " p3:" + p3);
		// Calls made before any bridge exists are logged and dropped; p3 is only ever logged.
		if(bridge != null) {

			bridge.luaCallJava(p1, p2);
		} else {

			Log.i("MoaiLog", "bridge is null");
		}
	}

	// Hands the parameter and then the command to Lua through the billing notifications.
	public static void callback(String cmd, String param)
	{
		AKUNotifyCmgcBillingFail(param);
        AKUNotifyCmgcBillingSuccess(cmd);
	}
}

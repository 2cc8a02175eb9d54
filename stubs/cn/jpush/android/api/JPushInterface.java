/*
 * Stand-in for the JPush push service, which can't be had here: the device is not registered.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	public static String getRegistrationID(Context context) {
		return "";
	}
}

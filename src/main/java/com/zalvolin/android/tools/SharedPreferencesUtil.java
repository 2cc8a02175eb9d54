/*
 * Stores strings and longs in one private preferences file, opened through the given Context on
 * every call.
 */
package com.zalvolin.android.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的键值
 */
public class SharedPreferencesUtil {

	private static final String NAME = "zalvolin_prefs";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static String getValue(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void setValue(Context context, String key, String value) {
		// commit writes synchronously, blocking the caller until the write ends.
		prefs(context).edit().putString(key, value).commit();
	}

	/**
	 * A missing key reads as 0, the same as a stored 0.
	 */
	public static long getLong(Context context, String key) {
		return prefs(context).getLong(key, 0);
	}

	public static void setLong(Context context, String key, Long value) {
		// value is unboxed, so passing null throws NullPointerException.
		prefs(context).edit().putLong(key, value).commit();
	}
}

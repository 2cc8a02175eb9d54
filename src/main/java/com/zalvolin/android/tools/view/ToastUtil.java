/*
 * Shows short toasts through a Context stored by init, which must run before showShort.
 */
package com.zalvolin.android.tools.view;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示，使用应用启动时传入的 Context
 */
public class ToastUtil {

	private static Context sContext;

	public static void init(Context context) {
		// Keeping the application Context means no activity is held here.
		sContext = context.getApplicationContext();
	}

	public static void showShort(String text) {
		Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Sets the text of a TextView found by id in an activity, and does nothing when no view has that
 * id.
 */
package com.zalvolin.ui.tools;

import android.app.Activity;
import android.widget.TextView;

/**
 * 标题栏
 */
public class TopUtil {

	public static void updateTitle(Activity activity, int viewId, String title) {
		TextView titleView = (TextView) activity.findViewById(viewId);
		if (titleView != null) {
			titleView.setText(title);
		}
	}
}

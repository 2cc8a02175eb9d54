/*
 * A loading dialog with no title that can't be cancelled, built from a layout. Its message text
 * can be changed after creation, and instances come only from getDialog.
 */
package com.zalvolin.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.zalvolin.config.R;

/**
 * 加载中的进度框
 */
public class LoadingDialog extends Dialog {

	private TextView mMessage;

	private LoadingDialog(Activity activity) {
		super(activity);
		// The no-title feature must be requested before setContentView, or the window feature
		// can't be applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loading_dialog);
		// Back presses and outside taps won't close it, so the caller must dismiss it.
		setCancelable(false);
		// The lookup follows setContentView, since the view only exists once the layout is
		// inflated.
		mMessage = (TextView) findViewById(R.id.loading_text);
	}

	public static LoadingDialog getDialog(Activity activity) {
		return new LoadingDialog(activity);
	}

	public void setMessage(String message) {
		mMessage.setText(message);
	}
}

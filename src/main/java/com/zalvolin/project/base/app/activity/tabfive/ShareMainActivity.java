/*
 * Page with only a title bar reading 晒单分享, from TitleBarActivity.
 */
package com.zalvolin.project.base.app.activity.tabfive;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class ShareMainActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "晒单分享";
	}
}

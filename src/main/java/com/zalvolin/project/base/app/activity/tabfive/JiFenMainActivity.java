/*
 * Shows just the title bar, with 积分 as its text.
 */
package com.zalvolin.project.base.app.activity.tabfive;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class JiFenMainActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "积分";
	}
}

/*
 * Only a title bar reading 设置; the layout comes from TitleBarActivity.
 */
package com.zalvolin.project.base.app.activity.setting;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class AppSettingMainActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "设置";
	}
}

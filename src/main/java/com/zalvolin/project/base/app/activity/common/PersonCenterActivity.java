/*
 * Title-only page whose top bar shows 个人中心, with no further content.
 */
package com.zalvolin.project.base.app.activity.common;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class PersonCenterActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "个人中心";
	}
}

/*
 * Title-only page whose bar reads 我的消息; no list and no data load.
 */
package com.zalvolin.project.base.app.activity.tabfive;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class MyMessageListActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "我的消息";
	}
}

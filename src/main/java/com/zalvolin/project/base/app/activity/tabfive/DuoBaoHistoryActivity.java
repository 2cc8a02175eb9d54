/*
 * Title-only page headed 夺宝记录, using the shared act_title_only layout.
 */
package com.zalvolin.project.base.app.activity.tabfive;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class DuoBaoHistoryActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "夺宝记录";
	}
}

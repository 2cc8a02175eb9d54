/*
 * Title-only page with 分类 written into its top_title view.
 */
package com.zalvolin.project.base.app.activity.tabone;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class FenLeiMainActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "分类";
	}
}

/*
 * Shows only a title bar reading 搜索 via TitleBarActivity.
 */
package com.zalvolin.project.base.app.activity.tabone;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class ProductsSearchActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "搜索";
	}
}

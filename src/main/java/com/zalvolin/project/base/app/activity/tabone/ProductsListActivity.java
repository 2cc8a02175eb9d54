/*
 * Title-only page whose text is the launching Intent's title extra, null when that extra is
 * missing.
 */
package com.zalvolin.project.base.app.activity.tabone;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class ProductsListActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return getIntent().getStringExtra("title");
	}
}

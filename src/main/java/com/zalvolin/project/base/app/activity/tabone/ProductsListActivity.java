package com.zalvolin.project.base.app.activity.tabone;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class ProductsListActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		String title = getIntent().getStringExtra("title");
		return title == null ? "" : title;
	}
}

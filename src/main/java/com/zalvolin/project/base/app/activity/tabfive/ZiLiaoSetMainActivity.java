/*
 * Title-only page labelled 资料设置 through TitleBarActivity's getTopTitle hook.
 */
package com.zalvolin.project.base.app.activity.tabfive;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class ZiLiaoSetMainActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "资料设置";
	}
}

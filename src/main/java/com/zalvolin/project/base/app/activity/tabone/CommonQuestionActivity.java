/*
 * Only the title 常见问题 is shown, in TitleBarActivity's layout.
 */
package com.zalvolin.project.base.app.activity.tabone;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class CommonQuestionActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "常见问题";
	}
}

/*
 * Title-only page labelled 注册, built entirely from TitleBarActivity's layout.
 */
package com.zalvolin.project.base.app.activity.lg;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class RegistFirstStepActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "注册";
	}
}

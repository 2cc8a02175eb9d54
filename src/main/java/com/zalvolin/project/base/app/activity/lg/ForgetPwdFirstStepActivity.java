/*
 * Page showing only a title bar reading 找回密码; initData does nothing.
 */
package com.zalvolin.project.base.app.activity.lg;

import com.zalvolin.project.base.app.base.TitleBarActivity;

public class ForgetPwdFirstStepActivity extends TitleBarActivity {

	@Override
	protected String getTopTitle() {
		return "找回密码";
	}
}

/*
 * Page base that inflates act_title_only and writes getTopTitle into top_title through TopUtil
 * while components are set up; initData does nothing.
 */
package com.zalvolin.project.base.app.base;

import com.zalvolin.project.base.R;
import com.zalvolin.ui.tools.TopUtil;

/**
 * 只有标题栏的页面
 */
public abstract class TitleBarActivity extends BaseVPBActivity {

	protected abstract String getTopTitle();

	@Override
	protected int getMainContentViewId() {
		return R.layout.act_title_only;
	}

	@Override
	protected void initComponents() {
		TopUtil.updateTitle(mActivity, R.id.top_title, getTopTitle());
	}

	@Override
	protected void initData() {
	}
}

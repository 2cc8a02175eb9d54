/*
 * FragmentActivity base that sets the subclass layout in onCreate and then calls initComponents
 * before initData, so views are found before data fills them.
 */
package com.zalvolin.project.base.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 含 Fragment 的页面基类：设置布局后依次 initComponents、initData
 */
public abstract class BaseVPBFragmentActivity extends FragmentActivity {

	protected Activity mActivity;
	protected Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mContext = this;
		setContentView(getMainContentViewId());
		initComponents();
		initData();
	}

	protected abstract int getMainContentViewId();

	protected abstract void initComponents();

	protected abstract void initData();
}

/*
 * Activity base whose onCreate registers a local exit receiver, inflates the subclass layout, then
 * runs initComponents before initData so data code can reach views already found; onDestroy
 * removes the receiver again.
 */
package com.zalvolin.android.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 页面基类：设置布局后依次 initComponents、initData；收到退出程序的广播时关闭
 */
public abstract class BaseActivity extends Activity {

	protected Activity mActivity;
	protected Context mContext;

	/**
	 * Finishes this activity on any local broadcast with action action_exit_app, so one such
	 * broadcast closes each live page built on this class.
	 */
	private BroadcastReceiver mExitReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mContext = this;
		LocalBroadcastManager.getInstance(this).registerReceiver(mExitReceiver, new IntentFilter("action_exit_app"));
		setContentView(getMainContentViewId());
		initComponents();
		initData();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; left registered, the manager would keep the
		// destroyed activity reachable.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mExitReceiver);
		super.onDestroy();
	}

	protected abstract int getMainContentViewId();

	protected abstract void initComponents();

	protected abstract void initData();

	protected abstract Class<?> getResouceClass();

	protected abstract int getIdentifier(String idName, String idType);
}

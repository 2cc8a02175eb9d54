/*
 * Fragment base that inflates the subclass layout and passes it to initComponents in onCreateView,
 * then runs initData once the host activity is created, so data code finds both views and activity
 * ready; it can also show and close one loading dialog.
 */
package com.zalvolin.project.base.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.project.base.R;
import com.zalvolin.widget.LoadingDialog;

/**
 * Fragment 基类：创建视图时 initComponents，所在页面创建完成后 initData
 */
public abstract class BaseVPBFragment extends Fragment {

	protected Activity mActivity;
	protected Context mContext;
	protected LayoutInflater mInflater;
	protected LoadingDialog mProgress;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Captured here, so mActivity, mContext and mInflater are null before onCreateView.
		mActivity = getActivity();
		mContext = mActivity;
		mInflater = inflater;
		View view = inflater.inflate(getMainContentViewId(), container, false);
		initComponents(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	public abstract int getMainContentViewId();

	public abstract void initComponents(View parentView);

	public abstract void initData();

	public void showProgressDialog() {
		showProgressDialog("");
	}

	/**
	 * 显示进度框  loading
	 */
	public void showProgressDialog(String text) {
		// mProgress is replaced on each call, so dismissProgressDialog closes only the latest
		// dialog.
		mProgress = LoadingDialog.getDialog(mActivity);
		// Empty text falls back to the common_loading string.
		mProgress.setMessage(StringUtil.isEmpty(text) ? getString(R.string.common_loading) : text);
		mProgress.show();
	}

	/**
	 * 取消进度框
	 */
	public void dismissProgressDialog() {
		// Does nothing when no dialog was shown or it is already closed.
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
	}
}

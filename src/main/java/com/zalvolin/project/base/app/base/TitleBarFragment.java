/*
 * Fragment base that inflates act_title_only and writes getTopTitle into its top_title view;
 * initData is empty.
 */
package com.zalvolin.project.base.app.base;

import android.view.View;
import android.widget.TextView;

import com.zalvolin.project.base.R;

/**
 * 只有标题栏的标签页
 */
public abstract class TitleBarFragment extends BaseVPBFragment {

	protected abstract String getTopTitle();

	@Override
	public int getMainContentViewId() {
		return R.layout.act_title_only;
	}

	@Override
	public void initComponents(View parentView) {
		// Found in the fragment's own view, since it is not yet attached when this runs.
		TextView title = (TextView) parentView.findViewById(R.id.top_title);
		title.setText(getTopTitle());
	}

	@Override
	public void initData() {
	}
}

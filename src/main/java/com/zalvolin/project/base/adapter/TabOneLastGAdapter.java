/*
 * Adapter that shows each WinKonwEntity's good_name and its good_period wrapped as 第N期, read from
 * the list the caller passes in.
 */
package com.zalvolin.project.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.WinKonwEntity;
import com.zalvolin.pulltorefresh.library.PullToRefreshAdapter;

import java.util.List;

/**
 * 首页即将揭晓
 */
public class TabOneLastGAdapter extends PullToRefreshAdapter<WinKonwEntity> {

	public TabOneLastGAdapter(Activity activity, List<WinKonwEntity> list) {
		super(activity, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with the parent and false takes its layout params without attaching, which
			// ListView requires.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_one_last, parent, false);
		}
		// The list is the caller's own, so its changes show after notifyDataSetChanged.
		WinKonwEntity entity = getItem(position);
		((TextView) convertView.findViewById(R.id.last_name_tv)).setText(entity.good_name);
		((TextView) convertView.findViewById(R.id.last_period_tv)).setText("第" + entity.good_period + "期");
		return convertView;
	}
}

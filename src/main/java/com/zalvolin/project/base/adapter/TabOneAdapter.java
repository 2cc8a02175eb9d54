/*
 * Adapter for ShopEntity rows showing the name, joined and needed counts, and a progress bar of
 * joined over needed, backed by the caller's list.
 */
package com.zalvolin.project.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.ShopEntity;
import com.zalvolin.pulltorefresh.library.PullToRefreshAdapter;

import java.util.List;

/**
 * 首页商品
 */
public class TabOneAdapter extends PullToRefreshAdapter<ShopEntity> {

	public TabOneAdapter(Activity activity, List<ShopEntity> list) {
		super(activity, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_one_goods, parent, false);
		}
		ShopEntity entity = getItem(position);
		((TextView) convertView.findViewById(R.id.goods_name_tv)).setText(entity.good_name);
		((TextView) convertView.findViewById(R.id.goods_now_tv)).setText("已参与" + entity.now_people);
		((TextView) convertView.findViewById(R.id.goods_need_tv)).setText("总需" + entity.need_people);
		ProgressBar bar = (ProgressBar) convertView.findViewById(R.id.goods_progress);
		// Counts are strings: need_people "100" and now_people "37" give max 100 and progress 37;
		// text that is not a whole number makes parseInt throw.
		bar.setMax(Integer.parseInt(entity.need_people));
		// Progress is set after max because it is clamped to the current max.
		bar.setProgress(Integer.parseInt(entity.now_people));
		return convertView;
	}
}

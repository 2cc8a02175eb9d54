package com.zalvolin.project.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.ShopEntity;

import java.util.List;

/**
 * 首页商品
 */
public class TabOneAdapter extends BaseAdapter {

	private Activity mActivity;
	private List<ShopEntity> list;

	public TabOneAdapter(Activity activity, List<ShopEntity> list) {
		this.mActivity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tab_one_goods, parent, false);
		}
		ShopEntity entity = list.get(position);
		((TextView) convertView.findViewById(R.id.goods_name_tv)).setText(entity.good_name);
		((TextView) convertView.findViewById(R.id.goods_now_tv)).setText("已参与" + entity.now_people);
		((TextView) convertView.findViewById(R.id.goods_need_tv)).setText("总需" + entity.need_people);
		ProgressBar bar = (ProgressBar) convertView.findViewById(R.id.goods_progress);
		bar.setMax(toInt(entity.need_people));
		bar.setProgress(toInt(entity.now_people));
		return convertView;
	}

	private int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}

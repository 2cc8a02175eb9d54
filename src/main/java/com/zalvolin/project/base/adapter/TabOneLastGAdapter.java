package com.zalvolin.project.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.WinKonwEntity;

import java.util.List;

/**
 * 首页即将揭晓
 */
public class TabOneLastGAdapter extends BaseAdapter {

	private Activity mActivity;
	private List<WinKonwEntity> list;

	public TabOneLastGAdapter(Activity activity, List<WinKonwEntity> list) {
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
			convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tab_one_last, parent, false);
		}
		WinKonwEntity entity = list.get(position);
		((TextView) convertView.findViewById(R.id.last_name_tv)).setText(entity.good_name);
		((TextView) convertView.findViewById(R.id.last_period_tv)).setText("第" + entity.good_period + "期");
		return convertView;
	}
}

/*
 * Adapter for CardEntity rows showing name, value and minimum spend, with one flag coloring every
 * row either gray or normal.
 */
package com.zalvolin.project.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.CardEntity;
import com.zalvolin.pulltorefresh.library.PullToRefreshAdapter;

import java.util.List;

/**
 * 优惠券列表
 */
public class YouHuiQuanAdapter extends PullToRefreshAdapter<CardEntity> {

	/** 0 可使用, 1 已失效(置灰) **/
	private int flag = 0;

	public YouHuiQuanAdapter(Context context, List<CardEntity> list) {
		super(context, list);
	}

	/**
	 * No notify here; call notifyDataSetChanged after it or rows already drawn keep their old
	 * colors.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_you_hui_quan, parent, false);
		}
		TextView nameTv = (TextView) convertView.findViewById(R.id.ticket_name_tv);
		TextView valueTv = (TextView) convertView.findViewById(R.id.ticket_value_tv);
		TextView conditionTv = (TextView) convertView.findViewById(R.id.ticket_condition_tv);

		CardEntity entity = getItem(position);
		nameTv.setText(entity.ticket_name);
		valueTv.setText("¥" + entity.ticket_value);
		// For example ticket_value 10 and ticket_condition 50 show ¥10 and 满50元可用.
		conditionTv.setText("满" + entity.ticket_condition + "元可用");

		// Both branches set all three colors because rows are recycled; otherwise gray from an
		// expired row would carry into a usable one.
		if (flag == 1) {
			int gray = mContext.getResources().getColor(R.color.gray_b4b4b4);
			nameTv.setTextColor(gray);
			valueTv.setTextColor(gray);
			conditionTv.setTextColor(gray);
		} else {
			// Any flag other than 1 lands here, with a fixed dark gray for the name.
			nameTv.setTextColor(0xff333333);
			valueTv.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
			conditionTv.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
		}
		return convertView;
	}
}

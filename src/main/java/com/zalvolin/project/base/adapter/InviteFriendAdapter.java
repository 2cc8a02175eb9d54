/*
 * Adapter for FriendEntity rows that owns an empty list from the start; callers fill it through
 * getItemList or the list view's add methods.
 */
package com.zalvolin.project.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.FriendEntity;
import com.zalvolin.pulltorefresh.library.PullToRefreshAdapter;

/**
 * 邀请好友列表
 */
public class InviteFriendAdapter extends PullToRefreshAdapter<FriendEntity> {

	public InviteFriendAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused; both texts are overwritten, so no earlier friend shows
		// through.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invite_friend, parent, false);
		}
		// position must be below the list size, or get throws.
		FriendEntity entity = getItemList().get(position);
		((TextView) convertView.findViewById(R.id.friend_name_tv)).setText(entity.nick_name);
		((TextView) convertView.findViewById(R.id.friend_id_tv)).setText("ID:" + entity.id);
		return convertView;
	}
}

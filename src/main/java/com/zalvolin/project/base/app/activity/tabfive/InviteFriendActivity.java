/*
 * Shows a user's invite statistics and a paged list of their friends at level 1, 2 or 3. Each tab
 * view sets level and reloads page 1, pull-to-refresh reloads page 1, and pulling the footer
 * fetches the next page, all through loadMore and refresh. DataCallBack turns each reply into
 * FriendEntity rows and hands them to refreshFriendList, which replaces or appends depending on
 * currentPage. FriendCallBack runs once at start and fills the count labels and per-level
 * commission rates. currentPage is static, so every instance of this screen shares it.
 */
package com.zalvolin.project.base.app.activity.tabfive;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.adapter.InviteFriendAdapter;
import com.zalvolin.project.base.app.activity.common.PersonCenterActivity;
import com.zalvolin.project.base.app.base.BaseVPBActivity;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.common.Config;
import com.zalvolin.project.base.entity.FriendEntity;
import com.zalvolin.project.base.entity.ServiceEntity;
import com.zalvolin.project.base.utils.ShareUtils;
import com.zalvolin.pulltorefresh.library.PullToRefreshListView;
import com.zalvolin.ui.tools.TopUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseVPBActivity {

	/** 当前页码 **/
	private static int currentPage = 1;
	/**
	 * Each tab has three views: view is the click target, news its label and line its underline;
	 * the tab handlers recolor all three tabs together.
	 */
	private View line1;
	private View view1;
	private TextView news1;
	private View line2;
	private View view2;
	private TextView news2;
	private View line3;
	private View view3;
	private TextView news3;
	/** 好友列表适配器 **/
	private InviteFriendAdapter friendAdapter;
	
	private PullToRefreshListView mLsvMsgCenter;
	//1，2，3级
	private String level="1";
	
	private TextView hyzsTv;
	private TextView yjhyTv;
	private TextView ejhyTv;
	private TextView sjhyTv;
	private TextView serviceOne;
	private TextView serviceTwo;
	private TextView serviceThree;
	private TextView inviteFriendTv;


	@Override
	protected void initComponents() {
		
		view1 = findViewById(R.id.view1);
		news1 = (TextView) findViewById(R.id.new1);
		line1 = findViewById(R.id.line1);
		
		view2 = findViewById(R.id.view2);
		news2 = (TextView) findViewById(R.id.new2);
		line2 = findViewById(R.id.line2);
		
		view3 = findViewById(R.id.view3);
		news3 = (TextView) findViewById(R.id.new3);
		line3 = findViewById(R.id.line3);
		
		hyzsTv=(TextView) findViewById(R.id.hyzsTv);
		yjhyTv=(TextView) findViewById(R.id.yjhyTv);
		ejhyTv=(TextView) findViewById(R.id.ejhyTv);
		sjhyTv=(TextView) findViewById(R.id.sjhyTv);
		serviceOne=(TextView) findViewById(R.id.serviceOne);
		serviceTwo=(TextView) findViewById(R.id.serviceTwo);
		serviceThree=(TextView) findViewById(R.id.serviceThree);
		inviteFriendTv=(TextView) findViewById(R.id.inviteFriendTv);
		mLsvMsgCenter = (PullToRefreshListView) 
				findViewById(R.id.lsv_common);
		// The footer starts hidden and only appears after a reply brings a full page.
		mLsvMsgCenter.hideFooterRefresh(true);
		mLsvMsgCenter.enableAutoRefreshFooter(false);
		mLsvMsgCenter.setOnItemClickListener(mItemClickListener);
		mLsvMsgCenter.setOnRefreshListener(mRefreshListener);
		mLsvMsgCenter.setScrollingWhileRefreshingEnabled(false);
		friendAdapter = new InviteFriendAdapter(this);
		mLsvMsgCenter.setRefreshAdapter(friendAdapter);

	}

	@Override
	protected void initData() {
		TopUtil.updateTitle(mActivity, R.id.top_title, "邀请好友");
		// Tab handlers highlight their own label and underline, grey out the other two tabs, then
		// set the level and restart at page 1.
		view1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				news1.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_on));
				line1.setBackgroundColor(
						mContext.getResources().getColor(R.color.tab_text_on));
				news2.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_off));
				line2.setBackgroundColor(
						mContext.getResources().getColor(R.color.gray_b4b4b4));
				news3.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_off));
				line3.setBackgroundColor(
						mContext.getResources().getColor(R.color.gray_b4b4b4));
				level = "1";
				loadMore(1);
			}
		});
		view2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				news1.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_off));
				line1.setBackgroundColor(
						mContext.getResources().getColor(R.color.gray_b4b4b4));
				news2.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_on));
				line2.setBackgroundColor(
						mContext.getResources().getColor(R.color.tab_text_on));
				news3.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_off));
				line3.setBackgroundColor(
						mContext.getResources().getColor(R.color.gray_b4b4b4));
				level = "2";
				loadMore(1);
			}
		});
		view3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				news1.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_off));
				line1.setBackgroundColor(
						mContext.getResources().getColor(R.color.gray_b4b4b4));
				news2.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_off));
				line2.setBackgroundColor(
						mContext.getResources().getColor(R.color.gray_b4b4b4));
				news3.setTextColor(
						mContext.getResources().getColor(R.color.tab_text_on));
				line3.setBackgroundColor(
						mContext.getResources().getColor(R.color.tab_text_on));
				level = "3";
				loadMore(1);
			}
		});
		inviteFriendTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The user's id is both the referral code in the share text and the suffix of the
				// share URL.
				ShareUtils.getIntance().showShare("就要夺宝", "赶快来下载就要夺宝app！我的推荐码："+MyApplication.user.id, Config.URL_SHOW_SHARE_CONTENT+MyApplication.user.id, "", "");
			}
		});
		// performClick runs the first tab's handler, which starts the level-1 list request; with
		// the counts request below, two calls are in flight, and whichever callback returns first
		// closes this dialog.
		showProgressDialog();
		view1.performClick();
		
		AppBo.newInstance(mContext).friendsInfo(new FriendCallBack(), MyApplication.user.id);

	}

	/**
	 * 加载更多
	 */
	private void loadMore(int type) {
		// Type 1 resets to page 1 and type 2 moves to the next page; any other value keeps the
		// page and still sends a request.
		switch (type) {
		case 1:
			//更新
			currentPage = 1;
			break;
		case 2:
			//加载更多
			++currentPage;
			break;
		}
		refresh();
	}
	
	/**
	 * 请求当前等级的好友列表
	 */
	private void refresh() {
		AppBo.newInstance(mContext).getFriendsByLevel(new DataCallBack(), level, currentPage );
	}
	
	/***
	 * 刷新UI 
	 * @param list
	 */
	private void refreshFriendList(List<FriendEntity> list) {
		// Page 1 replaces the whole list, and any later page is appended. For example, a pull on
		// page 3 adds its rows below those from pages 1 and 2.
		if (currentPage == 1) {
			mLsvMsgCenter.getRefreshAdapter().getItemList().clear();
			mLsvMsgCenter.getRefreshAdapter().notifyDataSetChanged();
			mLsvMsgCenter.addItemsToHead(list);
			

		} else {
			mLsvMsgCenter.addItemsToFoot(list);
		}

	}
	
	@Override
	protected int getMainContentViewId() {
		return R.layout.act_invite_friend;
	}

	private class DataCallBack implements HttpCallBack<BaseResp> {

		@Override
		public void progress(Object... obj) {

		}

		@Override
		public void onNetWorkError() {
			dismissProgressDialog();
			ToastUtil.showShort("数据请求失败");
			// The page counter is rolled back so the next footer pull asks for the same page
			// again; for example, if page 3 fails the counter drops to 2, and the next pull
			// requests 3 again.
			if (currentPage > 1) {
				currentPage--;
			}
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}

		@Override
		public void call(BaseResp mBaseResp) {
			dismissProgressDialog();
			List<FriendEntity> friendData = new ArrayList<FriendEntity>();
			// The same success test as the feedback screen: isSuccess, or status "0".
			if (mBaseResp.isSuccess() || mBaseResp.getStatus().equals("0")) {
				JSONObject respJson = JSONObject.parseObject(mBaseResp
						.getData());

				JSONArray json = JSONArray.parseArray(respJson
						.getString("friendsList"));

				if (null != json && json.size() > 0) {
					for (int i = 0; i < json.size(); i++) {
						JSONObject singleRow = json.getJSONObject(i);
						FriendEntity entity = JsonUtil.toObject(singleRow.toString(), FriendEntity.class);
						friendData.add(entity);
						
					}
					// A reply with fewer than 10 rows is taken as the last page. For example, 7
					// rows on page 2 hide the footer, stop auto-loading and show the end-of-list
					// toast; on page 1 no toast appears.
					if (json.size() < 10) {
						mLsvMsgCenter.hideFooterRefresh(true);
						mLsvMsgCenter.enableAutoRefreshFooter(false);
						if (currentPage != 1) {
							ToastUtil.showShort("到底了");
						}
					} else {
						mLsvMsgCenter.hideFooterRefresh(false);
						mLsvMsgCenter.enableAutoRefreshFooter(true);
					}
				} else {
					// An empty first page only shows the no-data toast. An empty later page also
					// hides the footer, because the previous page was full.
					if(currentPage == 1){
						ToastUtil.showShort("暂无数据");
					} else {
						ToastUtil.showShort("到底了");
						mLsvMsgCenter.hideFooterRefresh(true);
						mLsvMsgCenter.enableAutoRefreshFooter(false);
					}
				}

			} else {
				ToastUtil.showShort("数据请求失败");
			}
			// This runs even after a failed reply, with an empty list; on page 1 that clears the
			// rows already shown.
			refreshFriendList(friendData);
			// Both completion calls run, so whichever gesture started the load, header or footer,
			// stops its indicator.
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}
		
	}
	
	private class FriendCallBack implements HttpCallBack<BaseResp> {

		@Override
		public void progress(Object... obj) {

		}

		@Override
		public void onNetWorkError() {
			dismissProgressDialog();
		}

		@Override
		public void call(BaseResp mBaseResp) {
			dismissProgressDialog();
			
			// Only isSuccess is checked here, so a status of "0" alone counts as a failure for
			// this request.
			if (mBaseResp.isSuccess()) {
				JSONObject json = JSONObject.parseObject(mBaseResp.getData());
				hyzsTv.setText(json.getString("friends_all"));
				yjhyTv.setText("一级好友:"+json.getString("friends_level_one"));
				ejhyTv.setText("二级好友:"+json.getString("friends_level_two"));
				sjhyTv.setText("三级好友:"+json.getString("friends_level_three"));
				
				JSONArray arr = JSONArray.parseArray(json.getString("serviceList"));
				// With no service entries, the method returns before the three rate labels are
				// set, so they keep their layout text.
				if (arr == null || arr.size() <= 0) {
					return;
				}
				
				// Each rate defaults to "0", so a type missing from the reply shows as 0.0%.
				String divide_one = "0";
				String buy_divide_one = "0";
				String divide_two = "0";
				String buy_divide_two = "0";
				String divide_three = "0";
				String buy_divide_three = "0";
				
				List<ServiceEntity> list = JsonUtil.jsonToArray(json.getString("serviceList"), ServiceEntity[].class);
				// Entries are matched by type; unknown types are skipped, and if a type repeats,
				// the last value wins.
				for (int i = 0; i < list.size(); i++) {
					ServiceEntity entity = list.get(i);
					if (entity.type.equals("divide_one")) {
						divide_one = entity.value;
					} else if (entity.type.equals("buy_divide_one")) {
						buy_divide_one = entity.value;
					} else if (entity.type.equals("divide_two")) {
						divide_two = entity.value;
					} else if (entity.type.equals("buy_divide_two")) {
						buy_divide_two = entity.value;
					} else if (entity.type.equals("divide_three")) {
						divide_three = entity.value;
					} else if (entity.type.equals("buy_divide_three")) {
						buy_divide_three = entity.value;
					}
				}
				
				// Rates arrive as fractions and are shown as percentages; for example, a value of
				// "0.1" becomes 0.1f*100, and the label shows 10.0%.
				serviceOne.setText("夺宝提成"+Float.valueOf(buy_divide_one)*100+"%/分享文章提成"+Float.valueOf(divide_one)*100+"%");
				serviceTwo.setText("夺宝提成"+Float.valueOf(buy_divide_two)*100+"%/分享文章提成"+Float.valueOf(divide_two)*100+"%");
				serviceThree.setText("夺宝提成"+Float.valueOf(buy_divide_three)*100+"%/分享文章提成"+Float.valueOf(divide_three)*100+"%");
				
			} else {
				ToastUtil.showShort("数据加载失败");
			}
		}
	}

	/** 列表点击事件 **/
	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// The list's positions include header views, such as the pull-to-refresh header, but
			// the adapter's do not, so the header count is subtracted before the lookup.
			FriendEntity friendEntity = (FriendEntity) mLsvMsgCenter.getRefreshAdapter().getItem(
					position - mLsvMsgCenter.getRefreshableView().getHeaderViewsCount());
			
			Intent intent = new Intent(InviteFriendActivity.this, PersonCenterActivity.class);
			// The friend's id is passed under the key "user_id" to PersonCenterActivity.
			intent.putExtra("user_id", friendEntity.id);
			startActivity(intent);
		}

	};

	/** 下拉刷新 上拉加载 **/
	private PullToRefreshListView.OnRefreshListener mRefreshListener = new PullToRefreshListView.OnRefreshListener() {

		@Override
		public void onRefreshFooter() {
			// A footer pull advances currentPage, and a pull on the header restarts at page 1;
			// both keep the current level.
			loadMore(2);
		}

		@Override
		public void onRefresh() {
			loadMore(1);
		}
	};

}

/*
 * Shows the user's coupons in a paged pull-to-refresh list with two tabs: usable coupons (type
 * "1") and unusable coupons (type "2"). Each tab click sets the adapter flag, status and type,
 * clears the list, and calls loadMore(1). Pull-down refresh and footer refresh call loadMore(1) or
 * loadMore(2), which set currentPage before refresh() requests it through AppBo. DataCallBack adds
 * the parsed rows to the shared data list that the adapter draws, and it shows or hides the footer
 * depending on whether a full page of 10 rows came back. When opened with is_shop, tapping an
 * affordable coupon returns it as the activity result.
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
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.adapter.YouHuiQuanAdapter;
import com.zalvolin.project.base.app.base.BaseVPBActivity;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.entity.CardEntity;
import com.zalvolin.pulltorefresh.library.PullToRefreshListView;
import com.zalvolin.ui.tools.TopUtil;

import java.util.ArrayList;
import java.util.List;

public class YouHuiQuanActivity extends BaseVPBActivity {
	
	private PullToRefreshListView mLsvMsgCenter;
	private YouHuiQuanAdapter adapter;
	/**
	 * The adapter holds this same list, so DataCallBack changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	List<CardEntity> data = new ArrayList<CardEntity>();
	
	private View view1;
	private TextView news1;
	private View line1;
	private View view2;
	private TextView news2;
	private View line2;
	
	private TextView topRight;
	
	private boolean isShop = false;
	private String payMoney;
	
	/**
	 * Because it is static, every instance of this activity shares one page counter. Each tab
	 * click resets it to 1 through loadMore(1).
	 */
	private static int currentPage = 1 ;
	private String type = "1";//1=可使用优惠券 2=不可使用    默认传type=1
	/**
	 * 0 means the usable tab is selected; item taps can only return a coupon in that state.
	 */
	private int status;//0-选定条件后返回购买
	
	@Override
	protected int getMainContentViewId() {
		return R.layout.act_you_hui_quan;
	}

	@Override
	protected void initComponents() {

		mLsvMsgCenter = (PullToRefreshListView)findViewById(R.id.lsv_common);
		// The footer stays hidden until a response comes back with a full page of rows.
		mLsvMsgCenter.hideFooterRefresh(true);
		mLsvMsgCenter.enableAutoRefreshFooter(false);
		mLsvMsgCenter.setOnRefreshListener(mRefreshListener);
		mLsvMsgCenter.setOnItemClickListener(mItemClickListener);
		mLsvMsgCenter.setScrollingWhileRefreshingEnabled(false);
		adapter = new YouHuiQuanAdapter(this, data);
		mLsvMsgCenter.setAdapter(adapter);
		
		view1 = findViewById(R.id.view1);
		news1 = (TextView) findViewById(R.id.new1);
		line1 = findViewById(R.id.line1);
		view2 = findViewById(R.id.view2);
		news2 = (TextView) findViewById(R.id.new2);
		line2 = findViewById(R.id.line2);
		
		topRight = (TextView) findViewById(R.id.top_right_title);
		topRight.setVisibility(View.VISIBLE);
		topRight.setText("兑换");
		topRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(YouHuiQuanActivity.this,DuiHuanActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initData() {
		TopUtil.updateTitle(mActivity, R.id.top_title, "优惠券");
		// payMoney is read only when is_shop is true. Otherwise it stays null, and the click
		// handler never compares against it.
		isShop = getIntent().getBooleanExtra("is_shop", false);
		if(isShop) {
			payMoney = getIntent().getStringExtra("payMoney");
		}
		
		view1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				news1.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
				line1.setBackgroundColor(mContext.getResources().getColor(R.color.tab_text_on));
				news2.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line2.setBackgroundColor(mContext.getResources().getColor(R.color.gray_b4b4b4));
				adapter.setFlag(0);
				status = 0;
				type = "1";
				// The other tab's coupons are removed before the new request runs. The callback
				// clears the list again when page 1 arrives.
				data.clear();
				loadMore(1);
			}
		});
		
		view2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				news1.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line1.setBackgroundColor(mContext.getResources().getColor(R.color.gray_b4b4b4));
				news2.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
				line2.setBackgroundColor(mContext.getResources().getColor(R.color.tab_text_on));
				adapter.setFlag(1);
				status = 1;
				type = "2";
				data.clear();
				loadMore(1);
			}
		});
		
		showProgressDialog();
		// Triggers the first tab's listener, so the first load is page 1 of the usable coupons.
		// DataCallBack closes the dialog opened just above.
		view1.performClick();
		
	}
	
	private PullToRefreshListView.OnRefreshListener mRefreshListener = new PullToRefreshListView.OnRefreshListener() {

		@Override
		public void onRefreshFooter() {
			// The footer pull fetches the next page, while the pull-down refresh below restarts
			// from page 1.
			loadMore(2);
		}

		@Override
		public void onRefresh() {
			loadMore(1);
		}

	};
	
	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			// headview
			CardEntity entity = data.get(position - mLsvMsgCenter.getRefreshableView().getHeaderViewsCount());
			
			if(status == 0) {//返回到订单确认页面
				if(isShop) {
					// Both values are parsed as integers. A coupon is accepted when its condition
					// is at most the payment. For example, a condition of 100 with payMoney 120 is
					// accepted, while a condition of 150 shows the toast.
					if(Integer.valueOf(entity.ticket_condition) <= Integer.valueOf(payMoney)) {
						Intent data = new Intent();
		            	data.putExtra("yhq_name", entity.ticket_name);
		            	data.putExtra("yhq_id", entity.id);
		            	data.putExtra("yhq_value", entity.ticket_value);
		            	// The coupon's name, id and value go back to the activity that started
		            	// this one for a result.
		            	setResult(RESULT_OK, data);
		                finish();
					} else {
						ToastUtil.showShort("此优惠券暂未满足使用条件");
					}
				}
			}
		}
		
	};
	
	private class DataCallBack implements HttpCallBack<BaseResp> {

		@Override
		public void call(BaseResp obj) {
			
			dismissProgressDialog();
			// Either an isSuccess flag or a status of "0" counts as success.
			if (obj.isSuccess() || obj.getStatus().equals("0")) {
				JSONObject json = JSONObject.parseObject(obj.getData());
				CardEntity entity;
				JSONArray arr = JSONArray.parseArray(json.getString("ticketList"));
				// Page 1 replaces the list, and later pages are appended to it.
				if(currentPage == 1) {
					data.clear();
				}
				if(arr != null && arr.size() > 0) {
	                for(int i = 0 ; i < arr.size(); i++) {
	                	JSONObject singleRow = arr.getJSONObject(i);
	                	entity = JsonUtil.toObject(singleRow.toString(), CardEntity.class);
	                	data.add(entity);
	                }
	                //已加载完毕
					if(arr.size() < 10) {
						mLsvMsgCenter.hideFooterRefresh(true);
						mLsvMsgCenter.enableAutoRefreshFooter(false);
						// For example, if page 2 returns 4 rows, the footer is disabled and the
						// end-of-list toast appears. A short first page only hides the footer.
						if(currentPage != 1) {
							ToastUtil.showShort("到底了");
						}
					} else {
						mLsvMsgCenter.hideFooterRefresh(false);
						mLsvMsgCenter.enableAutoRefreshFooter(true);
					}
				} else {
					if(currentPage == 1) {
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
			// These three steps run on every response, including the failure branch, so the list
			// redraws and both refresh indicators stop.
			refreshTicketList();
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}

		@Override
		public void onNetWorkError() {
			dismissProgressDialog();
			ToastUtil.showShort("数据请求失败");
			// Undoes the increment made by loadMore(2), so the next footer pull asks for the same
			// page again. Page 1 is never lowered.
			if(currentPage > 1) {
				currentPage--;
			}
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}

		@Override
		public void progress(Object... obj) {}
	}
	
	// 1 = refresh from the first page, 2 = load the next page
	private void loadMore(int mode) {
		// Any mode other than 1 or 2 leaves currentPage as it is.
		switch (mode) {
		case 2:
			currentPage++;
			break;
		case 1:
			currentPage = 1;
			break;
		default:
			break;
		}
		refresh();
	}
	
	private void refresh() {
		// The request reads type and currentPage at call time, so callers must set both before
		// calling this.
		AppBo.newInstance(mContext).getMyTicketList(new DataCallBack(), type , currentPage);
	}
	
	private void refreshTicketList() {
		adapter.notifyDataSetChanged();
	}
	
}

/*
 * Builds the home tab: a pull-to-refresh list shows goods two per row, topped by a header with an
 * auto-advancing banner, a winners marquee, a grid of upcoming results, a first-category shortcut,
 * navigation entries and four sort tabs. Index data arrives through SetCallBack, which fills the
 * header and then requests page 1 of the goods list. DataCallBack appends each page to the shared
 * data list and decides whether the load-more footer stays enabled. Sort tabs, pull-to-refresh and
 * RefreshMainInfoMgr notifications all re-enter this chain, and the observer and banner timer are
 * released in onDestroyView.
 */
package com.zalvolin.project.base.app.fragment.tabone;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;
import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.adapter.BannerAdapter;
import com.zalvolin.project.base.adapter.TabOneAdapter;
import com.zalvolin.project.base.adapter.TabOneLastGAdapter;
import com.zalvolin.project.base.app.activity.tabfive.ShareMainActivity;
import com.zalvolin.project.base.app.activity.tabone.CommonQuestionActivity;
import com.zalvolin.project.base.app.activity.tabone.FenLeiMainActivity;
import com.zalvolin.project.base.app.activity.tabone.ProductsListActivity;
import com.zalvolin.project.base.app.activity.tabone.ProductsSearchActivity;
import com.zalvolin.project.base.app.base.BaseVPBFragment;
import com.zalvolin.project.base.app.base.GridAdapter;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.datamgr.RefreshMainInfoMgr;
import com.zalvolin.project.base.datamgr.RefreshMoreFightMgr;
import com.zalvolin.project.base.entity.AdvertEntity;
import com.zalvolin.project.base.entity.RadioEntity;
import com.zalvolin.project.base.entity.ShopEntity;
import com.zalvolin.project.base.entity.TabEntity;
import com.zalvolin.project.base.entity.WinKonwEntity;
import com.zalvolin.project.base.utils.ImageLoader;
import com.zalvolin.project.base.widget.WheelViewPager;
import com.zalvolin.pulltorefresh.library.PullToRefreshListView;
import com.zalvolin.widget.AutoMarqueeTextView;
import com.zalvolin.widget.GridNoScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class TabOneAFragment extends BaseVPBFragment implements View.OnClickListener
{

	private PullToRefreshListView	mLsvMsgCenter;

	private ImageView				bannerIndicator			= null;
	/**
	 * Milliseconds between automatic banner advances, used when the banner is built and again
	 * after every page selection.
	 */
	private int						mDelayTime				= 3000;
	/**
	 * Banner page to show next: mRun increments it, onPageSelected resets it to the shown page,
	 * and uiHandler wraps it to 0 once it reaches advs.size().
	 */
	private int						selectIndex				= 0;
	private BannerAdapter			mViewPagerAdapter;
	private ImageView[]				bannerIndicatorViews;
	private LinearLayout			mBannerIndicatorGroupLayout;
	private TextView				mBannerTitle;

	/**
	 * Holds mRun only after initBanner has seen more than one ad; onPageSelected and onDestroyView
	 * cancel and repost the timer through this field.
	 */
	private Runnable				mRunnable;
	private DataSetObserver			mainInfoObserver;

	private WheelViewPager mBannerViewPager;

	private View					topSearchView;
	private List<AdvertEntity>		advs					= new ArrayList<AdvertEntity>();
	private GridAdapter				gadapter;
	private AutoMarqueeTextView		tvNotice;
	private TabOneLastGAdapter		lastAdapter;
	private List<WinKonwEntity>		lastData				= new ArrayList<WinKonwEntity>();
	private GridNoScrollView		lastResultG;
	private List<RadioEntity>		radioData				= new ArrayList<RadioEntity>();
	private List<TabEntity>			tabData					= new ArrayList<TabEntity>();
	private ImageView				peiZhiIv;
	private TextView				peiZhiTv;
	private View tabView;

	private View					view1, view2, view3, view4;
	private TextView				news1, news2, news3, news4;
	private View					line1, line2, line3, line4;
	private ImageView				jinDu3, jinDu4;

	// listview数据
	private TabOneAdapter			adapter;

	// progress 进度, now_people 人气, create_time 时间, need_people 参与人数
	private String					orderName				= "now_people";
	// asc 正序, desc 倒序
	private String					orderRule				= "desc";
	
	/**
	 * Last direction chosen for the progress column, kept so repeated taps toggle it; cleared
	 * whenever another sort tab is picked.
	 */
	private String progressRule="";
	private String	needPeopleRule="";
	
	private List<ShopEntity> data = new ArrayList<ShopEntity>();
	/**
	 * Static, so the page number is shared by every instance of this fragment; loadMore(1) resets
	 * it, loadMore(2) advances it and a failed page request rolls it back.
	 */
	private static int	currentPage = 1;
	
	
	/**
	 * Set by the RefreshMainInfoMgr observer before it requests index data and cleared by
	 * SetCallBack on either outcome, so repeated notifications during one request send no second
	 * request; initial and pull-to-refresh loads do not set it.
	 */
	private boolean isRefresh=false;
	/**
	 * Runs on uiHandler's thread, so the queued message is handled after selectIndex++ and shows
	 * the next page: from 0, page 1 is shown.
	 */
	private Runnable		mRun	= new Runnable()
									{
										public void run()
										{
											uiHandler.sendEmptyMessage(1);
											selectIndex++;
										}
									};
	/**
	 * With 3 ads, selectIndex reaching 3 sends the pager back to page 0, whose onPageSelected then
	 * resets selectIndex to 0.
	 */
	private Handler			uiHandler				= new Handler()
														{
															public void handleMessage(Message msg)
															{
																if (selectIndex >= advs.size())
																{
																	mBannerViewPager.setCurrentItem(0);
																}
																else
																{
																	mBannerViewPager.setCurrentItem(selectIndex);
																}
															}
														};
	
	
	@Override
	public void initComponents(View view)
	{
		topSearchView = view.findViewById(R.id.tab_one_search_ll);
		topSearchView.setOnClickListener(this);
		
		mLsvMsgCenter = (PullToRefreshListView)view.findViewById(R.id.lsv_common);
		mLsvMsgCenter.hideFooterRefresh(true);
		mLsvMsgCenter.enableAutoRefreshFooter(false);
		mLsvMsgCenter.setOnRefreshListener(mRefreshListener);
		mLsvMsgCenter.setScrollingWhileRefreshingEnabled(false);

		adapter = new TabOneAdapter(getActivity(), data);
		// The grid adapter lays out the rows of the inner TabOneAdapter, which reads the same data
		// list that DataCallBack appends to, so notifying the inner adapter is enough to show new
		// items.
		gadapter = new GridAdapter<ShopEntity>(mContext, adapter);
		gadapter.setNumColumns(2);
		mLsvMsgCenter.setAdapter(gadapter);

		initHeaderView();
	}

	/**
	 * Inflates the list header and keeps references to its banner, notice, results grid, category
	 * entry and sort tabs for SetCallBack and the tab listeners to update.
	 */
	private void initHeaderView()
	{
		View view = mInflater.inflate(R.layout.widget_tab_one_header, null);
		mBannerViewPager = (WheelViewPager)view.findViewById(R.id.home_bannerviewpager);
		mBannerIndicatorGroupLayout = (LinearLayout)view.findViewById(R.id.home_banner_indicator_group);
		mBannerTitle = (TextView)view.findViewById(R.id.banner_banner_title);

		mLsvMsgCenter.addHeaderView(view);

		tvNotice = (AutoMarqueeTextView)view.findViewById(R.id.tv_notice);
		lastResultG = (GridNoScrollView)view.findViewById(R.id.new_result);
		peiZhiIv=(ImageView) view.findViewById(R.id.pzIcon);
		peiZhiTv=(TextView) view.findViewById(R.id.pzName);
		// The fields view1 to view4 are the sort tabs (ids view11 to view41), not the navigation
		// entries with ids view1 to view4 that onClick handles.
		view1 = view.findViewById(R.id.view11);
		news1 = (TextView)view.findViewById(R.id.new1);
		line1 = view.findViewById(R.id.line1);
		view2 = view.findViewById(R.id.view21);
		news2 = (TextView)view.findViewById(R.id.new2);
		line2 = view.findViewById(R.id.line2);
		view3 = view.findViewById(R.id.view31);
		news3 = (TextView)view.findViewById(R.id.new3);
		line3 = view.findViewById(R.id.line3);
		view4 = view.findViewById(R.id.view41);
		news4 = (TextView)view.findViewById(R.id.new4);
		line4 = view.findViewById(R.id.line4);
		jinDu3 = (ImageView)view.findViewById(R.id.jindu1);
		jinDu4 = (ImageView)view.findViewById(R.id.jindu2);

		view.findViewById(R.id.view1).setOnClickListener(this);
		// Kept as a field so SetCallBack can hide the category entry when no goods types come
		// back.
		tabView=view.findViewById(R.id.view2);
		tabView.setOnClickListener(this);
		view.findViewById(R.id.view3).setOnClickListener(this);
		view.findViewById(R.id.view4).setOnClickListener(this);

		TextView moreTv = (TextView)view.findViewById(R.id.moreTv);
		moreTv.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Only notifies RefreshMoreFightMgr observers; nothing in this fragment reacts to
				// it.
				RefreshMoreFightMgr.newInstance().notifyDataSetChanged();
			}
		});

		// Must run after the sort-tab fields above are assigned, since it attaches listeners to
		// them.
		initListener();

	}

	@Override
	public void initData()
	{
		// The dialog is dismissed by SetCallBack only on failure; on success it stays up until the
		// chained goods request answers in DataCallBack.
		showProgressDialog();
		AppBo.newInstance(mContext).getIndexData(new SetCallBack());
		// Other screens can trigger a full reload through RefreshMainInfoMgr; the observer is kept
		// in a field so onDestroyView can unregister it.
		RefreshMainInfoMgr.newInstance().registerDataSetObserver(mainInfoObserver = new DataSetObserver()
		{
			@Override
			public void onChanged()
			{
				if(!isRefresh){
					isRefresh=true;
				AppBo.newInstance(mContext).getIndexData(new SetCallBack());
				}
			}
		});

	}
	
	@Override
	public void onDestroyView()
	{
		// Unregistering and cancelling the banner timer keeps later notifications and timer ticks
		// from touching the destroyed views.
		super.onDestroyView();
		RefreshMainInfoMgr.newInstance().unregisterDataSetObserver(mainInfoObserver);
		uiHandler.removeCallbacks(mRunnable);
	}

	@Override
	public int getMainContentViewId()
	{
		return R.layout.fragment_tab_one_a;
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.tab_one_search_ll/* 搜索 */)
		{
			Intent i = new Intent(getActivity(), ProductsSearchActivity.class);
			startActivity(i);
		}
		else if (id == R.id.view1/* 分类 */)
		{
			Intent i = new Intent(getActivity(), FenLeiMainActivity.class);
			startActivity(i);
		}
		else if (id == R.id.view2/* 分类 */)
		{
			Intent i = new Intent(getActivity(), ProductsListActivity.class);
			// tabData.get(0) relies on tabView being made visible only after SetCallBack found at
			// least one goods type.
			i.putExtra("title", tabData.get(0).goods_type_name);
			i.putExtra("tab_id", tabData.get(0).id);
			startActivity(i);
		}
		else if (id == R.id.view3/* 晒单分享 */)
		{
			Intent i = new Intent(getActivity(), ShareMainActivity.class);
			i.putExtra("from_type", 0);
			startActivity(i);
		}
		else if (id == R.id.view4/* 常见问题 */)
		{
			Intent i = new Intent(getActivity(), CommonQuestionActivity.class);
			startActivity(i);
		}
	}

	// listview加载更多数据
	private void loadMore(int type)
	{
		switch (type)
		{
			case 1:
				currentPage = 1;
				data.clear();
				break;
			case 2:
				currentPage++;
				break;
		}
		refresh();
	}

	// 刷新
	private void refresh()
	{
		// Requests the current page with the sort field and direction last set by the sort tabs.
		AppBo.newInstance(mContext).getIndexGoodsList(new DataCallBack(), orderName, orderRule, currentPage);
	}

	/**
	 * Keeps the banner title, indicator dots and auto-advance timer in step with the shown page.
	 */
	class BannerPageListener implements ViewPager.OnPageChangeListener
	{

		@Override
		public void onPageScrollStateChanged(int arg0)
		{
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2)
		{
		}

		@Override
		public void onPageSelected(int index)
		{
			// Positions past the list are folded back by modulo: with 5 ads, index 7 maps to ad 2.
			int temIndex = index;

			if (temIndex >= advs.size())
			{
				temIndex = index % advs.size();
			}
			AdvertEntity tmp = advs.get(temIndex);
			if (tmp != null)
			{
				mBannerTitle.setText(tmp.title);
			}

			selectIndex = temIndex;
			// Cancelling before reposting restarts the timer, so a manual swipe gets a full
			// mDelayTime before the next automatic advance.
			uiHandler.removeCallbacks(mRunnable);
			uiHandler.postDelayed(mRunnable, mDelayTime);

			bannerIndicatorViews[temIndex].setBackgroundResource(R.drawable.scroll_select);
			for (int i = 0; i < bannerIndicatorViews.length; i++)
			{
				if (temIndex != i)
				{
					bannerIndicatorViews[i].setBackgroundResource(R.drawable.scroll_normal);
				}
			}
		}
	}
	
	/**
	 * Redraws the goods grid after DataCallBack has changed data.
	 */
	private void refreshGoodsList()
	{
		adapter.notifyDataSetChanged();
	}
	
	private void initBanner(List<AdvertEntity> list){
		
		mBannerIndicatorGroupLayout.removeAllViews();
		mBannerTitle.setText("");

		// An empty or null list still gets one indicator dot, but the auto-advance timer starts
		// only for two or more ads.
		int count = 1;
		if (list != null && list.size() > 0)
		{
			count = list.size();
			AdvertEntity tmp = list.get(0);
			if (tmp != null)
			{
				mBannerTitle.setText(tmp.title);
			}
		}

		bannerIndicatorViews = new ImageView[count];

		for (int i = 0; i < bannerIndicatorViews.length; i++)
		{
			bannerIndicator = new ImageView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f);
			// A 10-pixel right margin spaces each dot from the next.
			params.setMargins(0, 0, 10, 0);
			bannerIndicator.setLayoutParams(params);
			bannerIndicatorViews[i] = bannerIndicator;
			if (i == 0)
			{
				bannerIndicatorViews[i].setBackgroundResource(R.drawable.scroll_select);
			}
			else
			{
				bannerIndicatorViews[i].setBackgroundResource(R.drawable.scroll_normal);
			}

			mBannerIndicatorGroupLayout.addView(bannerIndicatorViews[i]);
		}

		mViewPagerAdapter = new BannerAdapter(mActivity, list);
		mBannerViewPager.setAdapter(mViewPagerAdapter);
		mBannerViewPager.setOnPageChangeListener(new BannerPageListener());
		if (count > 1)
		{
			mRunnable = mRun;
			uiHandler.postDelayed(mRunnable, mDelayTime);
		}
	}
	
	private void initListener()
	{
		view1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				news1.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
				line1.setBackgroundColor(mContext.getResources().getColor(R.color.tab_text_on));
				news2.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line2.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news3.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line3.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news4.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line4.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));

				jinDu3.setImageResource(R.drawable.cont_updown);
				jinDu4.setImageResource(R.drawable.cont_updown);

				orderName = "now_people";
				orderRule = "desc";
				progressRule="";
				needPeopleRule="";
				loadMore(1);
			}
		});


		view2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				news1.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line1.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news2.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
				line2.setBackgroundColor(mContext.getResources().getColor(R.color.tab_text_on));
				news3.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line3.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news4.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line4.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));

				jinDu3.setImageResource(R.drawable.cont_updown);
				jinDu4.setImageResource(R.drawable.cont_updown);

				orderName = "create_time";
				orderRule = "desc";
				progressRule="";
				needPeopleRule="";
				loadMore(1);
			}
		});


		view3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				news1.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line1.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news2.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line2.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news3.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
				line3.setBackgroundColor(mContext.getResources().getColor(R.color.tab_text_on));
				news4.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line4.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));

				jinDu4.setImageResource(R.drawable.cont_updown);

				orderName = "progress";
				// Clearing the other toggle means that going back to need_people later starts at
				// desc again.
				needPeopleRule="";
				if(StringUtil.isEmpty(progressRule)||progressRule.equals("asc")){
					progressRule="desc";
					jinDu3.setImageResource(R.drawable.cont_updown_2);
				}else{
					progressRule="asc";
					jinDu3.setImageResource(R.drawable.cont_updown_1);
				}
				
				orderRule = progressRule;
				loadMore(1);
			}
		});


		view4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				news1.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line1.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news2.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line2.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news3.setTextColor(mContext.getResources().getColor(R.color.tab_text_off));
				line3.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f4f4f4));
				news4.setTextColor(mContext.getResources().getColor(R.color.tab_text_on));
				line4.setBackgroundColor(mContext.getResources().getColor(R.color.tab_text_on));

				jinDu3.setImageResource(R.drawable.cont_updown);

				orderName = "need_people";
				// Clearing progressRule makes a later progress tap start at desc again.
				progressRule="";
				if(StringUtil.isEmpty(needPeopleRule)||needPeopleRule.equals("asc")){
					needPeopleRule="desc";
					jinDu4.setImageResource(R.drawable.cont_updown_2);
				}else{
					needPeopleRule="asc";
					jinDu4.setImageResource(R.drawable.cont_updown_1);
				}
				orderRule = needPeopleRule;
				loadMore(1);
			}
		});
	}

	/**
	 * The footer loads the next page; a pull reloads all index data, which ends in a fresh page-1
	 * goods request.
	 */
	private PullToRefreshListView.OnRefreshListener	mRefreshListener	= new PullToRefreshListView.OnRefreshListener()
																		{

																			@Override
																			public void onRefreshFooter()
																			{
																				loadMore(2);
																			}

																			@Override
																			public void onRefresh()
																			{
																				AppBo.newInstance(mContext).getIndexData(new SetCallBack());
																			}
						
																		};
																		
	/**
	 * Parses the advertisement, upcoming-result, goods-type and announcement sections of the index
	 * response, then restarts the goods list. isRefresh is cleared on both outcomes so the
	 * observer can request again.
	 */
	private class SetCallBack implements HttpCallBack<BaseResp>
	{
		@Override
		public void progress(Object... obj)
		{
		}

		@Override
		public void onNetWorkError()
		{
			isRefresh=false;
			dismissProgressDialog();
			ToastUtil.showShort("数据加载失败");
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}

		@Override
		public void call(BaseResp response)
		{
			isRefresh=false;
			if (response.isSuccess())
			{
				JSONObject obj = JSONObject.parseObject(response.getData());
				
				//顶部广告数据
				advs= JsonUtil.jsonToArray(obj.getString("advertisementList"), AdvertEntity[].class);
				initBanner(advs);
				
				//获奖名单
				lastData = JsonUtil.jsonToArray(obj.getString("willKnowFightList"), WinKonwEntity[].class);
				lastAdapter = new TabOneLastGAdapter(getActivity(), lastData);
				lastResultG.setAdapter(lastAdapter);
				
				//分类，取数据列表：第一个元素
				tabData= JsonUtil.jsonToArray(obj.getString("goodsTypeList"), TabEntity[].class);
				if(tabData.size()>0){
					tabView.setVisibility(View.VISIBLE);
					if(!StringUtil.isEmpty(tabData.get(0).goods_type_header)){
					ImageLoader imageloader=ImageLoader.getInstance();
					imageloader.setDefaultFailImage(R.drawable.cont_ten);
					imageloader.loadUrl(peiZhiIv, tabData.get(0).goods_type_header);
					}else{
						peiZhiIv.setImageResource(R.drawable.cont_ten);
					}
					peiZhiTv.setText(tabData.get(0).goods_type_name);
				}else{
					tabView.setVisibility(View.GONE);
				}
				
				// 中奖公告
				radioData = JsonUtil.jsonToArray(obj.getString("radiolist"), RadioEntity[].class);
				// Joins every winner into one marquee string; an empty list leaves the notice
				// blank.
				String noticeStr = "";
				for (int i = 0; i < radioData.size(); i++)
				{
					RadioEntity re = radioData.get(i);
					noticeStr += "恭喜\"" + re.nick_name + "\"获取" + re.good_period + "期" + re.good_name + ";     ";
				}
				tvNotice.setText(noticeStr);
				
				data.clear(); 
				// Starts at page 1 with the current sort; the progress dialog and the refresh
				// indicators are finished by DataCallBack.
				loadMore(1);
			}
			else
			{
				dismissProgressDialog();
				ToastUtil.showShort("数据加载失败");
				mLsvMsgCenter.onRefreshFooterComplete();
				mLsvMsgCenter.onRefreshComplete();
			}
		}
	}

	/**
	 * Appends one page of goods to data, sets the footer state from the page size and ends both
	 * refresh indicators whatever the outcome.
	 */
	private class DataCallBack implements HttpCallBack<BaseResp>
	{
		@Override
		public void progress(Object... obj)
		{
		}

		@Override
		public void onNetWorkError()
		{
			dismissProgressDialog();
			ToastUtil.showShort("数据请求失败");
			// Undoes the increment from loadMore(2) so the next footer pull retries the same page;
			// page 1 is never decremented.
			if (currentPage > 1)
			{
				currentPage--;
			}
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}

		@Override
		public void call(BaseResp response)
		{
			
			dismissProgressDialog();
			
			// Status "0" is accepted as well as isSuccess(), so its goodsList is parsed too.
			if (response.isSuccess()||response.getStatus().equals("0"))
			{
				JSONObject obj = JSONObject.parseObject(response.getData());
				
				//商品列表
				JSONArray array = JSONArray.parseArray(obj.getString("goodsList"));

				if (array.size() > 0)
				{
					for (int i = 0; i < array.size(); i++)
					{					
							JSONObject temp = array.getJSONObject(i);
							ShopEntity tempEntity =JsonUtil.toObject(temp.toString(), ShopEntity.class);
							data.add(tempEntity);
					}

					// Fewer than 10 items marks the last page: 7 items on page 3 hide the footer
					// and show "到底了", while 7 on page 1 hide it without a toast.
					if (array.size() < 10)
					{
						// 隐藏footer
							mLsvMsgCenter.hideFooterRefresh(true);
							mLsvMsgCenter.enableAutoRefreshFooter(false);
							if (currentPage != 1)
							{
								ToastUtil.showShort("到底了");
							}
					}
					else
					{
						// 显示footer
						mLsvMsgCenter.hideFooterRefresh(false);
						mLsvMsgCenter.enableAutoRefreshFooter(true);
					}
				}
				else
				{
					// An empty first page reports no goods; an empty later page means the previous
					// page was the last.
					if (currentPage == 1)
					{
						ToastUtil.showShort("暂无商品");
					}
					else
					{
						ToastUtil.showShort("到底了");
						// 隐藏footer
						mLsvMsgCenter.hideFooterRefresh(true);
						mLsvMsgCenter.enableAutoRefreshFooter(false);
					}
				}
			}
			else
			{
				ToastUtil.showShort("数据请求失败");
			}
			
			// Runs on both outcomes, so a failed request still leaves the grid matching data.
			refreshGoodsList();
			
			mLsvMsgCenter.onRefreshFooterComplete();
			mLsvMsgCenter.onRefreshComplete();
		}
	}
}

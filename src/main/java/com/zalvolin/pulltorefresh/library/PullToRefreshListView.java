/*
 * Vertical layout stacking a header text above a ListView whose footer holds a load-more text. It
 * reads touches itself to turn a downward drag at the list top into a refresh, and turns a footer
 * tap or a scroll stop at the bottom into a load-more. Each action calls the OnRefreshListener and
 * stays locked until onRefreshComplete or onRefreshFooterComplete is called. Items are added
 * through the adapter given to setRefreshAdapter.
 */
package com.zalvolin.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉刷新、点击或滚动到底部加载更多的ListView
 */
public class PullToRefreshListView extends LinearLayout
{

	public interface OnRefreshListener
	{
		void onRefresh();

		void onRefreshFooter();
	}

	/**
	 * Pull distance in dp needed to refresh, scaled by display density in the constructor: at
	 * density 2 it is 120 pixels.
	 */
	private static final int		PULL_THRESHOLD_DP	= 60;

	private TextView				mHeaderView;
	private ListView				mListView;
	private LinearLayout			mFooterLayout;
	private TextView				mFooterView;

	private OnRefreshListener		mListener;
	private PullToRefreshAdapter	mRefreshAdapter;

	private boolean					mRefreshing;
	private boolean					mFooterLoading;
	private boolean					mAutoRefreshFooter;
	/**
	 * When false, moves are swallowed during a refresh so the list cannot scroll; down and up
	 * still pass.
	 */
	private boolean					mScrollingWhileRefreshing	= true;

	/**
	 * True once a drag has been taken over as a pull; while true, moves drive the header, not the
	 * list.
	 */
	private boolean					mPulling;
	private float					mStartX, mStartY;
	private int						mTouchSlop;
	private int						mPullThreshold;

	public PullToRefreshListView(Context context)
	{
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int)(15 * density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mPullThreshold = (int)(PULL_THRESHOLD_DP * density);

		mHeaderView = new TextView(context);
		mHeaderView.setGravity(Gravity.CENTER);
		mHeaderView.setPadding(0, padding, 0, padding);
		mHeaderView.setText("下拉刷新");
		// Hidden until a pull begins or a refresh runs.
		mHeaderView.setVisibility(GONE);
		addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mListView = new ListView(context);
		addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// footer放在一个容器里，隐藏时容器高度为0
		mFooterLayout = new LinearLayout(context);
		mFooterView = new TextView(context);
		mFooterView.setGravity(Gravity.CENTER);
		mFooterView.setPadding(0, padding, 0, padding);
		mFooterView.setText("加载更多");
		mFooterView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startFooterRefresh();
			}
		});
		mFooterLayout.addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Not selectable, so the list never reports the footer as an item click; the footer's own
		// click listener handles taps.
		mListView.addFooterView(mFooterLayout, null, false);

		mListView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
				// Fires only when enabled and the last visible position reaches the last one,
				// which counts the footer, so the footer must be on screen.
				if (scrollState == SCROLL_STATE_IDLE && mAutoRefreshFooter && view.getLastVisiblePosition() >= view.getCount() - 1)
				{
					startFooterRefresh();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
		{
			mStartX = ev.getX();
			mStartY = ev.getY();
			mPulling = false;
		}
		// No pull can start during a refresh; moves are either swallowed or passed straight to the
		// list.
		if (mRefreshing)
		{
			if (!mScrollingWhileRefreshing && action == MotionEvent.ACTION_MOVE)
			{
				return true;
			}
			return super.dispatchTouchEvent(ev);
		}

		// Measured from the down point, or from where the list last reached the top.
		float dy = ev.getY() - mStartY;
		switch (action)
		{
			case MotionEvent.ACTION_MOVE:
				if (!mPulling)
				{
					// While the list is not at the top the start point follows the finger, so a
					// pull counts only the distance dragged after reaching the top.
					if (!isListAtTop())
					{
						mStartY = ev.getY();
					}
					else if (dy > mTouchSlop && dy > Math.abs(ev.getX() - mStartX))
					{
						// Takes over only for a mainly downward drag past the touch slop: slop 16,
						// dy 30 and dx 10 start a pull, dx 40 does not.
						mPulling = true;
						// A cancel goes to the list so it drops its pressed state and scroll
						// tracking before the header takes the gesture.
						MotionEvent cancel = MotionEvent.obtain(ev);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						super.dispatchTouchEvent(cancel);
						// The copy from obtain must be recycled here.
						cancel.recycle();
						mHeaderView.setVisibility(VISIBLE);
					}
				}
				if (mPulling)
				{
					// The text flips at the threshold: with 120 pixels, dy 119 shows 下拉刷新 and dy
					// 120 shows 松开刷新.
					mHeaderView.setText(dy >= mPullThreshold ? "松开刷新" : "下拉刷新");
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mPulling)
				{
					mPulling = false;
					// Only a release past the threshold refreshes; a cancel, or a release short of
					// it, hides the header.
					if (action == MotionEvent.ACTION_UP && dy >= mPullThreshold)
					{
						startRefresh();
					}
					else
					{
						mHeaderView.setText("下拉刷新");
						mHeaderView.setVisibility(GONE);
					}
					// Consumed, so the list, already cancelled, sees no end event.
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean isListAtTop()
	{
		if (mListView.getFirstVisiblePosition() != 0)
		{
			return false;
		}
		// Top means item 0 is first and its top is not above the list padding; an empty list
		// counts as at the top.
		return mListView.getChildCount() == 0 || mListView.getChildAt(0).getTop() >= mListView.getPaddingTop();
	}

	private void startRefresh()
	{
		// Set before the listener runs, so a listener that finishes at once through
		// onRefreshComplete clears it again.
		mRefreshing = true;
		mHeaderView.setText("刷新中...");
		mHeaderView.setVisibility(VISIBLE);
		if (mListener != null)
		{
			mListener.onRefresh();
		}
	}

	private void startFooterRefresh()
	{
		// Ignored while a load runs or the footer is hidden, which blocks repeat requests from
		// taps and scroll stops.
		if (mFooterLoading || mFooterView.getVisibility() != VISIBLE)
		{
			return;
		}
		mFooterLoading = true;
		mFooterView.setText("加载中...");
		if (mListener != null)
		{
			mListener.onRefreshFooter();
		}
	}

	public void setOnRefreshListener(OnRefreshListener listener)
	{
		mListener = listener;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
	{
		mListView.setOnItemClickListener(listener);
	}

	public void setScrollingWhileRefreshingEnabled(boolean enabled)
	{
		mScrollingWhileRefreshing = enabled;
	}

	public void setAdapter(ListAdapter adapter)
	{
		// Not stored in mRefreshAdapter, so addItemsToHead and addItemsToFoot need
		// setRefreshAdapter instead.
		mListView.setAdapter(adapter);
	}

	public void addHeaderView(View view)
	{
		mListView.addHeaderView(view);
	}

	public ListView getRefreshableView()
	{
		return mListView;
	}

	public void hideFooterRefresh(boolean hide)
	{
		// Hiding the footer also stops loading more, since startFooterRefresh checks its
		// visibility.
		mFooterView.setVisibility(hide ? GONE : VISIBLE);
	}

	public void enableAutoRefreshFooter(boolean enable)
	{
		mAutoRefreshFooter = enable;
	}

	/**
	 * Must follow each onRefresh, or new pulls stay blocked and the header keeps showing 刷新中....
	 */
	public void onRefreshComplete()
	{
		mRefreshing = false;
		mHeaderView.setText("下拉刷新");
		mHeaderView.setVisibility(GONE);
	}

	public void onRefreshFooterComplete()
	{
		// Must follow each onRefreshFooter, or later load-more taps and scroll stops are ignored.
		mFooterLoading = false;
		mFooterView.setText("加载更多");
	}

	public void setRefreshAdapter(PullToRefreshAdapter adapter)
	{
		mRefreshAdapter = adapter;
		mListView.setAdapter(adapter);
	}

	public PullToRefreshAdapter getRefreshAdapter()
	{
		return mRefreshAdapter;
	}

	@SuppressWarnings("unchecked")
	public void addItemsToHead(List items)
	{
		// Inserts in order before the current items: [c, d] added to [a, b] gives [c, d, a, b];
		// the list is the adapter's, so a caller sharing it sees the change.
		mRefreshAdapter.getItemList().addAll(0, items);
		mRefreshAdapter.notifyDataSetChanged();
	}

	@SuppressWarnings("unchecked")
	public void addItemsToFoot(List items)
	{
		// Appends after the last item, then redraws through the adapter.
		mRefreshAdapter.getItemList().addAll(items);
		mRefreshAdapter.notifyDataSetChanged();
	}
}

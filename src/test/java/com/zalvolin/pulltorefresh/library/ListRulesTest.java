/*
 * Checks PullToRefreshListView rules on a fixed 480 by 800 layout. A pull from the top refreshes
 * once until onRefreshComplete, and the footer loads more by click or idle scroll once until
 * onRefreshFooterComplete. Items can also be added at either end. It also checks GridAdapter
 * packing an inner adapter's items into rows. show swaps in a fresh adapter and counting listener,
 * then tests drive touches, clicks and scroll state directly.
 */
package com.zalvolin.pulltorefresh.library;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvolin.project.base.app.base.GridAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final PullToRefreshListView lv = new PullToRefreshListView(context);
	private final ListView list = lv.getRefreshableView();
	private final int[] refreshes = new int[2]; // onRefresh, onRefreshFooter

	/**
	 * Rows are 40 px tall, so three items fit on the 800 px screen while fifty run past it.
	 */
	static class TextAdapter extends PullToRefreshAdapter<String> {
		TextAdapter(Context context, int n) {
			super(context);
			for (int i = 0; i < n; i++) {
				mItemList.add("item" + i);
			}
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = convertView == null ? new TextView(mContext) : (TextView) convertView;
			view.setText(getItem(position));
			view.setHeight(40);
			return view;
		}
	}

	private void show(int items) {
		lv.setRefreshAdapter(new TextAdapter(context, items));
		lv.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			public void onRefresh() {
				refreshes[0]++;
			}

			public void onRefreshFooter() {
				refreshes[1]++;
			}
		});
		layout(lv);
	}

	private static void layout(View view) {
		// Exact specs fix the size, so which rows are on screen, footer included, is known after
		// each layout.
		view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
	}

	private void pull(int... ys) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < ys.length; i++) {
			// The first point is DOWN, the last UP and any between MOVE, 20 ms apart at x 100;
			// pull(10, 60, 300, 300) gives DOWN 10, MOVE 60, MOVE 300, UP 300.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0);
			lv.dispatchTouchEvent(event);
			event.recycle();
		}
		layout(lv);
	}

	private TextView footer() {
		// The footer is the adapter's last row, and its TextView is the wrapper's first child.
		View wrapper = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		return (TextView) ((ViewGroup) wrapper).getChildAt(0);
	}

	private void scrollIdle() throws Exception {
		// AbsListView has no getter for its scroll listener, so the one installed on the list is
		// read by reflection and told the list went idle.
		Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
		field.setAccessible(true);
		((AbsListView.OnScrollListener) field.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void pullAtTheTopRefreshesOnceUntilComplete() {
		show(50);
		// A 30 px drag is too short; a drag to 300 triggers, and a repeat before onRefreshComplete
		// does not.
		pull(10, 40, 40);
		assertEquals(0, refreshes[0]);
		pull(10, 60, 300, 300);
		assertEquals(1, refreshes[0]);
		pull(10, 60, 300, 300);
		assertEquals(1, refreshes[0]);
		lv.onRefreshComplete();
		// 400 px is ten rows, so the list no longer starts at its first item.
		list.scrollListBy(400); // not at the top: no refresh
		pull(10, 60, 300, 300);
		assertEquals(1, refreshes[0]);
		list.setSelection(0);
		layout(lv);
		pull(10, 60, 300, 300);
		assertEquals(2, refreshes[0]);
	}

	@Test
	public void footerLoadsMoreOnClickOrIdleAtTheBottomOnceUntilComplete() throws Exception {
		show(3);
		// A hidden footer ignores both clicks and idle, even with auto load on.
		lv.hideFooterRefresh(true);
		lv.enableAutoRefreshFooter(true);
		footer().performClick();
		scrollIdle();
		assertEquals(0, refreshes[1]);
		lv.hideFooterRefresh(false);
		lv.enableAutoRefreshFooter(false);
		scrollIdle();
		assertEquals(0, refreshes[1]);
		footer().performClick();
		footer().performClick();
		assertEquals(1, refreshes[1]);
		lv.onRefreshFooterComplete();
		footer().performClick();
		assertEquals(2, refreshes[1]);
		lv.onRefreshFooterComplete();
		lv.enableAutoRefreshFooter(true);
		scrollIdle();
		assertEquals(3, refreshes[1]);
		lv.onRefreshFooterComplete();
		// With fifty rows the footer is off screen, so idle does not load.
		show(50); // footer below the screen
		scrollIdle();
		assertEquals(3, refreshes[1]);
	}

	@Test
	public void itemsGoInFrontOrBehind() {
		show(1);
		lv.addItemsToFoot(Arrays.asList("foot1", "foot2"));
		assertEquals("[item0, foot1, foot2]", rows());
		lv.addItemsToHead(Arrays.asList("head"));
		assertEquals("[head, item0, foot1, foot2]", rows());
	}

	private String rows() {
		layout(lv);
		List<String> shown = new ArrayList<String>();
		// The last child is the footer and is skipped; this reads every row only while all of them
		// fit on screen.
		for (int i = 0; i < list.getChildCount() - 1; i++) {
			shown.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		return shown.toString();
	}

	@Test
	public void gridAdapterShowsRowsOfNFollowingItsInnerAdapter() {
		// Rows hold numColumns items, so five items in two columns give three rows and the last
		// row's spare cell is INVISIBLE. Adding two to the inner adapter notifies the grid once
		// and makes four rows.
		ArrayAdapter<String> inner = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
				new ArrayList<String>(Arrays.asList("a", "b", "c", "d", "e")));
		GridAdapter<String> grid = new GridAdapter<String>(context, inner);
		grid.setNumColumns(2);
		final int[] changes = new int[1];
		grid.registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				changes[0]++;
			}
		});
		assertEquals(3, grid.getCount());
		ViewGroup row = (ViewGroup) grid.getView(2, null, null);
		assertEquals("e", cell(row, 0));
		assertEquals(View.INVISIBLE, row.getChildAt(1).getVisibility());
		row = (ViewGroup) grid.getView(1, row, null);
		assertEquals("c d", cell(row, 0) + " " + cell(row, 1));
		inner.addAll("f", "g");
		assertEquals(1, changes[0]);
		assertEquals(4, grid.getCount());
		row = (ViewGroup) grid.getView(2, row, null);
		assertEquals("e f", cell(row, 0) + " " + cell(row, 1));
		assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
	}

	private static String cell(ViewGroup row, int i) {
		// Each cell wraps the inner adapter's TextView as its first child.
		return ((TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(0)).getText().toString();
	}
}

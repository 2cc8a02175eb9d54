/*
 * Drives the main activity under Robolectric: switching bottom tabs and the login gate on the user
 * tabs, the double-back exit, and the home tab's header data. It also covers goods sorting, paging
 * by footer and pull-down, network failures, a destroyed screen's listeners and the header's entry
 * points. Loads are awaited by polling with waitForGoods. assertTab checks one selected tab
 * against all five at once, and assertSorted checks goods against the order value that key derives
 * from their counts.
 */
package com.zalvolin.project.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvolin.android.tools.SharedPreferencesUtil;
import com.zalvolin.project.base.app.activity.lg.LoginActivity;
import com.zalvolin.project.base.app.activity.tabfive.DuiHuanActivity;
import com.zalvolin.project.base.app.activity.tabfive.ShareMainActivity;
import com.zalvolin.project.base.app.activity.tabone.CommonQuestionActivity;
import com.zalvolin.project.base.app.activity.tabone.FenLeiMainActivity;
import com.zalvolin.project.base.app.activity.tabone.ProductsListActivity;
import com.zalvolin.project.base.app.activity.tabone.ProductsSearchActivity;
import com.zalvolin.project.base.datamgr.RefreshMainInfoMgr;
import com.zalvolin.project.base.datamgr.RefreshUserUIMsgMgr;
import com.zalvolin.project.base.entity.ShopEntity;
import com.zalvolin.project.base.entity.UserEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MainScreenTest extends AppTestSupport {

	/**
	 * Parallel arrays indexed by tab position 0 to 4: assertTab reads the fragment container and
	 * the bottom label at the same index, so their orders must match.
	 */
	private static final int[] FRAGS = {R.id.frag_one, R.id.frag_two, R.id.frag_three, R.id.frag_four, R.id.frag_five};
	private static final int[] TAB_TEXTS = {R.id.tab_bottom_one_tv, R.id.tab_bottom_two_tv, R.id.tab_bottom_three_tv,
			R.id.tab_bottom_four_tv, R.id.tab_bottom_five_tv};

	/**
	 * Passes only if index tab is the single visible fragment and the single label in tab_text_on;
	 * for tab 2, frag_three must show and the other four stay hidden.
	 */
	private static void assertTab(ModelA2MainActivity app, int tab) {
		int on = app.getResources().getColor(R.color.tab_text_on);
		for (int i = 0; i < FRAGS.length; i++) {
			assertEquals("fragment " + i, i == tab, shown(app.getSupportFragmentManager().findFragmentById(FRAGS[i]).getView()));
			assertEquals("tab text " + i, i == tab, ((TextView) app.findViewById(TAB_TEXTS[i])).getCurrentTextColor() == on);
		}
	}

	/**
	 * Checks which bottom tabs switch directly and which wait for a user.
	 */
	@Test
	public void bottomBarSwitchesTabsAndAsksForLoginOnTheUserTabs() {
		ModelA2MainActivity app = startApp();
		click(app, R.id.tab_bottom_two_btn);
		assertTab(app, 1);
		click(app, R.id.tab_bottom_three_btn);
		assertTab(app, 2);
		click(app, R.id.tab_bottom_one_btn);
		assertTab(app, 0);

		// Each user tab tapped while MyApplication.user is null shows the login toast, starts
		// LoginActivity and keeps tab 0 selected.
		for (int tab : new int[] {R.id.tab_bottom_four_btn, R.id.tab_bottom_five_btn}) {
			click(app, tab);
			assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
			assertEquals(LoginActivity.class.getName(), nextStarted(app).getComponent().getClassName());
			assertTab(app, 0);
		}

		// Any non-null user, even an empty UserEntity, lets the user tabs open.
		MyApplication.user = new UserEntity();
		click(app, R.id.tab_bottom_four_btn);
		assertTab(app, 3);
		click(app, R.id.tab_bottom_five_btn);
		assertTab(app, 4);
		assertNull(nextStarted(app));

		// The home header's more link jumps straight to tab index 1.
		header(app).findViewById(R.id.moreTv).performClick();
		assertTab(app, 1);
	}

	/**
	 * Two back presses within the window exit: the app finishes, the user is cleared and other
	 * open screens close as well.
	 */
	@Test
	public void backTwiceExitsAndClosesEveryScreen() {
		ModelA2MainActivity app = startApp();
		DuiHuanActivity other = start(DuiHuanActivity.class, null);
		MyApplication.user = new UserEntity();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		assertTrue(app.dispatchKeyEvent(back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(app.isFinishing());

		// a press more than 8 s after the last one only warns again
		SharedPreferencesUtil.setLong(app, "k_exist_app", System.currentTimeMillis() - 9000);
		// Without the reset, the earlier identical toast would satisfy the next assert.
		ShadowToast.reset();
		app.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(app.isFinishing());

		// This press follows right after the last one, so it counts as the second press.
		app.dispatchKeyEvent(back);
		assertTrue(app.isFinishing());
		assertNull(MyApplication.user);
		// Pending main-thread work runs here, before DuiHuanActivity's finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(other.isFinishing());
	}

	/**
	 * The first home load fills the header from index data and the list with page one.
	 */
	@Test
	public void homeTabShowsTheIndexDataAndTheFirstGoodsPage() throws Exception {
		ModelA2MainActivity app = startApp();
		List<ShopEntity> goods = waitForGoods(app, 10);
		View header = header(app);

		ViewPager banner = (ViewPager) header.findViewById(R.id.home_bannerviewpager);
		assertEquals(3, banner.getAdapter().getCount());
		assertEquals(3, ((LinearLayout) header.findViewById(R.id.home_banner_indicator_group)).getChildCount());
		TextView title = (TextView) header.findViewById(R.id.banner_banner_title);
		assertEquals("新人注册送红包", title.getText().toString());
		// Advancing the main looper's clock by 3000 ms moves the banner on one page, which also
		// swaps its title.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(1, banner.getCurrentItem());
		assertEquals("iPhone 一元夺宝", title.getText().toString());

		String notice = ((TextView) header.findViewById(R.id.tv_notice)).getText().toString();
		assertTrue(notice, notice.startsWith("恭喜\"幸运星\"获取20261028期苹果平板电脑;"));
		assertTrue(notice, notice.contains("恭喜\"天天中奖\"获取20261030期蓝牙耳机;"));
		assertEquals(4, ((GridView) header.findViewById(R.id.new_result)).getAdapter().getCount());
		assertTrue(shown(header.findViewById(R.id.view2)));
		assertEquals("手机数码", ((TextView) header.findViewById(R.id.pzName)).getText().toString());

		assertEquals(5, list(app).getAdapter().getCount() - 2); // two to a row, between the header and the footer
		assertEquals("笔记本电脑", goods.get(0).good_name);
		assertSorted(goods, "now_people", false);
		assertTrue(shown(footer(app)));
	}

	/**
	 * Each sort tab reloads page one in its own order. Progress and need toggle between descending
	 * and ascending on repeat taps, and show the direction in their arrow drawables.
	 */
	@Test
	public void sortTabsOrderTheGoodsAndToggleProgressAndTotal() throws Exception {
		ModelA2MainActivity app = startApp();
		waitForGoods(app, 10);
		View header = header(app);
		ImageView progressArrow = (ImageView) header.findViewById(R.id.jindu1);
		ImageView needArrow = (ImageView) header.findViewById(R.id.jindu2);

		header.findViewById(R.id.view21).performClick();
		assertEquals("电动自行车", waitForGoods(app, 10).get(0).good_name);

		header.findViewById(R.id.view31).performClick();
		assertSorted(waitForGoods(app, 10), "progress", false);
		// cont_updown_2 marks descending and cont_updown_1 ascending on the active tab's arrow.
		assertEquals(R.drawable.cont_updown_2, shadowOf(progressArrow.getDrawable()).getCreatedFromResId());
		header.findViewById(R.id.view31).performClick();
		assertSorted(waitForGoods(app, 10), "progress", true);
		assertEquals(R.drawable.cont_updown_1, shadowOf(progressArrow.getDrawable()).getCreatedFromResId());

		header.findViewById(R.id.view41).performClick();
		assertSorted(waitForGoods(app, 10), "need_people", false);
		assertEquals(R.drawable.cont_updown, shadowOf(progressArrow.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.cont_updown_2, shadowOf(needArrow.getDrawable()).getCreatedFromResId());
		header.findViewById(R.id.view41).performClick();
		assertSorted(waitForGoods(app, 10), "need_people", true);

		// leaving progress resets it: back on it, it starts descending again
		header.findViewById(R.id.view31).performClick();
		assertSorted(waitForGoods(app, 10), "progress", false);
	}

	/**
	 * The footer fetches page two, which holds only three goods, so the list reaches 13, the end
	 * toast shows and the footer hides.
	 */
	@Test
	public void footerLoadsTheLastPageAndAPullReloadsEverything() throws Exception {
		ModelA2MainActivity app = startApp();
		waitForGoods(app, 10);
		footer(app).performClick();
		List<ShopEntity> goods = waitForGoods(app, 13);
		waitForToast("到底了");
		assertFalse(shown(footer(app)));
		assertSorted(goods, "now_people", false);

		pullDown(app);
		// Ten, not 13: the pull replaces the list instead of adding to it.
		assertEquals(10, waitForGoods(app, 10).size());
		assertTrue(shown(footer(app)));
	}

	/**
	 * Failed home loads toast and close their progress dialog without blocking later loads, for
	 * both the full refresh and the footer's next page.
	 */
	@Test
	public void aNetworkFailureOnTheHomeTabIsReportedAndTheNextLoadCarriesOn() throws Exception {
		network(false);
		ModelA2MainActivity app = startApp();
		waitForToast("数据加载失败");
		waitForDialogToClose();
		// Cleared so the second wait needs a new failure toast rather than the first one.
		ShadowToast.reset();
		RefreshMainInfoMgr.newInstance().notifyDataSetChanged();
		waitForToast("数据加载失败");
		network(true);
		RefreshMainInfoMgr.newInstance().notifyDataSetChanged();
		waitForGoods(app, 10);

		network(false);
		footer(app).performClick();
		waitForToast("数据请求失败");
		network(true);
		footer(app).performClick();
		assertEquals(13, waitForGoods(app, 13).size());
	}

	/**
	 * Builds and destroys one main activity, then checks that a user update reaches only the live
	 * one.
	 */
	@Test
	public void aClosedMainScreenNoLongerFollowsTheDataManagers() {
		ActivityController<ModelA2MainActivity> closed = Robolectric.buildActivity(ModelA2MainActivity.class).setup();
		TextView closedId = (TextView) myTab(closed.get()).findViewById(R.id.tv_userid);
		closed.destroy();
		ModelA2MainActivity app = startApp();
		logIn();
		RefreshUserUIMsgMgr.newInstance().notifyDataSetChanged();
		// The live screen shows user 1's id after RefreshUserUIMsgMgr is notified, while the
		// destroyed screen keeps the bare prefix.
		assertEquals("ID：1", text(app, R.id.tv_userid));
		assertEquals("ID：", closedId.getText().toString());
		header(app).findViewById(R.id.moreTv).performClick();
		assertTab(app, 1);
	}

	/**
	 * Each home entry starts its own screen: the category entry passes the first category's title
	 * and tab_id, and the share entry passes from_type 0.
	 */
	@Test
	public void homeEntriesOpenTheirScreens() throws Exception {
		ModelA2MainActivity app = startApp();
		waitForGoods(app, 10);
		View header = header(app);

		click(app, R.id.tab_one_search_ll);
		assertEquals(ProductsSearchActivity.class.getName(), nextStarted(app).getComponent().getClassName());
		header.findViewById(R.id.view1).performClick();
		assertEquals(FenLeiMainActivity.class.getName(), nextStarted(app).getComponent().getClassName());
		header.findViewById(R.id.view2).performClick();
		Intent type = nextStarted(app);
		assertEquals(ProductsListActivity.class.getName(), type.getComponent().getClassName());
		assertEquals("手机数码", type.getStringExtra("title"));
		assertEquals("1", type.getStringExtra("tab_id"));
		header.findViewById(R.id.view3).performClick();
		Intent share = nextStarted(app);
		assertEquals(ShareMainActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(0, share.getIntExtra("from_type", -1));
		header.findViewById(R.id.view4).performClick();
		assertEquals(CommonQuestionActivity.class.getName(), nextStarted(app).getComponent().getClassName());
	}

	/**
	 * Row 0 of the list's adapter is the header; the tests click views found in it, so they rely
	 * on getting that header view back.
	 */
	private static View header(ModelA2MainActivity app) {
		ListView list = list(app);
		return list.getAdapter().getView(0, null, list);
	}

	/** Waits until the home list holds that many goods after a load, and returns them in order. */
	private static List<ShopEntity> waitForGoods(final ModelA2MainActivity app, final int count) throws Exception {
		final ListView list = list(app);
		final List<ShopEntity> goods = new ArrayList<ShopEntity>();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Cleared on every poll so goods from an earlier poll are not counted twice.
				goods.clear();
				// Row 0 is the header and the last row the footer; each row between holds a list
				// of goods, two for a full row.
				for (int row = 1; row < list.getAdapter().getCount() - 1; row++) {
					for (Object item : (List<?>) list.getAdapter().getItem(row)) {
						goods.add((ShopEntity) item);
					}
				}
				// The count alone cannot tell a freshly re-sorted page of ten from the old one, so
				// the poll also waits for the footer to read 加载更多.
				return goods.size() == count && "加载更多".equals(((TextView) footer(app)).getText().toString());
			}
		});
		return goods;
	}

	/**
	 * now_people and need_people give their own counts; any other name, as with progress, gives
	 * now/need, so 30 of 60 gives 0.5.
	 */
	private static double key(ShopEntity goods, String orderName) {
		double now = Double.parseDouble(goods.now_people);
		double need = Double.parseDouble(goods.need_people);
		return orderName.equals("now_people") ? now : orderName.equals("need_people") ? need : now / need;
	}

	/**
	 * Compares adjacent pairs, so equal keys pass either way and lists of zero or one goods pass;
	 * asc asks for non-decreasing keys, otherwise non-increasing.
	 */
	private static void assertSorted(List<ShopEntity> goods, String orderName, boolean asc) {
		for (int i = 1; i < goods.size(); i++) {
			double before = key(goods.get(i - 1), orderName);
			double after = key(goods.get(i), orderName);
			assertTrue(orderName + " at " + i, asc ? before <= after : before >= after);
		}
	}
}

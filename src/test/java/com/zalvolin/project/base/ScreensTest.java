/*
 * Exercises secondary screens: the coupon list in browse and pick modes, the invite-friends levels
 * and share, the suggestion form, news detail sharing, and how failed requests end. fromMyTab logs
 * in, opens tab five, taps an entry and returns the started intent, which a test then passes to
 * start. items and tapItem work on data rows alone, leaving out header and footer views. recorded
 * reads a named list from AppTestSupport's static server field by reflection.
 */
package com.zalvolin.project.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvolin.project.base.app.activity.common.PersonCenterActivity;
import com.zalvolin.project.base.app.activity.lg.BindingAccountActivity;
import com.zalvolin.project.base.app.activity.lg.LoginActivity;
import com.zalvolin.project.base.app.activity.setting.SuggestionActivity;
import com.zalvolin.project.base.app.activity.tabfive.DuiHuanActivity;
import com.zalvolin.project.base.app.activity.tabfive.InviteFriendActivity;
import com.zalvolin.project.base.app.activity.tabfive.YouHuiQuanActivity;
import com.zalvolin.project.base.app.activity.tabthree.NewsDetailActivity;
import com.zalvolin.project.base.entity.CardEntity;
import com.zalvolin.project.base.entity.FriendEntity;
import com.zalvolin.project.base.entity.NewsEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class ScreensTest extends AppTestSupport {

	/** Logged in as user 1, opens the my tab and taps its entry; returns the intent it starts. */
	private static Intent fromMyTab(int entry) {
		// Logging in comes first so tab five opens instead of asking for login.
		logIn();
		ModelA2MainActivity app = startApp();
		click(app, R.id.tab_bottom_five_btn);
		myTab(app).findViewById(entry).performClick();
		return nextStarted(app);
	}

	private static ListAdapter items(Activity a) {
		// Unwrapping drops header and footer views, so counts and positions cover data rows only.
		return ((HeaderViewListAdapter) list(a).getAdapter()).getWrappedAdapter();
	}

	private static void waitForCount(final Activity a, final int n) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return items(a).getCount() == n;
			}
		});
	}

	private static void tapItem(Activity a, int index) {
		ListView lv = list(a);
		// performItemClick takes positions that include headers; with one header, index 2 becomes
		// position 3.
		int pos = index + lv.getHeaderViewsCount();
		lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
	}

	/** What the backend stand-in recorded in one of its in-memory lists. */
	private static List<?> recorded(String name) throws Exception {
		// f.get(null) reads a static field; the list is then looked up on the value's own class,
		// so name must match its field exactly, as suggestions or shares do.
		Field f = AppTestSupport.class.getDeclaredField("server");
		f.setAccessible(true);
		Object server = f.get(null);
		Field list = server.getClass().getDeclaredField(name);
		list.setAccessible(true);
		return (List<?>) list.get(server);
	}

	/**
	 * Tab five's coupon entry opens the browse list. The second tab lists three unusable coupons
	 * greyed out, and the top-right title opens the exchange screen.
	 */
	@Test
	public void couponsOpenFromMyTabWithUnusableGreyed() throws Exception {
		Intent intent = fromMyTab(R.id.view7);
		// With true as the default, this passes only if the entry sets is_shop to false.
		assertFalse(intent.getBooleanExtra("is_shop", true));
		YouHuiQuanActivity a = start(YouHuiQuanActivity.class, intent);
		waitForCount(a, 10);
		assertEquals("1", ((CardEntity) items(a).getItem(0)).id);
		assertTrue(shown(footer(a)));
		click(a, R.id.view2);
		waitForCount(a, 3);
		TextView name = (TextView) items(a).getView(0, null, list(a)).findViewById(R.id.ticket_name_tv);
		assertEquals("过期红包", name.getText().toString());
		assertEquals(a.getResources().getColor(R.color.gray_b4b4b4), name.getCurrentTextColor());
		click(a, R.id.top_right_title);
		assertEquals(DuiHuanActivity.class.getName(), nextStarted(a).getComponent().getClassName());
	}

	@Test
	public void couponsPageToTheEndAndPullDownReloadsPageOne() throws Exception {
		logIn();
		final YouHuiQuanActivity a = start(YouHuiQuanActivity.class, new Intent().putExtra("is_shop", false));
		waitForCount(a, 10);
		footer(a).performClick();
		waitForCount(a, 13);
		assertEquals("到底了", ShadowToast.getTextOfLatestToast());
		assertFalse(shown(footer(a)));
		pullDown(a);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shown(footer(a));
			}
		});
		assertEquals(10, items(a).getCount());
		tapItem(a, 0);
		assertFalse(a.isFinishing());

		// logIn returns the user, so changing its id to 2 asks for a user whose list comes back
		// empty.
		logIn().id = "2";
		start(YouHuiQuanActivity.class, new Intent());
		waitForToast("暂无数据");
	}

	@Test
	public void shopPicksOnlyCouponsWithinPayMoney() throws Exception {
		logIn();
		YouHuiQuanActivity a = start(YouHuiQuanActivity.class,
				new Intent().putExtra("is_shop", true).putExtra("payMoney", "50"));
		waitForCount(a, 10);
		tapItem(a, 2);
		assertEquals("此优惠券暂未满足使用条件", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		tapItem(a, 7);
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Intent r = shadowOf(a).getResultIntent();
		assertEquals("满50减5", r.getStringExtra("yhq_name"));
		assertEquals("8", r.getStringExtra("yhq_id"));
		assertEquals("5", r.getStringExtra("yhq_value"));
	}

	@Test
	public void inviteFriendsShowsTotalsLevelsAndShares() throws Exception {
		final InviteFriendActivity a = start(InviteFriendActivity.class, fromMyTab(R.id.view4));
		// Waiting on both the total and the first-level list of two covers both results.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(a, R.id.hyzsTv).equals("4") && items(a).getCount() == 2;
			}
		});
		assertEquals("一级好友:2", text(a, R.id.yjhyTv));
		assertEquals("二级好友:1", text(a, R.id.ejhyTv));
		assertEquals("三级好友:1", text(a, R.id.sjhyTv));
		assertEquals("夺宝提成5.0%/分享文章提成10.0%", text(a, R.id.serviceOne));
		assertEquals("夺宝提成3.0%/分享文章提成5.0%", text(a, R.id.serviceTwo));
		assertEquals("夺宝提成1.0%/分享文章提成2.0%", text(a, R.id.serviceThree));
		assertFalse(shown(footer(a)));

		click(a, R.id.view2);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return items(a).getCount() == 1 && "4".equals(((FriendEntity) items(a).getItem(0)).id);
			}
		});
		click(a, R.id.view3);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return items(a).getCount() == 1 && "5".equals(((FriendEntity) items(a).getItem(0)).id);
			}
		});
		tapItem(a, 0);
		Intent person = nextStarted(a);
		assertEquals(PersonCenterActivity.class.getName(), person.getComponent().getClassName());
		assertEquals("5", person.getStringExtra("user_id"));

		click(a, R.id.inviteFriendTv);
		Map<String, Object> share = OnekeyShare.getLastShare();
		assertTrue(((String) share.get("text")).endsWith("我的推荐码：1"));
		assertTrue(((String) share.get("url")).endsWith("user_id=1"));
		waitForToast("分享成功");
	}

	@Test
	public void suggestionIsSentAndFieldCleared() throws Exception {
		SuggestionActivity a = start(SuggestionActivity.class, fromMyTab(R.id.view11));
		EditText content = (EditText) a.findViewById(R.id.suggest_content);
		content.setText("希望多上新品");
		type(a, R.id.suggest_liaoxi, "13800000001");
		click(a, R.id.sugget_sure_btn);
		waitForToast("反馈成功");
		assertEquals("", content.getText().toString());
		assertEquals(1, recorded("suggestions").size());
		assertEquals("13800000001", ((Map<?, ?>) recorded("suggestions").get(0)).get("title"));
	}

	@Test
	public void aNetworkFailureClosesTheProgressDialogAndSaysSo() throws Exception {
		logIn();
		network(false);
		ModelA2MainActivity app = startApp();
		myTab(app).findViewById(R.id.qiandao).performClick();
		waitForDialogToClose();

		LoginActivity login = start(LoginActivity.class, null);
		type(login, R.id.login_phone, "13800000001");
		type(login, R.id.login_pwd, "123456");
		click(login, R.id.login);
		waitForToast("登录失败");
		waitForDialogToClose();

		SuggestionActivity suggestion = start(SuggestionActivity.class, null);
		type(suggestion, R.id.suggest_content, "希望多上新品");
		click(suggestion, R.id.sugget_sure_btn);
		waitForToast("反馈失败");
		waitForDialogToClose();

		BindingAccountActivity binding = start(BindingAccountActivity.class, null);
		type(binding, R.id.binding_phone, "13900000000");
		click(binding, R.id.binding_sure);
		waitForToast("绑定失败");
		waitForDialogToClose();

		start(InviteFriendActivity.class, null);
		waitForToast("数据请求失败");
		waitForDialogToClose();
		// Invite and coupon failures show the same text, so without the reset the second wait
		// could pass on the first toast.
		ShadowToast.reset();
		start(YouHuiQuanActivity.class, new Intent().putExtra("is_shop", false));
		waitForToast("数据请求失败");
		waitForDialogToClose();
	}

	@Test
	public void suggestionRefusesEmptyContentAndPhoneCalls() throws Exception {
		logIn();
		SuggestionActivity a = start(SuggestionActivity.class, null);
		click(a, R.id.sugget_sure_btn);
		assertEquals("意见内容不能为空", ShadowToast.getTextOfLatestToast());
		click(a, R.id.phoneIv);
		Intent call = nextStarted(a);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel", call.getData().getScheme());
	}

	/**
	 * Distinct url and share_url let the tests tell the loaded page from the shared link.
	 */
	private static NewsEntity news() {
		NewsEntity n = new NewsEntity();
		n.id = "42";
		n.title = "夺宝攻略";
		n.url = "http://news.example/42";
		n.share_url = "http://news.example/share/42";
		return n;
	}

	@Test
	public void newsDetailLoadsAndShareIsRecorded() throws Exception {
		logIn();
		NewsDetailActivity a = start(NewsDetailActivity.class, new Intent().putExtra("news_entity", news()));
		assertEquals("http://news.example/42", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
		click(a, R.id.shareBtn);
		Map<String, Object> share = OnekeyShare.getLastShare();
		assertEquals("夺宝攻略", share.get("text"));
		assertEquals("http://news.example/share/42", share.get("url"));
		waitForToast("分享成功");
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return recorded("shares").size() == 1;
			}
		});
		assertTrue(recorded("shares").get(0).toString().contains("\"news_id\":\"42\""));
	}

	@Test
	public void newsShareWithoutEntityOrUser() throws Exception {
		NewsDetailActivity a = start(NewsDetailActivity.class, new Intent().putExtra("news_entity", news()));
		click(a, R.id.shareBtn);
		waitForToast("分享成功");

		NewsDetailActivity empty = start(NewsDetailActivity.class, null);
		assertNull(shadowOf((WebView) empty.findViewById(R.id.webview)).getLastLoadedUrl());
		click(empty, R.id.shareBtn);
		assertEquals("无分享数据", ShadowToast.getTextOfLatestToast());
	}
}

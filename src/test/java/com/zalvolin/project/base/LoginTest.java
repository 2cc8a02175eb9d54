/*
 * Robolectric tests of password login, third-party sign-in with phone binding, and the main
 * screen's my tab. Each test runs against the local test server, with state reset by
 * AppTestSupport. Tests drive views by id, then wait on toasts or conditions, because replies
 * arrive on the main looper. They check MyApplication.user, saved preferences and the intent each
 * click starts. Expected names and numbers come from the server's data for user 1.
 */
package com.zalvolin.project.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvolin.android.tools.SharedPreferencesUtil;
import com.zalvolin.project.base.app.activity.common.PersonCenterActivity;
import com.zalvolin.project.base.app.activity.lg.BindingAccountActivity;
import com.zalvolin.project.base.app.activity.lg.ForgetPwdFirstStepActivity;
import com.zalvolin.project.base.app.activity.lg.LoginActivity;
import com.zalvolin.project.base.app.activity.lg.RegistFirstStepActivity;
import com.zalvolin.project.base.app.activity.setting.AppSettingMainActivity;
import com.zalvolin.project.base.app.activity.setting.SuggestionActivity;
import com.zalvolin.project.base.app.activity.tabfive.ChongZhiMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.DaZhuanPanActivity;
import com.zalvolin.project.base.app.activity.tabfive.DuiHuanActivity;
import com.zalvolin.project.base.app.activity.tabfive.DuoBaoHistoryActivity;
import com.zalvolin.project.base.app.activity.tabfive.InviteFriendActivity;
import com.zalvolin.project.base.app.activity.tabfive.JiFenMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.MyMessageListActivity;
import com.zalvolin.project.base.app.activity.tabfive.ShareMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.TaskMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.WinHistoryActivity;
import com.zalvolin.project.base.app.activity.tabfive.YouHuiQuanActivity;
import com.zalvolin.project.base.app.activity.tabfive.ZiLiaoSetMainActivity;
import com.zalvolin.project.base.app.activity.tabone.CommonQuestionActivity;
import com.zalvolin.project.base.app.activity.tabone.FenLeiMainActivity;
import com.zalvolin.project.base.app.activity.tabone.ProductsListActivity;
import com.zalvolin.project.base.app.activity.tabone.ProductsSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import java.util.concurrent.Callable;

public class LoginTest extends AppTestSupport {

	/**
	 * Reads a value the login flow saved in shared preferences, or null when none was saved.
	 */
	private static String saved(Activity activity, String key) {
		return SharedPreferencesUtil.getValue(activity.getApplicationContext(), key, null);
	}

	@Test
	public void passwordLoginSavesTheAccountAndShowsTheUser() throws Exception {
		// The main screen is started first so the test can later check that it picks up the
		// logged-in user's nickname.
		ModelA2MainActivity app = startApp();
		LoginActivity login = start(LoginActivity.class, null);
		// a QQ sign-in that fails first must not turn the password login into a QQ one
		click(login, R.id.qq_login);
		// No QQ user has been put into the platform store in this test, unlike the QQ tests below,
		// so the sign-in is expected to fail here.
		waitForToast("授权失败");
		click(login, R.id.login);
		// Empty fields are checked locally, account before password, so the toast is already there
		// with no request and no wait.
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.login_phone, "13800000001");
		click(login, R.id.login);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		type(login, R.id.login_pwd, "654321");
		click(login, R.id.login);
		// A wrong password must leave no user signed in and the login screen open.
		waitForToast("密码错误");
		assertNull(MyApplication.user);
		assertFalse(login.isFinishing());

		type(login, R.id.login_pwd, "123456");
		click(login, R.id.login);
		waitForToast("登录成功");
		assertTrue(login.isFinishing());
		assertEquals("1", MyApplication.user.id);
		// After a password login the saved type and password are empty and only the account is
		// kept, which is why just the phone is prefilled later.
		assertEquals("", saved(login, "app_type"));
		assertEquals("13800000001", saved(login, "app_acount"));
		assertEquals("", saved(login, "app_pwd"));
		// The main screen started before the login now shows the user's nickname, so it refreshes
		// from the login result.
		assertEquals("夺宝达人", text(app, R.id.nick_name));

		LoginActivity again = start(LoginActivity.class, null);
		// A fresh login screen prefills the saved account but not the password.
		assertEquals("13800000001", text(again, R.id.login_phone));
		assertEquals("", text(again, R.id.login_pwd));
		type(again, R.id.login_pwd, "123456");
		// The delete control and its label are visible while the phone field has text. Tapping it
		// empties both fields and hides them again.
		assertTrue(shown(again.findViewById(R.id.delete_phone)));
		assertTrue(shown(again.findViewById(R.id.delete_phone_text)));
		click(again, R.id.delete_phone);
		assertEquals("", text(again, R.id.login_phone));
		assertEquals("", text(again, R.id.login_pwd));
		assertFalse(shown(again.findViewById(R.id.delete_phone)));
		assertFalse(shown(again.findViewById(R.id.delete_phone_text)));
	}

	@Test
	public void loginLinksOpenTheirScreens() {
		LoginActivity login = start(LoginActivity.class, null);
		// links and screens pair by index. The first two open the same screen, told apart by
		// act_type 0 and 1; the register link has no act_type check.
		int[] links = {R.id.forget_pwd, R.id.top_right_title, R.id.fast_register};
		Class<?>[] screens = {ForgetPwdFirstStepActivity.class, ForgetPwdFirstStepActivity.class, RegistFirstStepActivity.class};
		for (int i = 0; i < links.length; i++) {
			click(login, links[i]);
			Intent intent = nextStarted(login);
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			if (i < 2) {
				assertEquals(i, intent.getIntExtra("act_type", -1));
			}
		}
	}

	@Test
	public void qqLoginWithoutAPhoneBindsOneFirst() throws Exception {
		// A QQ user "qq-new" is put into the platform store. The server holds no phone for this
		// user, so the login asks for binding.
		ShareSDK.getPlatform(QZone.NAME).getDb().putUser("qq-new", "小Q", "");
		LoginActivity login = start(LoginActivity.class, null);
		click(login, R.id.qq_login);
		waitForToast("请绑定手机号");
		// The bind screen is started for a result. Its intent is reused below both to start it and
		// to hand the result back to the login screen.
		Intent bind = shadowOf(login).getNextStartedActivityForResult().intent;
		assertEquals(BindingAccountActivity.class.getName(), bind.getComponent().getClassName());

		final BindingAccountActivity binding = start(BindingAccountActivity.class, bind);
		type(binding, R.id.binding_phone, "13900000000");
		click(binding, R.id.binding_sure);
		// The bind screen finishes only after the server replies, so the test waits for it.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return binding.isFinishing();
			}
		});
		assertEquals(Activity.RESULT_OK, shadowOf(binding).getResultCode());
		// The user returned by the bind call carries the phone that was just bound.
		assertEquals("13900000000", MyApplication.user.user_tel);

		// Delivering RESULT_OK completes the login on the spot. The saved type is "qq", the
		// account is the QQ id, and the password slot holds the QQ nickname.
		shadowOf(login).receiveResult(bind, Activity.RESULT_OK, null);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(login.isFinishing());
		assertEquals("qq", saved(login, "app_type"));
		assertEquals("qq-new", saved(login, "app_acount"));
		assertEquals("小Q", saved(login, "app_pwd"));
	}

	@Test
	public void thirdPartyLoginWithAPhoneFinishesAtOnceAndAFailureIsReported() throws Exception {
		// "qq-bound" already has a phone on the server, so the login finishes at once with no
		// binding screen.
		ShareSDK.getPlatform(QZone.NAME).getDb().putUser("qq-bound", "企鹅用户", "");
		LoginActivity login = start(LoginActivity.class, null);
		click(login, R.id.qq_login);
		waitForToast("登录成功");
		assertTrue(login.isFinishing());
		assertEquals("13800000009", MyApplication.user.user_tel);
		assertEquals("qq", saved(login, "app_type"));

		// loginType is reset so the WeChat attempt starts clean. With no WeChat user stored, it
		// fails and the screen stays open.
		MyApplication.loginType = "";
		LoginActivity wechat = start(LoginActivity.class, null);
		click(wechat, R.id.weixin_login);
		waitForToast("授权失败");
		assertFalse(wechat.isFinishing());
	}

	@Test
	public void myTabShowsTheUserAndSignsIn() throws Exception {
		// An empty nickname checks the tab's fallback text, which the sign-in refresh later
		// replaces with the server's nickname.
		logIn().nick_name = "";
		ModelA2MainActivity app = startApp();
		View tab = myTab(app);
		// Each label is a fixed prefix plus the user's value. For example, user_score "120" shows
		// after the score prefix, and user_money "58.50" gets a currency suffix.
		assertEquals("ID：1", text(tab, R.id.tv_userid));
		assertEquals("未设置", text(tab, R.id.nick_name));
		assertEquals("LV3", text(tab, R.id.tv_level));
		assertEquals("积分:120", text(tab, R.id.jifen));
		assertEquals("余额:58.50元", text(tab, R.id.yue));
		// An empty user_header leaves the avatar on the default_head drawable.
		assertEquals(R.drawable.default_head, shadowOf(((android.widget.ImageView) tab.findViewById(R.id.header_iv))
				.getDrawable()).getCreatedFromResId());

		final TextView sign = (TextView) tab.findViewById(R.id.qiandao);
		sign.performClick();
		// Signing in adds 5 points, from 120 to 125, and the button changes text and becomes
		// disabled. The score field updates only after a later refresh, hence the separate wait.
		waitForToast("签到成功，积分+5");
		assertEquals("已签到", sign.getText().toString());
		assertFalse(sign.isEnabled());
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "125".equals(MyApplication.user.user_score);
			}
		});
		assertEquals("积分:125", text(tab, R.id.jifen));
		assertEquals("夺宝达人", text(tab, R.id.nick_name));

		// a screen showing a stale "not signed" is refused by the server
		MyApplication.user.user_is_sign = "n";
		// Notifying RefreshUserUIMsgMgr redraws the tab from the edited user, which re-enables the
		// button even though the server still refuses a second sign-in.
		com.zalvolin.project.base.datamgr.RefreshUserUIMsgMgr.newInstance().notifyDataSetChanged();
		assertTrue(sign.isEnabled());
		sign.performClick();
		waitForToast("今天已经签到过了");

		MyApplication.user = null;
		// With no user, the tab shows an empty id and zero score and balance, and view3 passes an
		// empty user_id.
		com.zalvolin.project.base.datamgr.RefreshUserUIMsgMgr.newInstance().notifyDataSetChanged();
		assertEquals("ID：", text(tab, R.id.tv_userid));
		assertEquals("积分:0", text(tab, R.id.jifen));
		assertEquals("余额:0元", text(tab, R.id.yue));
		tab.findViewById(R.id.view3).performClick();
		assertEquals("", nextStarted(app).getStringExtra("user_id"));
	}

	@Test
	public void myTabEntriesOpenTheirScreensWithTheirTitles() {
		logIn();
		ModelA2MainActivity app = startApp();
		View tab = myTab(app);
		// entries and screens pair by index. view6 and view5 both open JiFenMainActivity, told
		// apart by jifen_type 0 and 1.
		int[] entries = {R.id.chongzhi, R.id.header_iv, R.id.view11, R.id.view10, R.id.view9, R.id.view8, R.id.view7,
				R.id.view6, R.id.view5, R.id.view4, R.id.view3, R.id.view2, R.id.view1, R.id.iv_msg};
		Class<?>[] screens = {ChongZhiMainActivity.class, ZiLiaoSetMainActivity.class, SuggestionActivity.class,
				AppSettingMainActivity.class, TaskMainActivity.class, DaZhuanPanActivity.class, YouHuiQuanActivity.class,
				JiFenMainActivity.class, JiFenMainActivity.class, InviteFriendActivity.class, ShareMainActivity.class,
				WinHistoryActivity.class, DuoBaoHistoryActivity.class, MyMessageListActivity.class};
		for (int i = 0; i < entries.length; i++) {
			tab.findViewById(entries[i]).performClick();
			Intent intent = nextStarted(app);
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// view7 must send is_shop false, checked against a default of true so a missing extra
			// fails the test. view3 sends from_type 1 and the logged-in user's id.
			if (entries[i] == R.id.view7) {
				assertFalse(intent.getBooleanExtra("is_shop", true));
			} else if (entries[i] == R.id.view6 || entries[i] == R.id.view5) {
				assertEquals(entries[i] == R.id.view6 ? 0 : 1, intent.getIntExtra("jifen_type", -1));
			} else if (entries[i] == R.id.view3) {
				assertEquals(1, intent.getIntExtra("from_type", -1));
				assertEquals("1", intent.getStringExtra("user_id"));
			}
		}

		// titled and titles pair by index. Each screen, started on its own, must show its title
		// and a visible back button.
		Class<?>[] titled = {ForgetPwdFirstStepActivity.class, RegistFirstStepActivity.class, DuiHuanActivity.class,
				PersonCenterActivity.class, AppSettingMainActivity.class, ChongZhiMainActivity.class, DaZhuanPanActivity.class,
				DuoBaoHistoryActivity.class, JiFenMainActivity.class, MyMessageListActivity.class, ShareMainActivity.class,
				TaskMainActivity.class, WinHistoryActivity.class, ZiLiaoSetMainActivity.class, CommonQuestionActivity.class,
				FenLeiMainActivity.class, ProductsSearchActivity.class};
		String[] titles = {"找回密码", "注册", "兑换", "个人中心", "设置", "充值", "大转盘", "夺宝记录", "积分", "我的消息", "晒单分享",
				"任务", "中奖记录", "资料设置", "常见问题", "分类", "搜索"};
		for (int i = 0; i < titled.length; i++) {
			Activity screen = start(titled[i].asSubclass(Activity.class), null);
			assertEquals(titles[i], text(screen, R.id.top_title));
			assertTrue(shown(screen.findViewById(R.id.btn_top_return)));
		}
		// ProductsListActivity takes its title from the "title" extra rather than a fixed string.
		Activity products = start(ProductsListActivity.class, new Intent().putExtra("title", "手机数码"));
		assertEquals("手机数码", text(products, R.id.top_title));
	}

	/**
	 * Variant of the AppTestSupport text helper that looks up views inside a fragment's view
	 * instead of an activity.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}

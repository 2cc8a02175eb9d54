package com.zalvolin.project.base;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvolin.project.base.entity.UserEntity;
import com.zalvolin.project.base.server.StandInServer;
import com.zalvolin.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs each test against the backend stand-in (one per sandbox, its data reset before each test),
 * with the app's singletons and signed-in user cleared as at a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

	/**
	 * One server is shared by all tests. The port is kept across a stop, so a restart reuses it.
	 */
	private static StandInServer server;
	private static int port;

	@Before
	public void freshStart() throws Exception {
		// Brings back a server that a previous test took down, before resetting its data.
		network(true);
		server.reset();
		// Each entry is "path/Class.field" under com.zalvolin.project.base: "bo/AppBo.bo" clears
		// field bo of bo.AppBo, so its singleton is rebuilt.
		for (String name : new String[] {"bo/AppBo.bo", "utils/ShareUtils.instance",
				"datamgr/RefreshMoreFightMgr.instance", "datamgr/RefreshUserMsgMgr.instance",
				"datamgr/RefreshUserUIMsgMgr.instance", "datamgr/RefreshMainInfoMgr.instance"}) {
			String[] parts = name.split("\\.");
			staticField("com.zalvolin.project.base." + parts[0].replace('/', '.'), parts[1]).set(null, null);
		}
		MyApplication.user = null;
		MyApplication.loginType = "";
		MyApplication.oauthId = "";
		((Map<?, ?>) staticField("cn.sharesdk.framework.ShareSDK", "platforms").get(null)).clear();
	}

	/** Takes the stand-in down, so that requests fail as with no network, or brings it back on its port. */
	protected static void network(boolean up) throws IOException {
		// Call with false only while up: server is null after a stop.
		if (!up) {
			server.stop();
			server = null;
		} else if (server == null) {
			server = StandInServer.start(port);
			port = server.getPort();
			// Kept on the first start's port, so the address stays the same across restarts.
			System.setProperty("jydb.server", "http://127.0.0.1:" + port + "/");
		}
	}

	private static Field staticField(String className, String name) throws Exception {
		// setAccessible reaches private fields. Callers set on null, so each field must be static.
		Field field = Class.forName(className).getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Signs in as user 1, as the stand-in's data holds it. */
	protected static UserEntity logIn() {
		UserEntity user = new UserEntity();
		user.id = "1";
		user.nick_name = "夺宝达人";
		user.user_header = "";
		user.user_is_sign = "n";
		user.level_name = "LV3";
		user.user_score = "120";
		user.user_money = "58.50";
		MyApplication.user = user;
		return user;
	}

	/** Runs the main looper until the condition holds (replies arrive on it), at most 10 s. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		// Replies land on the main looper, so it is idled each pass. Background requests advance
		// during the 10 ms sleep, and fail ends the loop by throwing.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting");
			}
			Thread.sleep(10);
		}
	}

	protected static void waitForToast(final String text) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
		// setup() takes the activity through create, start and resume.
		return controller.setup().get();
	}

	protected static ModelA2MainActivity startApp() {
		return start(ModelA2MainActivity.class, null);
	}

	protected static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The my tab (frag_five) of a main screen. */
	protected static View myTab(ModelA2MainActivity app) {
		return app.getSupportFragmentManager().findFragmentById(R.id.frag_five).getView();
	}

	/** The ListView of the screen's pull-to-refresh list (lsv_common). */
	protected static ListView list(Activity activity) {
		return ((PullToRefreshListView) activity.findViewById(R.id.lsv_common)).getRefreshableView();
	}

	/** The list's "load more" footer. */
	protected static View footer(Activity activity) {
		ListView list = list(activity);
		// The footer is the adapter's last row, and its first child is the footer view.
		return ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
	}

	/** A pull down from the top of the screen's list. */
	protected static void pullDown(Activity activity) {
		// Each pair is an action and a y at x 50: press at 10, drag to 300, release there.
		int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 300},
				{MotionEvent.ACTION_UP, 300}};
		for (int[] move : moves) {
			activity.findViewById(R.id.lsv_common).dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], 50, move[1], 0));
		}
	}

	/** Waits for the latest progress dialog to close after a failed request. */
	protected static void waitForDialogToClose() throws Exception {
		// Taken before waiting, so call this only once the dialog has been shown.
		final Dialog dialog = ShadowDialog.getLatestDialog();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !dialog.isShowing();
			}
		});
	}

	protected static boolean shown(View view) {
		return view.getVisibility() == View.VISIBLE;
	}
}

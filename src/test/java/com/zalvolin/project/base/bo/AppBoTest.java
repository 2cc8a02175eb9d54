/*
 * Runs AppBo against a local HTTP server on a free port, reached by pointing the jydb.server
 * property at it, and checks both what each call posts and what its callback receives. The handler
 * records method, path and the decoded param JSON with sorted keys. It echoes the path back in a
 * status 0 reply, except for otherUserFirstLogin, which gets 500. Each call is awaited before the
 * next, so both lists keep call order.
 */
package com.zalvolin.project.base.bo;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;
import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.project.base.AppTestSupport;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.entity.UserEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Own sandbox (Config's package instrumented): its Config loads after jydb.server points at the recording server. */
@Config(instrumentedPackages = "com.zalvolin.project.base.common")
public class AppBoTest extends AppTestSupport {

	/**
	 * Appended from other threads while the test thread polls them.
	 */
	private final List<String> posts = new CopyOnWriteArrayList<String>();
	private final List<String> replies = new CopyOnWriteArrayList<String>();

	private final HttpCallBack<BaseResp> callBack = new HttpCallBack<BaseResp>() {
		public void call(BaseResp resp) {
			replies.add(resp.getStatus() + " " + resp.getDesc() + " " + resp.getData().replace('"', '\''));
		}

		public void progress(Object... values) {
		}

		public void onNetWorkError() {
			replies.add("error");
		}
	};

	@Test
	public void postsParamToItsUrlAndHandsTheReplyToTheCallback() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			// The param value runs from after param= to the end of the body and is URL-decoded
			// into JSON text.
			String param = URLDecoder.decode(form.substring(form.indexOf("param=") + 6), "UTF-8");
			posts.add(exchange.getRequestMethod() + " " + path + " "
					+ JSON.toJSONString(new TreeMap<String, Object>(JSON.parseObject(param))).replace('"', '\''));
			byte[] body = ("{\"status\":\"0\",\"desc\":\"成功\",\"data\":{\"path\":\"" + path + "\"}}").getBytes("UTF-8");
			// A 500 here reaches the callback as onNetWorkError, giving the fourth reply, error.
			exchange.sendResponseHeaders(path.equals("/otherUserFirstLogin") ? 500 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The previous value is restored in finally so later tests see it again.
		String stand = System.getProperty("jydb.server");
		System.setProperty("jydb.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		try {
			AppBo bo = AppBo.newInstance(RuntimeEnvironment.getApplication());
			bo.userLogin(callBack, "13800000000", "密码");
			awaitReplies(1);
			bo.getIndexGoodsList(callBack, "now_people", "desc", 2);
			awaitReplies(2);
			MyApplication.user = new UserEntity();
			MyApplication.user.id = "7";
			bo.signIn(callBack);
			awaitReplies(3);
			bo.otherUserFirstLogin(callBack, "wx1", "2", "13900000000");
			awaitReplies(4);
			// With no callback there is no reply to wait for, so the fifth post is awaited
			// instead.
			bo.saveNewsShare(null, "5"); // as ShareUtils does
			waitFor(() -> posts.size() == 5);
			server.stop(1); // lets the reply go out, then refuses
			bo.getUserData(callBack, "7");
			awaitReplies(5);
		} finally {
			server.stop(0);
			System.setProperty("jydb.server", stand);
		}
		assertEquals("[POST /userLogin {'app_login_id':'13800000000','jpush_id':'','password':'密码'}, "
				+ "POST /getIndexGoodsList {'limitNum':'10','order_by_name':'now_people','order_by_rule':'desc','pageNum':'2'}, "
				+ "POST /signIn {'user_id':'7'}, "
				+ "POST /otherUserFirstLogin {'app_login_id':'wx1','type':'2','user_tel':'13900000000'}, "
				+ "POST /saveNewsShare {'news_id':'5','user_id':'7'}]", posts.toString());
		assertEquals("[0 成功 {'path':'/userLogin'}, 0 成功 {'path':'/getIndexGoodsList'}, 0 成功 {'path':'/signIn'}, error, error]",
				replies.toString());
	}

	private void awaitReplies(final int n) throws Exception {
		waitFor(() -> replies.size() >= n);
	}
}

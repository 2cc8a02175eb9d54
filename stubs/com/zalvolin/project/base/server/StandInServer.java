/*
 * A stand-in for the app's HTTP server, which can't be had here. It is a small working
 * server computing every reply from backend-data.json and the request, used by the tests,
 * by the Launch runner and alone (see main). Protocol: POST /<method> with the form field
 * "param" holding a JSON object of strings; reply {"status","desc","data"}.
 */
package com.zalvolin.project.base.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StandInServer {

	public static final int DEFAULT_PORT = 8090;

	private static final String[] USER_FIELDS = {"id", "user_tel", "nick_name", "user_header",
			"user_is_sign", "level_name", "user_score", "user_money"};

	private final HttpServer server;
	private JSONObject db;
	private List<JSONObject> suggestions;
	private List<JSONObject> shares;

	private StandInServer(int port) throws IOException {
		reset();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::serve);
	}

	public static StandInServer start(int port) throws IOException {
		StandInServer s = new StandInServer(port);
		s.server.start();
		return s;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Reloads the data file, dropping every change made by requests. */
	public synchronized void reset() {
		try (InputStream in = StandInServer.class.getResourceAsStream("backend-data.json")) {
			if (in == null) {
				throw new IllegalStateException("backend-data.json not on the classpath");
			}
			db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		suggestions = new ArrayList<JSONObject>();
		shares = new ArrayList<JSONObject>();
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
		System.out.println("StandInServer on http://127.0.0.1:" + s.getPort() + "/");
	}

	// ---- HTTP plumbing ----

	private synchronized void serve(HttpExchange ex) throws IOException {
		try {
			String method = ex.getRequestURI().getPath().substring(1);
			JSONObject p = parseParam(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
			JSONObject reply = dispatch(method, p);
			if (reply == null) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
		} finally {
			ex.close();
		}
	}

	private static JSONObject parseParam(String form) throws IOException {
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && "param".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
				JSONObject p = JSON.parseObject(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				return p == null ? new JSONObject() : p;
			}
		}
		return new JSONObject();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0; ) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}

	private JSONObject dispatch(String method, JSONObject p) {
		switch (method) {
			case "userLogin": return userLogin(p);
			case "otherAddUser": return otherAddUser(p);
			case "otherUserFirstLogin": return otherUserFirstLogin(p);
			case "getUserData": return getUserData(p);
			case "signIn": return signIn(p);
			case "getIndexData": return getIndexData();
			case "getIndexGoodsList": return getIndexGoodsList(p);
			case "getMyTicketList": return getMyTicketList(p);
			case "friendsInfo": return friendsInfo(p);
			case "getFriendsByLevel": return getFriendsByLevel(p);
			case "saveSuggest": return saveSuggest(p);
			case "saveNewsShare": return saveNewsShare(p);
			default: return null;
		}
	}

	// ---- shared helpers ----

	private static JSONObject reply(String status, String desc, JSONObject data) {
		return obj("status", status, "desc", desc, "data", data == null ? new JSONObject() : data);
	}

	private static JSONObject ok(JSONObject data) {
		return reply("0", "成功", data);
	}

	private static JSONObject refuse(String desc) {
		return reply("1", desc, null);
	}

	/** An ordered object from key, value, key, value, ... */
	private static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject(true);
		for (int i = 0; i < kv.length; i += 2) {
			o.put((String) kv[i], kv[i + 1]);
		}
		return o;
	}

	/** A copy of src holding only the given fields. */
	private static JSONObject pick(JSONObject src, String... fields) {
		JSONObject o = new JSONObject(true);
		for (String f : fields) {
			o.put(f, src.getString(f));
		}
		return o;
	}

	private static int intParam(JSONObject p, String key, int dflt) {
		try {
			return Integer.parseInt(str(p, key));
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/** Items [(pageNum-1)*limitNum, pageNum*limitNum) of the list; pageNum defaults to 1, limitNum to 10. */
	private static <T> JSONArray page(List<T> items, JSONObject p) {
		int pageNum = Math.max(1, intParam(p, "pageNum", 1));
		int limit = Math.max(0, intParam(p, "limitNum", 10));
		int from = (int) Math.min(items.size(), (long) (pageNum - 1) * limit);
		int to = (int) Math.min(items.size(), (long) from + limit);
		return new JSONArray(new ArrayList<Object>(items.subList(from, to)));
	}

	/** The live objects of a data list (changes to them stick until reset). */
	private List<JSONObject> list(String key) {
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (Object o : db.getJSONArray(key)) {
			items.add((JSONObject) o);
		}
		return items;
	}

	private static String str(JSONObject p, String key) {
		String v = p.getString(key);
		return v == null ? "" : v.trim();
	}

	private JSONObject findUser(String field, String value) {
		for (JSONObject u : list("users")) {
			if (!value.isEmpty() && value.equals(u.getString(field))) {
				return u;
			}
		}
		return null;
	}

	private static String today() {
		return LocalDate.now().toString();
	}

	/** The user as the app sees it (no password, sign_date, referral or oauth fields). */
	private static JSONObject userView(JSONObject u) {
		JSONObject v = pick(u, USER_FIELDS);
		v.put("user_is_sign", today().equals(u.getString("sign_date")) ? "y" : "n");
		return v;
	}

	/** Users exactly `level` referral steps below userId. */
	private List<JSONObject> friends(String userId, int level) {
		Set<String> current = Collections.singleton(userId);
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < level; i++) {
			found = new ArrayList<JSONObject>();
			Set<String> next = new HashSet<String>();
			for (JSONObject u : list("users")) {
				if (current.contains(u.getString("recommend_user_id"))) {
					found.add(u);
					next.add(u.getString("id"));
				}
			}
			current = next;
		}
		return found;
	}

	// ---- endpoints ----

	private JSONObject userLogin(JSONObject p) {
		JSONObject u = findUser("user_tel", str(p, "app_login_id"));
		if (u == null) {
			return refuse("账号不存在");
		}
		if (!u.getString("password").equals(p.getString("password"))) {
			return refuse("密码错误");
		}
		return ok(userView(u));
	}

	private JSONObject findOauthUser(JSONObject p) {
		for (JSONObject u : list("users")) {
			if (!str(p, "app_login_id").isEmpty() && u.getString("oauth_id").equals(str(p, "app_login_id"))
					&& u.getString("oauth_type").equals(str(p, "type"))) {
				return u;
			}
		}
		return null;
	}

	private JSONObject otherAddUser(JSONObject p) {
		JSONObject u = findOauthUser(p);
		if (u == null) {
			int max = 0;
			for (JSONObject o : list("users")) {
				max = Math.max(max, Integer.parseInt(o.getString("id")));
			}
			u = obj("id", String.valueOf(max + 1), "user_tel", "", "password", "", "nick_name", str(p, "nick_name"),
					"user_header", str(p, "user_header"), "user_is_sign", "n", "sign_date", "", "level_name", "LV1",
					"user_score", "0", "user_money", "0", "recommend_user_id", "",
					"oauth_id", str(p, "app_login_id"), "oauth_type", str(p, "type"));
			db.getJSONArray("users").add(u);
		}
		return ok(userView(u));
	}

	private JSONObject otherUserFirstLogin(JSONObject p) {
		JSONObject u = findOauthUser(p);
		if (u == null) {
			return refuse("用户不存在");
		}
		if (str(p, "user_tel").isEmpty()) {
			return refuse("手机号不能为空");
		}
		u.put("user_tel", str(p, "user_tel"));
		return ok(userView(u));
	}

	private JSONObject getUserData(JSONObject p) {
		JSONObject u = findUser("id", str(p, "user_id"));
		return u == null ? refuse("用户不存在") : ok(userView(u));
	}

	private JSONObject signIn(JSONObject p) {
		JSONObject u = findUser("id", str(p, "user_id"));
		if (u == null) {
			return refuse("用户不存在");
		}
		if (today().equals(u.getString("sign_date"))) {
			return refuse("今天已经签到过了");
		}
		String score = db.getString("signScore");
		u.put("sign_date", today());
		u.put("user_is_sign", "y");
		u.put("user_score", String.valueOf(Integer.parseInt(u.getString("user_score")) + Integer.parseInt(score)));
		return ok(obj("alertData", "签到成功，积分+" + score));
	}

	private JSONObject getIndexData() {
		return ok(obj("advertisementList", db.getJSONArray("adverts"), "willKnowFightList", db.getJSONArray("willKnow"),
				"goodsTypeList", db.getJSONArray("goodsTypes"), "radiolist", db.getJSONArray("notices")));
	}

	private JSONObject getIndexGoodsList(JSONObject p) {
		final String key = str(p, "order_by_name");
		Comparator<JSONObject> cmp;
		switch (key) {
			case "now_people": case "need_people": cmp = Comparator.comparingInt(g -> g.getIntValue(key)); break;
			case "create_time": cmp = Comparator.comparing(g -> g.getString(key)); break;
			case "progress": cmp = Comparator.comparingDouble(
					g -> g.getDoubleValue("now_people") / g.getDoubleValue("need_people")); break;
			default: return refuse("排序参数错误");
		}
		List<JSONObject> goods = list("goods");
		goods.sort("desc".equals(str(p, "order_by_rule")) ? cmp.reversed() : cmp);
		return ok(obj("goodsList", page(goods, p)));
	}

	private JSONObject getMyTicketList(JSONObject p) {
		List<JSONObject> mine = new ArrayList<JSONObject>();
		for (JSONObject t : list("tickets")) {
			if (t.getString("user_id").equals(str(p, "user_id")) && t.getString("type").equals(str(p, "type"))) {
				mine.add(pick(t, "id", "ticket_name", "ticket_value", "ticket_condition"));
			}
		}
		return ok(obj("ticketList", page(mine, p)));
	}

	private JSONObject friendsInfo(JSONObject p) {
		String id = str(p, "user_id");
		int n1 = friends(id, 1).size(), n2 = friends(id, 2).size(), n3 = friends(id, 3).size();
		return ok(obj("friends_all", String.valueOf(n1 + n2 + n3), "friends_level_one", String.valueOf(n1),
				"friends_level_two", String.valueOf(n2), "friends_level_three", String.valueOf(n3),
				"serviceList", db.getJSONArray("rates")));
	}

	private JSONObject getFriendsByLevel(JSONObject p) {
		String level = str(p, "level");
		if (!"1".equals(level) && !"2".equals(level) && !"3".equals(level)) {
			return refuse("等级参数错误");
		}
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject u : friends(str(p, "user_id"), Integer.parseInt(level))) {
			list.add(pick(u, "id", "nick_name"));
		}
		return ok(obj("friendsList", page(list, p)));
	}

	private JSONObject saveSuggest(JSONObject p) {
		String content = str(p, "content");
		if (content.isEmpty()) {
			return refuse("意见内容不能为空");
		}
		suggestions.add(obj("user_id", str(p, "user_id"), "title", str(p, "title"), "content", content));
		return ok(null);
	}

	private JSONObject saveNewsShare(JSONObject p) {
		shares.add(obj("news_id", str(p, "news_id"), "user_id", str(p, "user_id")));
		return ok(null);
	}
}

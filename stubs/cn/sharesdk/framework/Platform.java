/*
 * Stand-in for a ShareSDK platform (QQ, WeChat): showUser signs in with the account in its db,
 * or reports an error when there is none. Not the real SDK.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

	public static final int ACTION_USER_INFOR = 8;
	public static final int SHARE = 9;

	private final String name;
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;
	private boolean authorized;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return db;
	}

	public boolean isValid() {
		return authorized;
	}

	public void removeAccount() {
		authorized = false;
	}

	public void SSOSetting(boolean disable) {
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void showUser(String account) {
		if (db.getUserId() == null) {
			listener.onError(this, ACTION_USER_INFOR, new Throwable("no " + name + " account on this device"));
			return;
		}
		authorized = true;
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("nickname", db.getUserName());
		res.put("figureurl", db.getUserIcon());
		listener.onComplete(this, ACTION_USER_INFOR, res);
	}
}

/*
 * Application that stores itself for getInstance, prepares ToastUtil at startup, and keeps login
 * state in static fields read across the app.
 */
package com.zalvolin.project.base;

import android.app.Application;

import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.entity.UserEntity;

public class MyApplication extends Application {

	private static MyApplication instance;

	/** 当前登录的用户，未登录为 null */
	public static UserEntity user;
	/** 第三方登录：qq / weixin，手机号登录为空 */
	public static String loginType = "";
	public static String oauthId = "";
	public static String oauthName = "";
	public static String oauthPic = "";

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Done here so toasts work before any screen opens.
		ToastUtil.init(this);
	}
}

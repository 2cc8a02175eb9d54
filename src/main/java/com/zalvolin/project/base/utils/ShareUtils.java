/*
 * Shows a one-click share dialog for an article, then reports the result as a toast and records
 * the share for a logged-in user. showShare stores the article id in the singleton's shared field,
 * sets up OnekeyShare and registers a listener whose callbacks post messages to a Handler.
 * handleMessage then reacts on that Handler's thread. A later showShare call replaces the stored
 * id before an earlier callback reads it.
 */
package com.zalvolin.project.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.common.Config;

import java.util.HashMap;

public class ShareUtils implements Handler.Callback {
	private static ShareUtils instance;

	/**
	 * Lazily creates the single instance with the application context. The method is synchronized
	 * so that concurrent first calls build only one instance.
	 */
	public static synchronized ShareUtils getIntance() {
		if (instance == null) {
			instance = new ShareUtils(MyApplication.getInstance());
		}
		return instance;
	}

	private Context mContext;
	private String artId;

	private ShareUtils(Context context) {
		this.mContext = context;
		// Handler(this) binds to the looper of the thread that runs the constructor, so
		// handleMessage runs on that thread.
		handler = new Handler(this);
	}

	public void showShare(String title, String content, String href,
						  String img, String artId) {
		ShareSDK.initSDK(mContext);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		if (StringUtil.isEmpty(href)) {
			href = "www.share-default.example";
		}
		// The id is kept in a field because the completion message carries only the platform name
		// and result map.
		this.artId = artId;
		oks.setTitle(StringUtil.isEmpty(title) ? "就要夺宝" : title);
		oks.setTitleUrl(href);
		oks.setText(content);
		oks.setImageUrl(StringUtil.isEmpty(img) ? Config.URL_LOGO : img);
		oks.setUrl(href);
		oks.setComment("");
		oks.setSite("就要夺宝");
		oks.setSiteUrl(href);

		oks.setCallback(new OneKeyShareCallBack());

		// 启动分享GUI
		oks.show(mContext);
	}

	/**
	 * 实现分享接口回掉
	 *
	 */
	private class OneKeyShareCallBack implements PlatformActionListener {

		@Override
		public void onComplete(Platform platform, int i,
							   HashMap<String, Object> hashMap) {
			// 分享成功
			Message msg = new Message();
			msg.what = MSG_AUTH_COMPLETE;
			// handleMessage never reads this array.
			msg.obj = new Object[] { platform.getName(), hashMap };
			handler.sendMessage(msg);
		}

		@Override
		public void onError(Platform platform, int i, Throwable throwable) {
			// 分享失败
			handler.sendEmptyMessage(MSG_AUTH_ERROR);
		}

		@Override
		public void onCancel(Platform platform, int i) {
			// 取消分享
			handler.sendEmptyMessage(MSG_AUTH_CANCEL);
		}

	}

	/** 处理操作结果 */
	private static final int MSG_SMSSDK_CALLBACK = 1;
	/** 操作取消 */
	private static final int MSG_AUTH_CANCEL = 2;
	/** 操作失败 */
	private static final int MSG_AUTH_ERROR = 3;
	/** 操作成功 */
	private static final int MSG_AUTH_COMPLETE = 4;

	private Handler handler;

	@Override
	public boolean handleMessage(Message msg) {
		// Cancel messages have no case here, so they show nothing.
		switch (msg.what) {
			case MSG_AUTH_COMPLETE:// 成功
				ToastUtil.showShort("分享成功");
				// The share is saved only when a user is set and artId is non-empty.
				if (MyApplication.user != null && !StringUtil.isEmpty(artId)) {//已登录
					AppBo.newInstance(mContext).saveNewsShare(null, artId);
				}

				break;
			case MSG_AUTH_ERROR:// 失败
				ToastUtil.showShort("分享失败");
				break;
		}

		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}

/*
 * Stand-in for ShareSDK's one-key share screen: no share service here, so show() hands the
 * content to the WeChat platform stand-in and reports the share complete. Not the real SDK.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class OnekeyShare {

	private static HashMap<String, Object> lastShare;

	private final HashMap<String, Object> content = new HashMap<String, Object>();
	private PlatformActionListener callback;

	/** What the last show() shared. */
	public static HashMap<String, Object> getLastShare() {
		return lastShare;
	}

	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
		content.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		content.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		content.put("text", text);
	}

	public void setImageUrl(String imageUrl) {
		content.put("imageUrl", imageUrl);
	}

	public void setUrl(String url) {
		content.put("url", url);
	}

	public void setComment(String comment) {
		content.put("comment", comment);
	}

	public void setSite(String site) {
		content.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		content.put("siteUrl", siteUrl);
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		lastShare = content;
		if (callback != null) {
			callback.onComplete(ShareSDK.getPlatform(context, Wechat.NAME), Platform.SHARE, content);
		}
	}
}

/*
 * Sends one form-encoded POST on a background AsyncTask thread and hands the parsed reply to an
 * HttpCallBack on the main thread. A caller builds the task with newInstance and must call
 * setParams before execute, because doInBackground reads mParams and mUrl. The background step
 * returns null on any failure. onPostExecute reports a null reply, or one whose status is null,
 * through onNetWorkError, and passes every other reply to call.
 */
package com.zalvolin.android.base;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 接口请求：后台以 UTF-8 表单 POST 参数，应答解析为 BaseResp（或 respClass）后在主线程回调
 */
public class CommonTask extends AsyncTask<Void, Void, BaseResp> {

	private static final int TIMEOUT = 15000;

	private HttpCallBack<BaseResp> mCallBack;
	private Class<? extends BaseResp> mRespClass;
	private Map<String, String> mParams;
	private String mUrl;

	/**
	 * @param respClass 应答解析成的类，null 为 BaseResp
	 */
	public static CommonTask newInstance(HttpCallBack<BaseResp> callBack, Context context, Class<? extends BaseResp> respClass) {
		CommonTask task = new CommonTask();
		task.mCallBack = callBack;
		// A null respClass falls back to BaseResp.class, so JsonUtil.toObject always gets a target
		// class.
		task.mRespClass = respClass == null ? BaseResp.class : respClass;
		return task;
	}

	public void setParams(Map<String, String> params, String url) {
		mParams = params;
		mUrl = url;
	}

	@Override
	protected BaseResp doInBackground(Void... voids) {
		HttpURLConnection conn = null;
		try {
			StringBuilder form = new StringBuilder();
			// If mParams is null, the exception is caught below, so the caller gets onNetWorkError
			// rather than a crash.
			for (Map.Entry<String, String> entry : mParams.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Each key and value is URL-encoded on its own and pairs are joined by '&' in the
				// map's iteration order. For example, {a=1, b=null} becomes "a=1&b=", because a
				// null value is sent as empty.
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(mUrl).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200, such as 204 or 404, yields null, and the callback sees
			// that as a network error.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			in.close();
			// A body that JsonUtil cannot parse throws into the catch below and also ends as null.
			return JsonUtil.toObject(body.toString("UTF-8"), mRespClass);
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(BaseResp resp) {
		if (mCallBack == null) {
			return;
		}
		// A parsed reply with a null status counts the same as no reply, so call only ever
		// receives a reply with a non-null status.
		if (resp == null || resp.getStatus() == null) {
			mCallBack.onNetWorkError();
		} else {
			mCallBack.call(resp);
		}
	}
}

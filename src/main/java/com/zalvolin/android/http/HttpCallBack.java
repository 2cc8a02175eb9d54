/*
 * Gets a request's reply, progress values, or a network failure.
 */
package com.zalvolin.android.http;

/**
 * 接口请求回调
 */
public interface HttpCallBack<T> {

	void call(T resp);

	void progress(Object... values);

	void onNetWorkError();
}

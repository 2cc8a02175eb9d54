/*
 * Base for data managers that broadcast a change through one DataSetObservable.
 * notifyDataSetChanged calls onChanged on each observer registered at that moment. An observer
 * that is never unregistered stays in the observable's list.
 */
package com.zalvolin.project.base.datamgr;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 数据变化通知：注册的观察者在 notifyDataSetChanged 时收到 onChanged，页面销毁时注销
 */
public abstract class BaseDataMgr {

	private final DataSetObservable mObservable = new DataSetObservable();

	public void registerDataSetObserver(DataSetObserver observer) {
		mObservable.registerObserver(observer);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		mObservable.unregisterObserver(observer);
	}

	public void notifyDataSetChanged() {
		mObservable.notifyChanged();
	}
}

/*
 * Adapter base that keeps items in a List and answers count, item and id from it, the id being the
 * position; subclasses supply getView.
 */
package com.zalvolin.pulltorefresh.library;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PullToRefreshListView使用的适配器基类，数据保存在列表中，子类实现getView
 */
public abstract class PullToRefreshAdapter<T> extends BaseAdapter
{

	protected Context	mContext;
	protected List<T>	mItemList;

	public PullToRefreshAdapter(Context context)
	{
		this(context, new ArrayList<T>());
	}

	/** 使用调用者持有的数据列表 */
	public PullToRefreshAdapter(Context context, List<T> itemList)
	{
		mContext = context;
		// Kept by reference, so a caller who adds items and then calls notifyDataSetChanged sees
		// them listed.
		mItemList = itemList;
	}

	public List<T> getItemList()
	{
		return mItemList;
	}

	@Override
	public int getCount()
	{
		return mItemList.size();
	}

	@Override
	public T getItem(int position)
	{
		return mItemList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}

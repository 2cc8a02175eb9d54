/*
 * Wraps another adapter so a ListView shows its items N to a row: each row is a horizontal
 * LinearLayout of N equal-width FrameLayout cells, each holding a view the inner adapter builds.
 * Inner data changes are passed on through a DataSetObserver.
 */
package com.zalvolin.project.base.app.base;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一个普通适配器的数据按每行N个显示在ListView中
 */
public class GridAdapter<T> extends BaseAdapter
{

	private Context		mContext;
	private BaseAdapter	mInnerAdapter;
	private int			mNumColumns	= 1;

	public GridAdapter(Context context, BaseAdapter inner)
	{
		mContext = context;
		mInnerAdapter = inner;
		// Forwarding lets callers notify only the inner adapter and still see the rows rebuilt.
		mInnerAdapter.registerDataSetObserver(new DataSetObserver()
		{
			@Override
			public void onChanged()
			{
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated()
			{
				notifyDataSetInvalidated();
			}
		});
	}

	public void setNumColumns(int numColumns)
	{
		// Values below 1 become 1, keeping getCount from dividing by zero.
		mNumColumns = Math.max(1, numColumns);
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		// Rounds up: 7 items in 3 columns give (7+2)/3 = 3 rows, the last holding one item.
		return (mInnerAdapter.getCount() + mNumColumns - 1) / mNumColumns;
	}

	/** 返回这一行的所有数据 */
	@Override
	public Object getItem(int position)
	{
		List<Object> row = new ArrayList<Object>();
		// Row 2 of 7 items in 3 columns covers indexes from 6 up to min(9, 7), so it holds one
		// item.
		int end = Math.min((position + 1) * mNumColumns, mInnerAdapter.getCount());
		for (int i = position * mNumColumns; i < end; i++)
		{
			row.add(mInnerAdapter.getItem(i));
		}
		return row;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LinearLayout row;
		// A recycled row is reused only with exactly mNumColumns cells, so rows made before a
		// column change are rebuilt.
		if (convertView instanceof LinearLayout && ((LinearLayout)convertView).getChildCount() == mNumColumns)
		{
			row = (LinearLayout)convertView;
		}
		else
		{
			row = new LinearLayout(mContext);
			row.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < mNumColumns; i++)
			{
				row.addView(new FrameLayout(mContext), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
			}
		}

		int count = mInnerAdapter.getCount();
		for (int i = 0; i < mNumColumns; i++)
		{
			FrameLayout cell = (FrameLayout)row.getChildAt(i);
			int index = position * mNumColumns + i;
			if (index < count)
			{
				// The cell's current child goes to the inner adapter as its convertView.
				View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
				View view = mInnerAdapter.getView(index, old, cell);
				if (view != old)
				{
					cell.removeAllViews();
					cell.addView(view);
				}
				cell.setVisibility(View.VISIBLE);
			}
			else
			{
				// INVISIBLE keeps the empty cell's width, so a short last row stays aligned with
				// the columns above.
				cell.setVisibility(View.INVISIBLE);
			}
		}
		return row;
	}
}

/*
 * GridView measured with a very large AT_MOST height, so it grows to show every row instead of
 * scrolling inside a parent list.
 */
package com.zalvolin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度完全展开、不滚动的GridView，用于嵌在ListView中
 */
public class GridNoScrollView extends GridView
{

	public GridNoScrollView(Context context)
	{
		super(context);
	}

	public GridNoScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Shifting Integer.MAX_VALUE right by two keeps the size inside the bits MeasureSpec
		// leaves for a size, which would otherwise collide with the two mode bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}

/*
 * ViewPager that takes the gesture from its parent on touch down and keeps it while sideways
 * movement is at least as large as vertical movement.
 */
package com.zalvolin.project.base.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * 首页轮播图，放在ListView头部，横向滑动时不让父控件拦截
 */
public class WheelViewPager extends ViewPager
{

	private float	mDownX, mDownY;

	public WheelViewPager(Context context)
	{
		super(context);
	}

	public WheelViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		ViewParent parent = getParent();
		if (parent != null)
		{
			switch (ev.getActionMasked())
			{
				case MotionEvent.ACTION_DOWN:
					mDownX = ev.getX();
					mDownY = ev.getY();
					// Claiming on down stops the parent list from grabbing the gesture before its
					// direction is known.
					parent.requestDisallowInterceptTouchEvent(true);
					break;
				// Ties count as horizontal: dx 20 with dy 20 keeps the pager in control.
				case MotionEvent.ACTION_MOVE:
					// 横向滑动时自己处理，纵向滑动交给列表
					parent.requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - mDownX) >= Math.abs(ev.getY() - mDownY));
					break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}

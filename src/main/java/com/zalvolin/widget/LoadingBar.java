/*
 * ProgressBar subclass that adds no behaviour, only the code and layout-inflation constructors.
 */
package com.zalvolin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 页面内的加载进度条
 */
public class LoadingBar extends ProgressBar
{

	public LoadingBar(Context context)
	{
		super(context);
	}

	public LoadingBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}

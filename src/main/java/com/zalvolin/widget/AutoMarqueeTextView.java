/*
 * A single-line TextView that scrolls its text as a marquee forever. Each constructor runs the
 * same setup. It always claims to have focus, so the scrolling runs even when it doesn't really
 * hold focus.
 */
package com.zalvolin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 不需要获取焦点就能一直滚动的跑马灯TextView
 */
public class AutoMarqueeTextView extends TextView
{

	public AutoMarqueeTextView(Context context)
	{
		super(context);
		init();
	}

	public AutoMarqueeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public AutoMarqueeTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A limit of -1 repeats the marquee without end, rather than stopping after a count.
		setMarqueeRepeatLimit(-1);
	}

	/**
	 * TextView animates a marquee only while focused, so returning true keeps this view scrolling
	 * alongside other focused views.
	 */
	@Override
	public boolean isFocused()
	{
		return true;
	}
}

/*
 * ImageView that clips its drawing to the largest circle centred in the view, so a square picture
 * shows as a disc.
 */
package com.zalvolin.project.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形显示的ImageView
 */
public class CircularImage extends ImageView
{

	private final Path	mPath	= new Path();

	public CircularImage(Context context)
	{
		super(context);
	}

	public CircularImage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CircularImage(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		int w = getWidth();
		int h = getHeight();
		if (w == 0 || h == 0)
		{
			return;
		}
		mPath.reset();
		// The radius is half the shorter side. For example, a 200x100 view gets a circle of radius
		// 50 centred at (100, 50).
		mPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
		// Restoring to the saved count removes the clip after this view's content is drawn.
		int save = canvas.save();
		canvas.clipPath(mPath);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}

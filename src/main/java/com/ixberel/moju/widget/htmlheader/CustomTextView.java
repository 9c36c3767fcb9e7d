/*
 * An AppCompatTextView that calls a registered OnDrawListener after each completed draw. It also
 * estimates the average line height from its measured height.
 */
package com.ixberel.moju.widget.htmlheader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.config.ThemeManager;
import d.e.a.h.text.OnDrawListener;

public class CustomTextView extends AppCompatTextView {
	public long lastDrawTime;
	public static final boolean ENABLE_LISTENER=true;

	public float getLineHeights()
	{
		// This is float division, so with zero lines it yields infinity rather than throwing an
		// exception.
		return (getHeight()+ThemeManager.INSTANCE.pxToDp(2))/getLineCount();
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**每次绘制(onDraw)完成后回调*/
	public OnDrawListener drawListener;
	public void setMyTextViewListener(OnDrawListener listener)
	{
		drawListener=listener;
	}

	public void clearListener(){
		drawListener= null;
	}

	public OnDrawListener getMyTextViewListener()
	{
		return drawListener;
	}
	@Override
	public void onDraw(Canvas canvas) {
		// An exception thrown by drawing or by the listener is printed and swallowed, so it does
		// not propagate out of onDraw.
		try{
		super.onDraw(canvas);
			if(drawListener!=null)drawListener.onComplete();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return;
	}
	@Override
	public boolean performClick() {
		return super.performClick();
	}

	public int defaultHeight=180;

}

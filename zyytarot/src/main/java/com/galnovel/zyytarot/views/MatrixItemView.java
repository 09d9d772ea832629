/*
 * A LinearLayout subclass whose three constructors forward to the matching LinearLayout
 * constructors, so it can be created in code or inflated from XML; its touch override passes each
 * event to the normal LinearLayout dispatch and returns that result unchanged.
 */
package com.galnovel.zyytarot.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MatrixItemView extends LinearLayout
{
	public MatrixItemView(Context context) {
        super(context);
    }

    public MatrixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MatrixItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() != MotionEvent.ACTION_UP) {
			ev.getAction();
		}
		return super.dispatchTouchEvent(ev);
	}
}

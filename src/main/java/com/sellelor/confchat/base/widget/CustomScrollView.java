/*
 * Scroll view that intercepts touches only when the base ScrollView would and the gesture reads as
 * mostly vertical. Once a scroll step is more horizontal than vertical, interception stays off
 * until the finger lifts.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
	private GestureDetector mGestureDetector = new GestureDetector(
			new ScrollGestureListener());
	private boolean canScroll = true;
	View.OnTouchListener mGestureListener;

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Lifting the finger re-arms vertical detection for the next gesture.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			canScroll = true;
		}
		// The && short-circuits, so the detector sees only events the base class already wants to
		// intercept.
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
	}

	class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener{
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			if(canScroll){
				// For example, distanceY 3 and distanceX 10 make canScroll false, and it stays
				// false through this gesture until ACTION_UP.
				canScroll = Math.abs(distanceY)>=Math.abs(distanceX);
			}
                return canScroll;
		}
	}

}

/*
 * Horizontal scroller whose first child is a TimeLineView. On the first changed layout it scrolls
 * once to the child's start position, guarded by the child's hasLayout flag, and every scroll
 * passes the left offset to the child and then to an optional listener. Flings are slowed by a
 * rate, and a separate Scroller performs smooth scrolls with a chosen duration.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class TimeLineScrollView extends HorizontalScrollView {

	private Scroller mScroller;
	public TimeLineView customView;
	private int rate = 1;
	private OnScrollChangedListener onScrollChangedListener;

	public TimeLineScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
	}

	/**
	 * Advances the slow scroll started by smoothScrollBySlow, then runs the base class's own
	 * scroll step.
	 */
	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	/**
	 * Integer division: a rate of 3 turns 900 px/s into 300; the rate must not be 0.
	 */
	@Override
	public void fling(int velocityX) {
		// slow the fling down by the configured rate
		super.fling(velocityX / rate);
	}

	public OnScrollChangedListener getOnScrollChangedListener() {
		return onScrollChangedListener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			// onScrollChanged relies on the customView assigned here, so the first child must be a
			// TimeLineView.
			customView = (TimeLineView) getChildAt(0);
			if (!customView.hasLayout()) {
				customView.setHasLayout(true);
				scrollTo(customView.getStartPosition(), 0);
			}
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		customView.updateLeftX(l);

		if (getOnScrollChangedListener() != null) {
			getOnScrollChangedListener().onScrollChanged(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedListener(
			OnScrollChangedListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void smoothScrollBySlow(int dx, int dy, int duration) {
		mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
		invalidate();
	}

	public void smoothScrollToSlow(int x, int y, int duration) {
		// Converts the absolute target into the delta that smoothScrollBySlow expects.
		int dx = x - getScrollX();
		int dy = y - getScrollY();
		smoothScrollBySlow(dx, dy, duration);
	}
}

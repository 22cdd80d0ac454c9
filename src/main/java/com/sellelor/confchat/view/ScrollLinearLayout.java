package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.sellelor.confchat.base.log.LogUtil;

public class ScrollLinearLayout extends LinearLayout {
	private String TAG = ScrollLinearLayout.class.getSimpleName();
	public interface OnScrollListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	// set false to disable scroll function
	private boolean scrollable = true;
	private OverScroller mScroller;
	// drag state
	boolean drag;
	// the maximum scrolling
	private int maxUpScrollDis;
	public int mTouchSlop; // Interception sensitivity, the lower the value more sensitive

	// xy Intercept the coordinates of the button press
	private int InterceptDownX;
	private int InterceptDownY;
	private int startY;
	public View view;
	private int boundary;
	private OnScrollListener onScrollListener;
	private boolean selfScroll;

	public ScrollLinearLayout(Context context) {
		super(context);
		init(context);
	}

	public ScrollLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ScrollLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Configure the customizable constants used when determining appropriate behavior
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 3 * 2;
		mScroller = new OverScroller(context);
	}

	@Override
	public void computeScroll() {
		// Each frame moves to the scroller's current Y, and postInvalidate keeps frames coming
		// until the animation ends.
		if (mScroller.computeScrollOffset()) {
			scrollTo(0, mScroller.getCurrY());
			postInvalidate();
		}
	}

	public int getBoundary() {
		return boundary;
	}

	public int getMaxUpScrollDis() {
		return maxUpScrollDis;
	}

	public OnScrollListener getOnScrollListener() {
		return onScrollListener;
	}

	/**
	 * "Top" means scrolled up by the full maxUpScrollDis, not scrollY 0.
	 */
	public boolean hasScrollToTop() {
		return getScrollY() == maxUpScrollDis;
	}

	public boolean isScrollable() {
		return scrollable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		LogUtil.debugFormat(TAG, " onInterceptTouchEvent-> action = %d", action);

		switch (action) {
		case MotionEvent.ACTION_MOVE: // move
			// Intercepts only a mostly vertical drag that starts below the view's bottom, while
			// scrolling is enabled and the layout is not yet fully up. The view must be assigned
			// before the first move event.
			if (!scrollable                                                             //Scrolling is not allowed
					|| hasScrollToTop()                                                 //Already scrolled to the top, no interception
					|| InterceptDownY <= view.getBottom()                               //down position is not below the bottom of the view
					|| !(Math.abs(ev.getX() - InterceptDownX) < mTouchSlop)             //x The offset is less than the system specified offset
					|| !(Math.abs(ev.getY() - InterceptDownY) > mTouchSlop))            //y The offset is greater than the system specifies an offset
				return false;
			break;
		// The down position is recorded here, because the move check compares against it.
		case MotionEvent.ACTION_DOWN: // press
			InterceptDownX = (int) ev.getX();
			InterceptDownY = (int) ev.getY();
			startY = InterceptDownY;
			drag = false;   //A brand new touch event, start the new drag status judgment
			return false;
		case MotionEvent.ACTION_UP: // Raise
		default:
			return false;
		}
		
		// Only a qualifying move reaches this point. From then on, the gesture goes to
		// onTouchEvent.
		return true;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Back at the origin, scrolling is enabled again. scrollTop disables it, which stops
		// interception while the layout is up.
		if (t == 0) {
			//If scroll top of ScrollLayout , update the available scrolling, the need for scrolling event judgment
			setScrollable(true);
		} else {
			if (t == maxUpScrollDis) {
				//Reached the maximum scroll distance: reset the drag state so onInterceptTouchEvent judges dragging again
				drag = false;
			}
		}
		if (onScrollListener != null) {
			onScrollListener.onScrollChanged(l, t, oldl, oldt);
		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		LogUtil.debugFormat(TAG, " onTouchEvent-> action = %d", action);

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				InterceptDownY = (int) ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Only the first move of a drag starts scrollTop. drag is cleared on the next down
				// and when the maximum is reached.
				if (!drag) {
					//If the drag state is not dragged
					drag = true;
					scrollTop();
				}
				break;
			case MotionEvent.ACTION_UP:
			default:
				break;
		}

		return super.onTouchEvent(ev);
	}

	/**
	 * Animates back to scrollY 0 over 500 ms and re-enables interception.
	 */
	public void scrollOrigin() {
		int scrollY = getScrollY();
		mScroller.startScroll(0, scrollY, 0, -scrollY, 500);
		postInvalidate();
		setScrollable(true);
	}

	/**
	 * Scroll to the top
	 */
	public void scrollTop() {
		int scrollY = getScrollY();
		// The distance is relative to the current position, so the scroll always ends exactly at
		// maxUpScrollDis.
		mScroller.startScroll(0, scrollY, 0, maxUpScrollDis - scrollY, 500);
		postInvalidate();
		// Disabled here and re-enabled in onScrollChanged once t returns to 0.
		setScrollable(false);
	}

	public void setBoundary(int boundary) {
		this.boundary = boundary;
	}

	public void setDrag(boolean drag) {
		this.drag = drag;
	}

	public void setMaxUpScrollDis(int maxUpScrollDis) {
		this.maxUpScrollDis = maxUpScrollDis;
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}

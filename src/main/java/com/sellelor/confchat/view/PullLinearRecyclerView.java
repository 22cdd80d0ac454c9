/*
 * A RecyclerView that turns a vertical swipe at either end of a linear list into a refresh or
 * load-more callback. On ACTION_DOWN it records the start Y and whether the first and last items
 * are completely visible. On ACTION_UP it compares the travel with the system touch slop. A
 * downward swipe that began at the top calls onPullToRefresh, and an upward swipe that began at
 * the bottom calls onLoadMore unless load-more is disabled. Every event is still passed to the
 * normal RecyclerView handling, so scrolling works as usual.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : LinearLayoutManager作为布局管理器的RecyclerView
 * </pre>
 */
public class PullLinearRecyclerView extends RecyclerView {

    private static final String TAG = "PullRecyclerView";
    /**
     * Y of the most recent ACTION_DOWN; -1 until the first touch.
     */
    private float mLastY = -1;
    /**
     * Minimum finger travel in pixels for a release to count as a swipe; set from
     * ViewConfiguration in init.
     */
    private int mTouchSlop;

    private OnPullLoadListener mLoadListener;
    private boolean enableLoadMore = true;
    /**
     * Edge snapshots taken at ACTION_DOWN, so the callback depends on where the list was when the
     * gesture began, not when it ended.
     */
    private boolean isFirstVisible;
    private boolean isLastVisible;

    public PullLinearRecyclerView(Context context) {
        this(context, null);
    }

    public PullLinearRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullLinearRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Returns -1 when there is no layout manager or it is not a LinearLayoutManager; partly
     * visible items are not counted.
     */
    private int findFirstVisiblePosition() {
        int firstVisibleItemPosition = -1;
        final LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
        }
        return firstVisibleItemPosition;
    }

    private int findLastVisiblePosition() {
        int lastVisibleItemPosition = -1;
        final LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
        }
        return lastVisibleItemPosition;
    }

    /**
     * Returns -1 when no layout manager is attached.
     */
    private int getTotalItemCount() {
        int itemCount = -1;
        final LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            itemCount = layoutManager.getItemCount();
        }
        return itemCount;
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Item 0 must be fully on screen; if it is even slightly scrolled off, this is false.
     */
    private boolean isFirstVisible() {
        return findFirstVisiblePosition() == 0;
    }

    /**
     * With 20 items, this is true when position 19 is fully visible (19 == 20 - 1); with no layout
     * manager it compares -1 with -2 and is false.
     */
    private boolean isLastVisible() {
        return findLastVisiblePosition() == getTotalItemCount() - 1;
    }

    private void notifyLoadMore() {
        Log.i(TAG, "notifyLoadMore: ");
        // Only load-more is gated by this flag; refresh always reaches the listener.
        if (enableLoadMore) {
            if (mLoadListener != null) {
                mLoadListener.onLoadMore();
            }
        }
    }

    private void notifyPullToRefresh() {
        Log.i(TAG, "notifyPullToRefresh: ");
        if (mLoadListener != null) {
            mLoadListener.onPullToRefresh();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only down and up matter; move, cancel and other actions leave the state untouched and
        // fire nothing.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isFirstVisible = isFirstVisible();
                isLastVisible = isLastVisible();
                mLastY = e.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Screen Y grows downward, so a positive value is a downward drag; e.g. down at
                // 300 and up at 420 gives 120, which exceeds the slop and refreshes if the top was
                // visible.
                final float deltaY = e.getY() - mLastY;
                if (Math.abs(deltaY) > mTouchSlop) {
                    if (deltaY > 0 && isFirstVisible) {
                        notifyPullToRefresh();
                    } else if (deltaY < 0 && isLastVisible) {
                        notifyLoadMore();
                    }
                }
                break;

            default:
                break;
        }
        // The event is always forwarded, so the swipe also scrolls or flings normally.
        return super.onTouchEvent(e);
    }

    /**
     * 设置下拉刷新、上拉加载监听器
     */
    public void setLoadListener(OnPullLoadListener loadListener) {
        this.mLoadListener = loadListener;
    }

    /**
     * 设置是否支持上拉加载，默认支持
     */
    public void setLoadMoreEnabled(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public interface OnPullLoadListener {
        void onLoadMore();

        void onPullToRefresh();
    }
}

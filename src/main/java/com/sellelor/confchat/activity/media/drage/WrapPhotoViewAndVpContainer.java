package com.sellelor.confchat.activity.media.drage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the image pager and the transition PhotoView; the pager can be dragged down to close:
 * the listener hears the drag fraction, and a release past a third of the height reports
 * onRelease, otherwise the pager slides back. Nothing drags while isReleasing is set.
 */
public class WrapPhotoViewAndVpContainer extends FrameLayout {

    public boolean isReleasing = false;
    private final ViewDragHelper dragHelper;
    private DragChangeListener dragChangeListener;
    private int initTop;

    public WrapPhotoViewAndVpContainer(Context context) {
        this(context, null);
    }

    public WrapPhotoViewAndVpContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !isReleasing && child == getChildAt(0);
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                initTop = capturedChild.getTop();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(initTop, top);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                float fraction = (top - initTop) * 3f / Math.max(1, getHeight());
                float scale = 1f - Math.min(1f, fraction) * 0.3f;
                changedView.setScaleX(scale);
                changedView.setScaleY(scale);
                if (dragChangeListener != null) {
                    dragChangeListener.onDragChange(dy, scale, fraction);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild.getTop() - initTop > getHeight() / 3 && dragChangeListener != null) {
                    dragChangeListener.onRelease();
                    return;
                }
                if (dragChangeListener != null) {
                    dragChangeListener.onSettle(yvel);
                }
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), initTop);
                ViewCompat.postInvalidateOnAnimation(WrapPhotoViewAndVpContainer.this);
            }
        });
    }

    public void setOnDragChangeListener(DragChangeListener listener) {
        this.dragChangeListener = listener;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isReleasing && ev.getPointerCount() == 1 && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }
}

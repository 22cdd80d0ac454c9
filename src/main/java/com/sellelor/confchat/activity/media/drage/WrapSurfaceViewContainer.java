/*
 * A FrameLayout that lets the user drag its SurfaceView child up or down with damping, shrinking
 * it as it travels and reporting each step to a DragChangeListener. dispatchTouchEvent marks each
 * single-finger move as vertical or not. onInterceptTouchEvent takes vertical gestures from
 * children, and onTouchEvent feeds them to a ViewDragHelper whose callback moves and scales the
 * view. On release, travel past HideTopThreshold calls onRelease. Otherwise it calls onSettle and
 * slides the view back to its start, driven frame by frame from computeScroll.
 */
package com.sellelor.confchat.activity.media.drage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.sellelor.confchat.base.util.DeviceUtil;

public class WrapSurfaceViewContainer extends FrameLayout
{
    private static final String TAG = "PhotoViewContainer";
    /**
     * Converted in init through DeviceUtil.dpToPixels, so later comparisons use the converted
     * value.
     */
    private int HideTopThreshold = 80; //y 轴移动超过该值时松手回调 onRelease
    public SurfaceView surfaceView;
    private float touchX;
    private float touchY;

    private ViewDragHelper dragHelper;
    private int maxOffset;
    private DragChangeListener dragChangeListener;
    public boolean isReleasing = false;
    /**
     * Captured on the first position change and never reset here, so every later drag is measured
     * from it.
     */
    private float initY = -1;
    private int initLeft = -1;
    private int initTop = -1;

    public WrapSurfaceViewContainer(Context context)
    {
        this(context, null);
    }

    private void init()
    {
        HideTopThreshold = DeviceUtil.dpToPixels(getContext(), HideTopThreshold);
        // dragCallback is a field initializer, which runs before the constructor body calls init,
        // so it is already set here.
        dragHelper = ViewDragHelper.create(this, dragCallback);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void addView(View child, int index)
    {
        // The last SurfaceView added through this overload becomes the only view the helper may
        // capture.
        if(child instanceof SurfaceView)
        {
            surfaceView = (SurfaceView) child;
        }
        super.addView(child, index);
    }

    public WrapSurfaceViewContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WrapSurfaceViewContainer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void computeScroll()
    {
        super.computeScroll();

        // Advances a slide started by smoothSlideViewTo by one step and reschedules itself until
        // the slide ends.
        if (dragHelper.continueSettling(false))
        {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // While the public isReleasing flag is true no drag can start, and detaching clears it.
        isReleasing = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a height of 1800, maxOffset is 600, so a 300 px drag gives a fraction of 0.5 and a
        // scale of 0.9.
        maxOffset = getHeight() / 3;
    }

    ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback()
    {

        @Override
        public boolean tryCaptureView(View child, int pointerId)
        {
            return !isReleasing && child == surfaceView;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy)
        {
            super.onViewPositionChanged(changedView, left, top, dx, dy);

            if(changedView != surfaceView)
            {
                surfaceView.offsetTopAndBottom(dy);
            }

            if(initY < 0)
            {
                initY = surfaceView.getY();
                initTop = surfaceView.getTop();
                initLeft = surfaceView.getLeft();
            }

            // Both branches give the distance from the baseline, so up and down shrink alike. The
            // fraction is not capped: 1200 px with maxOffset 600 gives a scale of 0.6.
            float percent;
            if (top > initY)
            {
                percent = 1.0f * Math.abs(top - initY) / maxOffset;
            }
            else
            {
                percent = 1.0f * Math.abs(initY - top) / maxOffset;
            }

            float scalePercent = 1.0f - 0.2f * percent;
            surfaceView.setScaleX(scalePercent);
            surfaceView.setScaleY(scalePercent);

            changedView.setScaleX(scalePercent);
            changedView.setScaleY(scalePercent);

            if (dragChangeListener != null)
                dragChangeListener.onDragChange(dy, scalePercent, percent);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel)
        {
            super.onViewReleased(releasedChild, xvel, yvel);
            int curTop = releasedChild.getTop();

            // If the threshold converts to 240 px, releasing 250 px from the baseline calls
            // onRelease and leaves the view in place, while releasing at 100 px springs it back.
            if (Math.abs(curTop - initY) > HideTopThreshold)
            {
                if (dragChangeListener != null)
                    dragChangeListener.onRelease();
            }
            else
            {
                if (dragChangeListener != null)
                    dragChangeListener.onSettle(yvel);

                dragHelper.smoothSlideViewTo(surfaceView, initLeft, initTop);
                dragHelper.smoothSlideViewTo(releasedChild, initLeft, initTop);
                // Starts the computeScroll loop that carries both slides to the recorded start.
                ViewCompat.postInvalidateOnAnimation(WrapSurfaceViewContainer.this);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy)
        {
            // Ignores the proposed top and adds half the raw dy, so integer division turns a dy of
            // 7 into 3 and a dy of 1 into 0.
            return surfaceView.getTop() + dy / 2;// 阻尼系数
        }

        @Override
        public int getViewVerticalDragRange(View child)
        {
            // A positive range lets ViewDragHelper's touch-slop check count vertical movement, and
            // the value sets no limit.
            return 1;
        }
    };

    public void setOnDragChangeListener(DragChangeListener listener)
    {
        this.dragChangeListener = listener;
    }


    boolean isVertical = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int pointCount = ev.getPointerCount();
        if (pointCount > 1) {
            return super.dispatchTouchEvent(ev);
        }
        // If surfaceView is null, a move throws here and is ignored, so normal dispatch below
        // still runs.
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = ev.getX();
                    touchY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float dx = ev.getX() - touchX;
                    final float dy = ev.getY() - touchY;
                    surfaceView.dispatchTouchEvent(ev);
                    // Set from this event's delta alone, so it can flip between consecutive moves.
                    isVertical = Math.abs(dy) > Math.abs(dx);
                    touchX = ev.getX();
                    touchY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchX = 0;
                    touchY = 0;
                    isVertical = false;
                    break;
            }
        } catch (Exception e) {
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Runs before the early returns so the helper sees every event and can track the gesture.
        boolean isIntercept = dragHelper.shouldInterceptTouchEvent(ev);
        int pointCount = ev.getPointerCount();
        if (pointCount > 1 && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (isVertical) {
            return true;
        }

        // Reached only when isVertical is false, so this returns false.
        return isIntercept && isVertical ;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        if (e.getPointerCount() > 1)
        {
            return false;
        }
        try
        {
            dragHelper.processTouchEvent(e);
        }
        catch (Exception ef)
        {
        }
        // Returning true keeps the rest of the gesture coming here, and helper exceptions are
        // ignored.
        return true;
    }
}

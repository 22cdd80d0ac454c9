/*
 * Maps a pinch on a TangGLSurfaceView to a zoom between 1 and 4. It skips events that come too
 * soon, change nothing, or change the finger span too little. onScaleBegin records the starting
 * span and takes the last applied scale as the base. Each accepted onScale sets the surface to
 * that base times the detector's factor, clamped, and keeps the result in preScale for the next
 * pinch. onScaleEnd clears the timestamp so the first event of a new pinch is not throttled.
 */
package com.cydelix.sdk.widget;

import android.view.ScaleGestureDetector;

/**
 * Pinch-to-zoom listener that scales a TangGLSurfaceView, throttling scale events.
 */
public class TangScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    private float previousSpan;
    private float currentSpan;
    private float currentScale;
    private float previousScale;

    private TangGLSurfaceView surfaceView;

    private float initialSpan;
    //捏合开始时 记录一开始的span，然后span的改变到一定程度后认为手指间距产生了一定的距离
    private float intervalSpan;
    //preScale:前一个动作完成后当前scale的缩放比例值，下一要显示的值在改值的基础上进行相乘
    private float preScale = 1.0f;
    private float beginScale = 1.0f;
    //min小于max
    private float minScale = 1.0f;
    private float maxScale = 4.0f;

    /**
     * Time in ms of the last handled event; zero means the next event skips the throttle.
     */
    private long previousTime;
    //事件丢弃时间间隔
    private long intervalTime = 50;

    public TangScaleGestureListener(TangGLSurfaceView tangGLSurfaceView) {
        this.surfaceView = tangGLSurfaceView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (surfaceView == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        //不频繁响应,50毫秒执行一次
        if (0 != previousTime && currentTime - previousTime < intervalTime) {
            return false;
        }
        currentSpan = detector.getCurrentSpan();
        //span没有变化 返回
        if (currentSpan == previousSpan) {
            return false;
        }
        // This overrides the 5 set in onScaleBegin, so the span must move more than 1 pixel away
        // from its starting value.
        intervalSpan = 1;
        //手指的间距变化得要足够大
        if (Math.abs(currentSpan - initialSpan) > intervalSpan) {
            // For example, a scale of 2 at pinch start times a factor of 1.05 gives 2.1, which is
            // then clamped to 1..4.
            currentScale = beginScale * detector.getScaleFactor();
            //界定最大和最小
            currentScale = Math.max(currentScale, minScale);
            currentScale = Math.min(currentScale, maxScale);
            //scale没有变化  直接退出
            if (currentScale == previousScale) {
                return false;
            }
            try {
                surfaceView.surfaceScale((int) detector.getFocusX(), (int) detector.getFocusY(), currentScale);
                preScale = currentScale;
                //缩放到了最小或者最大时 重置时间间隔限制
                if (currentScale <= minScale || currentScale >= maxScale) {
                    // A previousTime of zero is treated as "no earlier event", so the next event
                    // at a bound is not throttled.
                    currentTime = 0;
                }
            } catch (Throwable e) {
                // If the surface throws, the next pinch starts again from scale 1.
                preScale = 1.0f;
            }
        }
        // These also run when the span change was too small, so the throttle and the equal-span
        // check count such events too.
        previousScale = currentScale;
        previousSpan = currentSpan;
        previousTime = currentTime;
        // Returning false means the detector never advances its previous span. getScaleFactor
        // therefore stays relative to the span at pinch start, which is what the multiplication by
        // beginScale relies on.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        initialSpan = detector.getCurrentSpan();
        beginScale = preScale;
        intervalSpan = 5;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        previousTime = 0;
    }
}

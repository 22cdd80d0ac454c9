/*
 * Layout manager whose smooth scrolls run at a fixed, density-scaled speed of 180 / densityDpi
 * milliseconds per pixel.
 */
package com.cydelix.barrage.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义的LinearLayoutManager，通过重写calculateSpeedPerPixel改变平滑滑动的速度
 */
public class SmoothLayoutManager extends LinearLayoutManager {

    public SmoothLayoutManager(Context context) {
        super(context);
    }

    /**
     * Builds a new scroller for each request and starts it towards position.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel; at 480 dpi this is 0.375 ms, so 1000 px take
                        // about 375 ms. A larger numerator scrolls more slowly.
                        return 180f / displayMetrics.densityDpi;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}

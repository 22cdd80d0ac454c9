package com.sellelor.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sellelor.common.utils.helper.DisplayHelper;

/** A blank view as tall as the status bar, placed under a translucent status bar. */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                DisplayHelper.getStatusBarHeight(getContext()));
    }
}

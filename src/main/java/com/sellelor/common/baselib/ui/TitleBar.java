package com.sellelor.common.baselib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sellelor.common.baselib.R;

/**
 * The app bar of the chat screens: the app bar with its up button, title and right icon, and the
 * setters those screens call.
 */
public class TitleBar extends AppBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftClickListener(OnClickListener listener) {
        findViewById(R.id.toolbar_up_btn).setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        getRightIcon().setImageResource(resId);
        showRightIcon();
    }

    public void setRightClickListener(OnClickListener listener) {
        getRightIcon().setOnClickListener(listener);
    }

    /**
     * Shows or hides the bar's bottom line (its shadow).
     */
    public void showLine(boolean show) {
        setElevation(show ? getResources().getDisplayMetrics().density : 0);
    }

    /**
     * Shows the title alone again once a load the bar was showing has ended.
     */
    public void hideLoading() {
        getTitleTv().setVisibility(View.VISIBLE);
    }
}

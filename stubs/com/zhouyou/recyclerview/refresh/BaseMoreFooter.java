// Stand-in for com.zhouyou:recyclerview (refresh.BaseMoreFooter), which the registry does not serve.
package com.zhouyou.recyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The load-more row at the end of an XRecyclerView; subclasses add their views in initView(). */
public class BaseMoreFooter extends LinearLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    protected int mState = STATE_COMPLETE;

    public BaseMoreFooter(Context context) {
        super(context);
        initView();
    }

    public BaseMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setState(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }
}

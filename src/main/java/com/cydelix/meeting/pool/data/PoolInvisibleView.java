/*
 * A media view whose content is the invisible holder layout; its pull-down and pull-up handlers
 * are empty, so pull gestures leave it unchanged.
 */
package com.cydelix.meeting.pool.data;

import android.content.Context;
import android.util.AttributeSet;

import com.cydelix.meeting.pool.BaseMediaView;
import com.cydelix.tangmeeting.R;

public class PoolInvisibleView extends BaseMediaView {

    public PoolInvisibleView(Context context) {
        super(context);
    }

    public PoolInvisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideContentLayout() {
        return R.layout.gnet_layout_invisible_holder;
    }

    @Override
    public void onPullDown() {

    }

    @Override
    public void onPullUp() {

    }
}

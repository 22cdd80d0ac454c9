/*
 * ScrollView that calls one registered listener on each scroll change that brings the visible
 * bottom edge to or past the end of the content.
 */
package com.sellelor.confchat.activity.conf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollBottomScrollView extends ScrollView {

    public interface ScrollBottomListener {
        void onScrolledToBottom();
    }

    private ScrollBottomListener scrollBottomListener;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new top offset. For example, with a range of 1500 and a height of 500, t = 1000
        // gives 1500 ≥ 1500 and fires the listener. Every further scroll change that still meets
        // the test fires it again.
        if (t + getHeight() >= computeVerticalScrollRange()) {
            if (scrollBottomListener != null) {
                scrollBottomListener.onScrolledToBottom();
            }
        }
    }

    public void setScrollBottomListener(ScrollBottomListener scrollBottomListener) {
        // Replaces any earlier listener, and null stops the notifications.
        this.scrollBottomListener = scrollBottomListener;
    }

}

/*
 * A ListView that measures to the full height of all its rows instead of scrolling itself, for use
 * inside another scrolling container.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NestListView extends ListView {

    public NestListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An AT_MOST spec with a very large size makes ListView measure every row. The value
            // is shifted right by 2 because a MeasureSpec stores its mode in the top two bits.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    public NestListView(Context context) {
        super(context);
    }

    public NestListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}

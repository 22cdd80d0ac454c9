/*
 * Scrolls a TextView's content horizontally by changing its scroll offset rather than using the
 * built-in marquee. Each run step moves the content two pixels to the right and reschedules itself
 * after 5 ms. Once the text has left past the right edge, it restarts from just beyond the left
 * edge, using the text width measured on the first draw.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeText extends TextView implements Runnable {
    private int textWidth;
    private int scrollOffset;
    private boolean paused = false;
    private boolean textMeasured = false;

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void getTextWidth() {
        Paint textPaint = getPaint();
        String strText = getText().toString();
        textWidth = (int) textPaint.measureText(strText);
    }

        /**
         * When paused, this still takes one step but does not reschedule. The wrap check compares
         * scrollX against the negative view width, so the reset happens only after the content has
         * fully cleared the right side.
         */
        public void run() {
            scrollOffset -= 2;
            scrollTo(scrollOffset, 0);
            if (paused) {
                return;
            }
            if (getScrollX() <= (-1) * getWidth()) {
                scrollOffset = textWidth;
                scrollTo(scrollOffset, 0);
            }
            postDelayed(this, 5);
        }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is measured once and cached; before the first draw it is 0.
        if (!textMeasured) {
            getTextWidth();
            textMeasured = true;
        }
    }

    /**
     * Always reports focus, so any focus-dependent TextView behaviour treats this view as focused.
     */
    public boolean isFocused() {
        return true;
    }
}

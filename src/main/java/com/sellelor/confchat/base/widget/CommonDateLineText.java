package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The date shown between chat messages, with a thin line on each side of the text until
 * hideLine() is called.
 */
public class CommonDateLineText extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showLine = true;

    public CommonDateLineText(Context context) {
        this(context, null);
    }

    public CommonDateLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(getCurrentTextColor());
        linePaint.setStrokeWidth(1f);
    }

    public void hideLine() {
        showLine = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showLine) {
            return;
        }
        float textWidth = getPaint().measureText(getText().toString());
        float y = getHeight() / 2f;
        float textStart = (getWidth() - textWidth) / 2f;
        canvas.drawLine(getPaddingLeft(), y, textStart - getPaddingLeft(), y, linePaint);
        canvas.drawLine(textStart + textWidth + getPaddingRight(), y, getWidth() - getPaddingRight(), y, linePaint);
    }
}

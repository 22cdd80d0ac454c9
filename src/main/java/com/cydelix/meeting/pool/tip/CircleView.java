/*
 * Draws one anti-aliased, filled circle centred in the view, with a diameter equal to the smaller
 * of its width and height. The fill colour comes from the gnet_fillColor attribute when the view
 * is inflated with attributes, otherwise from the sky-blue colour resource. The paint is built
 * once in init and reused for every draw.
 */
package com.cydelix.meeting.pool.tip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cydelix.tangmeeting.R;

import androidx.core.content.ContextCompat;

public class CircleView extends View {

    private Context mContext;
    private Paint borderPaint;

    public CircleView(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    /**
     * attrs is null when the view is built from code, so the attribute lookup is skipped and the
     * default colour is used.
     */
    private void init(AttributeSet attrs) {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        int fillColor;
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.GNetCircleView);
            fillColor = typedArray.getColor(R.styleable.GNetCircleView_gnet_fillColor, ContextCompat.getColor(mContext, R.color.gnet_sky_blue));
            // A TypedArray must be recycled after reading, and the colour has already been copied
            // into fillColor.
            typedArray.recycle();
        } else {
            fillColor = ContextCompat.getColor(mContext, R.color.gnet_sky_blue);
        }
        borderPaint.setColor(fillColor);
        borderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Despite their names, these hold the full width and height and are halved only when
        // drawing. For example, a 200 by 100 view gives a centre of (100, 50) and a radius of 50.
        float centerX = getWidth();
        float centerY = getHeight();
        float radius = Math.min(centerX, centerY);
        canvas.drawCircle(centerX / 2, centerY / 2, radius / 2, borderPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left entirely to View, so the size comes from the layout parameters and the
        // circle adapts to it in onDraw.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

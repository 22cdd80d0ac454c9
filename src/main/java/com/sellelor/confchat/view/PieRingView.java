/*
 * Draws a ring of three colored arcs whose sizes follow the values given to setData, revealed
 * clockwise from the top as an animation sweeps from 0 to 360 degrees. setData turns values into
 * cumulative end angles, and startAnimation updates the current sweep and invalidates on each
 * frame. onDraw decides how many arcs to draw from where that sweep lies among the end angles.
 * Nothing is drawn until at least three entries are set.
 */
package com.sellelor.confchat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 画圆环的view，可以显示三段
 */
public class PieRingView extends View {
	private static final String TAG = "PieRingView";
    private Paint ringPaint;
    private Paint paint;

    //三个圆环的信息
    private RingInfoHolder infoHolder, infoHolder1, infoHolder2;
    private List<RingInfoHolder> ringInfoHolderList = new ArrayList<RingInfoHolder>();

    /**
     * Current revealed sweep in degrees, 0 to 360, written by the animator.
     */
    private float convertAngel;
    /**
     * Cumulative end angle of each entry, rounded to one decimal.
     */
    private float[] dataAngel;
    private float radiusCircle;
    private RectF mCircleRectF;
    /**
     * drawArc measures angles from three o'clock, so -90 starts the ring at twelve o'clock.
     */
    private int startAngle = -90;



    public PieRingView(Context context) {
        this(context, null);
    }

    public PieRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ring radius comes from the ringPieRadius attribute and defaults to 40 dp.
        TypedArray piedArray = context.obtainStyledAttributes(attrs, R.styleable.ringCircleView);
        radiusCircle = piedArray.getDimension(R.styleable.ringCircleView_ringPieRadius,
                DeviceUtil.dpToPixels(context, 40));
        piedArray.recycle();

        mCircleRectF = new RectF();
        initPaint();

    }

    private void drawRing(Canvas canvas, int color, int stroke, float startAngle, float sweepAngle) {
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(color);
        canvas.drawArc(mCircleRectF, startAngle, sweepAngle, false, ringPaint);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(DeviceUtil.dpToPx(60));

        // ringPaint copies this setup, and its width and color are replaced for each arc.
        ringPaint = new Paint(paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ringInfoHolderList.size() < 3) {
            return;
        }

        // A square of side 2r, centered horizontally, with the same inset at the top: a width of
        // 200 and a radius of 40 give (60, 60, 140, 140).
        mCircleRectF.left = getWidth() / 2 - radiusCircle;
        mCircleRectF.top = mCircleRectF.left;
        mCircleRectF.right = mCircleRectF.left + 2 * radiusCircle;
        mCircleRectF.bottom = mCircleRectF.left + 2 * radiusCircle;

        infoHolder = ringInfoHolderList.get(0);
        infoHolder1 = ringInfoHolderList.get(1);
        infoHolder2 = ringInfoHolderList.get(2);

        // With end angles 90, 216, 360 and a sweep of 150, the first arc starts at -90 and covers
        // 91 degrees, and the second starts at 0 and covers 61; the extra degree overlaps the next
        // arc's start.
        if (convertAngel <= dataAngel[0]) {
            drawRing(canvas, infoHolder.color, infoHolder.stokewidth, startAngle, convertAngel);
        } else if (convertAngel >= dataAngel[0] && convertAngel <= dataAngel[1]) {
            drawRing(canvas, infoHolder.color, infoHolder.stokewidth, startAngle, dataAngel[0] + 1);
            drawRing(canvas, infoHolder1.color, infoHolder1.stokewidth, (startAngle + dataAngel[0]), convertAngel - dataAngel[0] + 1);
        } else if (convertAngel >= dataAngel[1]) {
            drawRing(canvas, infoHolder.color, infoHolder.stokewidth, startAngle, dataAngel[0]);
            drawRing(canvas, infoHolder1.color, infoHolder1.stokewidth, (startAngle + dataAngel[0]), dataAngel[1] - dataAngel[0] + 1);
            drawRing(canvas, infoHolder2.color, infoHolder2.stokewidth, (startAngle + dataAngel[1]), convertAngel - dataAngel[1]);
        }

    }

    /**
     * One ring entry: a value weighting its share of the circle, a color, and a stroke width in
     * pixels.
     */
    public static final class RingInfoHolder {
        private long value;
        private int color, stokewidth;

        public RingInfoHolder(long value, int color, int width) {
            this.value = value;
            this.color = color;
            this.stokewidth = width;
        }

    }

    /**
     * A null list keeps the current entries but recomputes their angles. Values 1, 2, 3 total 6,
     * which gives shares of 60, 120 and 180 and end angles of 60, 180 and 360.
     */
    public void setData(List<RingInfoHolder> list) {
        if (list != null) {
            ringInfoHolderList.clear();
            ringInfoHolderList.addAll(list);
        }

        long total = 0;
        for (RingInfoHolder item : ringInfoHolderList) {
            total += item.value;
        }
        dataAngel = new float[ringInfoHolderList.size()];
        for (int i = 0; i < ringInfoHolderList.size(); i++) {
            // With a total of 0 the rate is NaN, BigDecimal rejects that string, the exception is
            // logged, and the angle stays 0.
            float rate = (float) (ringInfoHolderList.get(i).value) / (float) (total);
            rate *= 360;
            try {
                LogUtil.infoFormat(TAG, "rate: " + rate);
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(rate));
                dataAngel[i] = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

                if (i > 0) {
                    dataAngel[i] += dataAngel[i - 1];
                    // Summing can add float error, so the running total is rounded to one decimal
                    // again.
                    bigDecimal = new BigDecimal(dataAngel[i]);
                    dataAngel[i] = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                }

            } catch (Exception e) {
            	LogUtil.errorFormat(TAG, "format exception: " + e);
            }

        }
    }


    /**
     * Drives the sweep linearly from 0 to 360 over the given milliseconds and redraws on each
     * frame; the ring shows only after setData has supplied three entries.
     */
    public void startAnimation(long during) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 360f);
        valueAnimator.setDuration(during);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                convertAngel = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }
}

/*
 * Draws a ring and, over it, the current progress as either an arc or a filled wedge. Colors, ring
 * width, maximum and style are read from RoundProgressView XML attributes. setProgress stores a
 * new value and calls postInvalidate, so it may be called from a non-UI thread, and onDraw turns
 * the value into a sweep angle.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sellelor.confchat.R;

/**
 * 
 * <p>
 * @description : 自定义带进度的圆圈控件
 * <p>
 * 
 */
public class CircleProgressView extends View
{
    //限制在绘制取的总进度
    private int maxProgress;
    // 画笔对象
    private Paint paint;
    // 圆环的颜色
    private int roundColor;
    // 圆环进度的颜色
    private int progressColor;
    // 圆环的宽度
    private float circleWidth;
    // 当前进度
    private int progress;
    // 进度的风格，实心或者空心
    private int style;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // Attributes default to transparent colors, a 5-pixel ring, a maximum of 100 and style 0;
        // the TypedArray is recycled once read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressView);
        // 获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.RoundProgressView_roundColor, Color.TRANSPARENT);
        progressColor = mTypedArray.getColor(
                R.styleable.RoundProgressView_roundProgressColor, Color.TRANSPARENT);
        circleWidth = mTypedArray
                .getDimension(R.styleable.RoundProgressView_circleWidth, 5);
        maxProgress = mTypedArray
                .getInteger(R.styleable.RoundProgressView_maxProgress, 100);
        style = mTypedArray.getInt(R.styleable.RoundProgressView_style, 0);

        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // Both center coordinates come from the width, so the drawing assumes a square view and
        // ignores the height.
        int centre = getWidth() / 2;
        // Insetting by half the stroke keeps the ring inside the view: width 100 and ring width 10
        // give centre 50 and radius 45, so the stroke spans 40 to 50.
        int radius = (int) (centre - circleWidth / 2); // 半径
        paint.setColor(roundColor); // 设置背景圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 空心
        paint.setStrokeWidth(circleWidth); // 设置圆环的宽度
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        paint.setStrokeWidth(circleWidth); // 设置圆环的宽度
        paint.setColor(progressColor); // 设置进度的颜色
        paint.setAntiAlias(true); // 开启抗锯齿
        paint.setDither(true); // 开启防抖动

        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        switch(style){
            case 0:{
                paint.setStyle(Paint.Style.STROKE);
                // Starts at the top, and the sweep uses integer math, e.g. progress 25 of 100
                // gives 90 degrees and 1 of 7 gives 51.
                canvas.drawArc(oval, -90, 360 * progress / maxProgress, false, paint); // 根据进度画圆弧
                break;
            }
            case 1:{
                paint.setStyle(Paint.Style.FILL_AND_STROKE); // 填充
                // Zero progress draws no wedge, leaving only the ring.
                if(progress!=0){
                    canvas.drawArc(oval, 0, 360 * progress / maxProgress, true, paint); // 从3点方向开始画
                }
                break;
            }
            // Any other style draws just the background ring.
            default:
                break;
        }
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     * 
     * @param progress
     */
    public synchronized void setProgress(int progress){
        if (progress < 0){
            throw new IllegalArgumentException("progress not less than 0");
        }
        // A value above the maximum resets progress to 0 rather than capping it, e.g. 120 of 100
        // empties the ring.
        if (progress > maxProgress){
            progress = 0;
        }
        if (progress <= maxProgress){
            this.progress = progress;
            postInvalidate();
        }

    }

    public synchronized int getProgress(){
        return progress;
    }

}

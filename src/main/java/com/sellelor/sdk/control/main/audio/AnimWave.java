/*
 * Draws a round badge centred in the view: a solid disk in the wave colour, then the same circle
 * filled with a radial gradient that runs from white in the middle to the wave colour. The colour
 * comes from the styled attribute waveColor, or the app primary colour when it is not set. init
 * builds both paints once. onDraw recomputes the geometry and the gradient on every draw.
 */
package com.sellelor.sdk.control.main.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.util.CommonUtil;

public class AnimWave extends View {

    private Context mContext;
    @ColorInt
    private int waveColor;
    private Paint borderPaint;
    private Paint gradientPaint;
    private int colors[];
    private float[] stops;

    /**
     * waveColor is never assigned on this path, so it stays 0, which is fully transparent, for
     * both the border and the outer gradient stop.
     */
    public AnimWave(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AnimWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.gsdk_control_AnimWave);
        waveColor = typedArray.getColor(R.styleable.gsdk_control_AnimWave_waveColor, ContextCompat.getColor(mContext, R.color.gsdk_control_appColorPrimary));

        typedArray.recycle();
        init();
    }

    /**
     * Must run after waveColor is set, because the colour array and the border paint copy its
     * value at this point.
     */
    private void init() {
        //中央白-过渡白-外层波纹色
        colors = new int[] {Color.WHITE, Color.WHITE, waveColor};
        // The centre stays pure white out to 40% of the gradient radius, and only then blends
        // toward waveColor.
        stops = new float[] {0.0f, 0.4f, 1.0f};

        //画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(waveColor);
        borderPaint.setStrokeWidth(CommonUtil.getPixelFromDp(mContext, 1.0f));
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        gradientPaint = new Paint();
        gradientPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CLogCatAdapter.d("tangphone", "--> ondraw");
        float w = getWidth();
        float h = getHeight();

        float radius = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;

        // Example: a 200x100 view gives radius 50, which becomes 47 here, centred at (100, 50).
        radius -= 3;//reserve for stroke width

        // draw border
        canvas.drawCircle(cx, cy, radius, borderPaint);

        // The gradient radius is the full width w, not the circle radius. For a square 200 view
        // the circle edge, at 97, reaches only about 0.49 of the gradient, just past the white
        // stop.
        RadialGradient radialGradient = new RadialGradient(cx, cy, w, colors, stops, Shader.TileMode.CLAMP);
        gradientPaint.setShader(radialGradient);
        canvas.drawCircle(cx, cy, radius, gradientPaint);
    }

}

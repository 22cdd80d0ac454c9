/*
 * A Glide bitmap transformation that blurs an image with RenderScript's ScriptIntrinsicBlur. The
 * three constructors and the nested Builder all end in the main constructor, which caps the radius
 * at 25. transform() then shrinks the source, blurs the small copy and returns it.
 */
package com.sellelor.imageloader.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class FastBlurUtil extends BitmapTransformation {
    private static final String ID = "org.ligboy.glide.BlurTransformation";

    private static final float DEFAULT_SAMPLING = 1;
    public static final float DEFAULT_RADIUS = 25;
    public static final float MAX_RADIUS = 25;

    private Context mContext;
    private float mRadius;
    private int mColor;

    /**
     * Radii above MAX_RADIUS are lowered to it, because ScriptIntrinsicBlur accepts a radius of at
     * most 25.
     */
    public FastBlurUtil(Context context, float radius, int color) {
        this.mContext = context;
        if (radius > MAX_RADIUS) {
            this.mRadius = MAX_RADIUS;
        } else {
            this.mRadius = radius;
        }
        this.mColor = color;
    }

    public FastBlurUtil(Context context, float radius) {
        this(context, radius, 0);
    }

    public FastBlurUtil(Context context) {
        this(context, DEFAULT_RADIUS);
    }


    public static class Builder {
        private Context mContext;
        /**
         * Builder values are not checked here; clamping happens when build() calls the
         * constructor, so setRadius(40) gives a radius of 25.
         */
        private float mRadius = DEFAULT_RADIUS;
        private int mColor = 0;

        public Builder(Context context) {
            this.mContext = context;
        }

        public float getRadius() {
            return mRadius;
        }

        public Builder setRadius(float radius) {
            this.mRadius = radius;
            return this;
        }

        public int getColor() {
            return mColor;
        }

        public Builder setColor(int color) {
            this.mColor = color;
            return this;
        }

        public FastBlurUtil build() {
            return new FastBlurUtil(mContext, mRadius, mColor);
        }
    }

    @TargetApi(17)
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Blur a copy downscaled to 1/8 of the source size
        float scaleRatio = 1 / 8f;

        // For example, a 1000 by 600 source becomes 125 by 75. outWidth and outHeight are not
        // consulted, so the returned bitmap keeps this reduced size.
        int width = Math.round(source.getWidth() * scaleRatio);
        int height = Math.round(source.getHeight() * scaleRatio);
        Bitmap blurSrc = Bitmap.createScaledBitmap(source, width, height, false);

        // A separate bitmap of the same size takes the script output, so the blur reads from one
        // allocation and writes to another.
        Bitmap blurOutput = Bitmap.createBitmap(blurSrc);

        RenderScript rs = RenderScript.create(mContext);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation input = Allocation.createFromBitmap(rs, blurSrc);
        Allocation output = Allocation.createFromBitmap(rs, blurOutput);

        blurScript.setRadius(mRadius);
        blurScript.setInput(input);
        blurScript.forEach(output);

        output.copyTo(blurOutput);

        // All RenderScript objects are created on each call and released here before the result is
        // returned.
        input.destroy();
        output.destroy();
        blurScript.destroy();
        rs.destroy();

        return blurOutput;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}

/*
 * Keeps a reusable off-screen ARGB_8888 canvas for drawing pen strokes and reading them back as
 * pixels, plus static helpers for watermarks, scaling and bitmap bookkeeping. An instance comes
 * from createInstance. createCanvas must run before drawPaints, because it sets up the canvas,
 * path and backing bitmap that drawing uses. getPixels copies the bitmap into the shared pixels
 * array, and release recycles the bitmap so the next createCanvas allocates a new one. The static
 * helpers share no state with instances.
 */
package com.tang.meetingsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class GraphicUtil {
    private Paint paint;
    private Canvas canvas;
    private Bitmap bitmap;
    private Path path;

    private int width;
    private int height;

    private int[] pixels;

    private void clearCanvas() {
        if (canvas != null) {
            // CLEAR mode ignores the color and zeroes every pixel, alpha included, so the bitmap
            // becomes fully transparent rather than painted black.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    private boolean createCanvas(int w, int h) {
        try {
            width = w;
            height = h;
            if (canvas == null) {
                canvas = new Canvas();
            }
            if (path == null) {
                path = new Path();
            }
            if (pixels == null) {
                pixels = new int[w * h];
            }
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } else if (w != bitmap.getWidth() || h != bitmap.getHeight()) {
                // Reuses the existing allocation; Android throws if the new size needs more bytes
                // than the bitmap was first allocated with, and the catch below turns that into
                // false.
                bitmap.reconfigure(w, h, Bitmap.Config.ARGB_8888);
            }
            canvas.setBitmap(bitmap);
            // Clears leftovers from earlier strokes, since a reused or reconfigured bitmap keeps
            // its old pixel contents.
            clearCanvas();
            return true;
        } catch (Throwable e) {
            TangLogUtil.e("createCanvas w:" + w + " h:" + h + " error.", e);
            return false;
        }
    }

    private GraphicUtil(int width, int height){
        this.width = width;
        this.height = height;
        // pixels is sized once here from the constructor's size; createCanvas only reallocates it after release.
        pixels = new int[width * height];
    }

    public static synchronized GraphicUtil createInstance(int width, int height) {
        return new GraphicUtil(width, height);
    }

    /**
     * 用二次贝塞尔曲线连接各点, 在画布上绘制一笔
     *
     * @param xs        各点的x坐标
     * @param ys        各点的y坐标
     * @param color     画笔颜色
     * @param penWidth  画笔宽度
     *
     * @return 总是true
     */
    private boolean drawPaints(int[] xs, int[] ys, int color, int penWidth) {

        // Null or empty input draws nothing but still reports success, as documented above.
        if (xs == null || ys == null || xs.length == 0 || ys.length == 0) {
            return true;
        }
        // The Paint is built once and reused; only color and width change per stroke.
        if (null == paint) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
        }

        paint.setColor(color);
        paint.setStrokeWidth(penWidth);
        // rewind empties the path from the previous stroke while keeping its internal storage.
        path.rewind();
        path.moveTo(xs[0], ys[0]);
        // Each point is the control point and the next one the end point. For (0,0),(10,0),(10,10)
        // the path is moveTo(0,0), quadTo(0,0,10,0), quadTo(10,0,10,10). The loop bounds come from
        // xs, so ys must be at least as long; with one point only the start is set.
        for (int i = 0; i < xs.length - 1; i++) {
            path.quadTo(xs[i], ys[i], xs[i + 1], ys[i + 1]);
        }
        canvas.drawPath(path, paint);

        return true;
    }

    private Bitmap getBitmap() {
        return bitmap;
    }

    private static int getByteCount4Bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        } else {
            // The allocation size can exceed width*height*4 after a reconfigure to a smaller size.
            return bitmap.getAllocationByteCount();
        }
    }

    private static int getHeight4Bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        } else {
            return bitmap.getHeight();
        }
    }


    private int[] getPixels() {

        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The copy happens only when the recorded size matches the bitmap; otherwise the array is
        // returned holding whatever it held before.
        if (width == bitmap.getWidth() && height == bitmap.getHeight()){
            try {
                // getPixels writes width*height ints at stride width, so pixels must hold at least
                // that many.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return pixels;
    }

    private static int getWidth4Bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        } else {
            return bitmap.getWidth();
        }
    }

    private static Bitmap maskBitmap(String mask, float maskTextSize, int maskTextColor, float maskTextOrientation, float maskColPadding, float maskRowPadding) {
        // Passes -1 as alpha so the color's own alpha is kept, and false for isRatio.
        return maskBitmap(mask, maskTextSize, maskTextColor, -1, maskTextOrientation, false, maskColPadding, maskRowPadding);
    }

    private static boolean recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            // Null counts as success, so callers need no null check first.
            return true;
        }
        try{
            bitmap.recycle();
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    private void release(){
        if (bitmap != null){
            bitmap.recycle();
            bitmap = null;
            // Canvas and pixels are dropped along with the bitmap, so the next createCanvas
            // rebuilds all three; path and paint survive.
            canvas = null;
            pixels = null;

        }
    }

    private static boolean scale(String source, String dest, int destWidth, int destHeight){
        boolean flag = false;
        try{
            Bitmap bitmap = BitmapFactory.decodeFile(source);
            if(null != bitmap && destWidth > 0 && destHeight > 0){
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // 计算缩放比例
                float scaleWidth = ((float) destWidth) / width;
                float scaleHeight = ((float) destHeight) / height;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                File destFile = new File(dest);
                FileOutputStream out = new FileOutputStream(destFile);
                try {
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // Stays false without writing anything when decoding fails or either target size
                // is not positive.
                flag = true;
            }
        } catch (Exception e){
            TangLogUtil.e("GraphicUtil scale error", e, true);
        }
        return flag;
    }

    /**
     * 生成一个水印的图片
     *
     * @param mask                 水印的内容
     * @param maskTextSize         水印的字体大小
     * @param maskTextColor        水印的字体颜色
     * @param maskAlpha            水印的透明度, 小于0时不设置
     * @param maskTextOrientation  水印的文字方向
     * @param maskColPadding       水印列间距
     * @param maskRowPadding       水印行间距
     *
     * @return Bitmap
     */
    public static Bitmap maskBitmap(String mask, float maskTextSize, int maskTextColor, int maskAlpha, float maskTextOrientation, boolean isRatio, float maskColPadding, float maskRowPadding) {

        Log.e("---->", "mask=" + mask + "\n" + "textSize=" + maskTextSize + "\n" + "angle=" + maskTextOrientation + "\n" + "isRatio=" + isRatio + "\n" + "colSpace=" + maskColPadding + "\n" + "rowSpace=" + maskRowPadding);

        //建立一个画笔
        Paint p = new Paint();

        //设置画笔
        p.setTextSize(maskTextSize);
        p.setAntiAlias(true);
        p.setDither(true);
        p.setColor(maskTextColor);
        if (maskAlpha >= 0) {
            p.setAlpha(maskAlpha);
        }

        //得到水印文字的尺寸
        Rect rect = new Rect(); //文字外接矩形大小
        p.getTextBounds(mask, 0, mask.length(), rect);
        int textW = rect.width();
        int textH = rect.height();

        //按旋转角度计算能容纳文字的画布大小
        double angle = maskTextOrientation;
        // Converts degrees to radians; the absolute value makes positive and negative angles give
        // the same canvas size.
        double radian = Math.abs(maskTextOrientation) * 2.0F * Math.PI / 360.0;
        // This is the bounding box of the rotated text. With textW 100, textH 20 and 30 degrees, w
        // = 100*0.866 + 20*0.5 ≈ 96.6 and h = 100*0.5 + 20*0.866 ≈ 67.3, truncated to 96 by 67.
        double w = textW * Math.cos(radian) + textH * Math.sin(radian);
        double h = textW * Math.sin(radian) + textH * Math.cos(radian);

        Bitmap bm = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bm);

        Log.e("---->","textW="+textW+"\n"+"textH="+textH+"\n"+"w="+w+"\n"+"h="+h+"\n"+"CanvasH="+mCanvas.getHeight()+"\n"+"CanvasW="+mCanvas.getWidth());

        //以画布中心为轴旋转
        mCanvas.save();
        // Rotating about the center keeps the text centered in the enlarged canvas.
        mCanvas.rotate((float) angle, mCanvas.getWidth() / 2, mCanvas.getHeight() / 2);

        //在画布上绘制水印图案
        mCanvas.drawText(mask, mCanvas.getWidth() / 2 - textW / 2, mCanvas.getHeight() / 2 + textH / 2, p);

        // restore undoes the rotation for later drawing; the returned bitmap keeps the rotated
        // pixels.
        mCanvas.restore();

        return bm;
    }
}

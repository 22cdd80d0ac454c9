/*
 * Image view for choosing a square crop area. On first layout it sizes the drawable so that it
 * covers a square box set in from the view edges. After that it supports pinch zoom, animated
 * double-tap zoom and dragging, and cuts that box out as a bitmap. Every change goes through the
 * one shared imageMatrix. After each scale or translate, constrainMatrix shifts the image so that
 * no gap opens inside the crop box, and then setImageMatrix applies the result. The paddings and
 * the min, mid and max zoom levels hold their defaults until the first layout that has a drawable.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.sellelor.confchat.App;
import com.sellelor.confchat.R;

/**
 * The same instance serves as its own scale-gesture listener, touch listener and global-layout
 * listener, so all three callbacks share the fields below.
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 这次是否第一次测量
     */
    private boolean isFirstLayout = true;

    /**
     * 更多见{@link ScaleType#MATRIX}的描述
     */
    private final Matrix imageMatrix = new Matrix();

    /**
     * 用于存放矩阵的9个值
     */
    private final float[] matrixValues = new float[9];

    /**
     * 缩放的手势检测 {@link ScaleGestureDetector}
     */
    private ScaleGestureDetector scaleDetector = null;

    /**
     * 手势检测 {@link GestureDetector} 相关
     */
    private GestureDetector gestureDetector;

    /**
     * Set when a double-tap zoom is posted and cleared by ZoomAnimator on its last step; while it
     * is true, further double taps are swallowed.
     */
    private boolean isAnimating;

    /**
     * 初始化缩放的值
     */
    private float minScale = 1.0f;

    /**
     * Static, so every instance shares one mid zoom level; each first layout overwrites it with
     * twice that view's fitted scale.
     */
    private static float midScale = 2.0f;

    /**
     * Public and static like midScale, so the latest laid-out instance sets the zoom ceiling, four
     * times its fitted scale, for all of them.
     */
    public static float maxScale = 4.0f;

    // 记录上一次多點觸控的數量
    private int lastPointerCount;

    /**
     * Together with lastCenterY, this holds the centroid of all pointers at the previous event;
     * the drag delta is the current centroid minus this point.
     */
    private float lastCenterX;

    private float lastCenterY;

    /**
     * Minimum centroid movement, in pixels, before a move counts as a drag.
     */
    private int touchSlop;

    private boolean isDragging;

    // 水平方向與view的間距
    private int horizontalPadding;

    // 垂直方向與view的間距
    private int verticalPadding;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置弃用ScaleType属性，并且使用Matrix
        this.setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isAnimating) {
                    return true;
                }

                float x = e.getX();
                float y = e.getY();
                // Below the mid level it zooms in to mid around the tap point, otherwise it zooms
                // back to min; for example, with min 1.5 and mid 3, a tap at scale 2 animates to
                // 3.
                if (getScale() < midScale) {
                    // The 16 ms delay gives roughly one step per display frame.
                    postDelayed(new ZoomAnimator(midScale, x, y), 16);
                    isAnimating = true;
                } else {
                    postDelayed(new ZoomAnimator(minScale, x, y), 16);
                    isAnimating = true;
                }
                return true;
            }

        });
        scaleDetector = new ScaleGestureDetector(context, this);
        this.setOnTouchListener(this);

    }

    /**
     * 获得当前的缩放比例
     *
     * @return 当前缩放的比例
     */
    public final float getScale() {
        // Every change is either a uniform postScale (the same factor on both axes) or a
        // translate, so MSCALE_X equals the current zoom factor.
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach so the tree observer no longer calls back into a removed view.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Setup runs once; with no drawable it returns before clearing the flag, so it retries on
        // the next layout pass.
        if (isFirstLayout) {
            // 获得图片
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }

            // 获得ClipZoomImageView的宽度和高度
            int width = getWidth();
            int height = getHeight();
            // Tall view: the sides are inset by 20 and the top and bottom by enough to make the
            // box square. For 1080x1920, verticalPadding = (1920 - 1040) / 2 = 440, giving a
            // 1040x1040 box.
            if (height > width) {
                horizontalPadding = 20;
                verticalPadding = (height - (width - horizontalPadding * 2)) / 2;
            } else if (height < width) {
                verticalPadding = 20;
                horizontalPadding = (width - (height - verticalPadding * 2)) / 2;
            } else { // 相等
                horizontalPadding = 20;
                verticalPadding = 20;
            }

            // 获得图片的宽度和高度
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();

            // 该变量记录值图片对全屏的某边经过填充后大于屏幕设置图片的缩放比例
            float scale = 1.0f;
            // 图片宽度小於剪切區域|图片高度大於剪切區域
            if (dw < getWidth() - horizontalPadding * 2 && dh > getHeight() - verticalPadding * 2) {
                scale = (getWidth() * 1.0f - horizontalPadding * 2) / dw;
            }
            // 图片高度小於剪切區域|图片宽度大於剪切區域
            if (dh < getHeight() - verticalPadding * 2 && dw > getWidth() - horizontalPadding * 2) {
                scale = (getHeight() * 1.0f - verticalPadding * 2) / dh;
            }
            // 图片宽度小於剪切區域|图片高度小於剪切區域
            if (dw < getWidth() - horizontalPadding * 2 && dh < getHeight() - verticalPadding * 2) {
                scale = Math.max((getWidth() * 1.0f - horizontalPadding * 2) / dw, (getHeight() * 1.0f - verticalPadding * 2) / dh);
            }
            minScale = scale;
            midScale = scale * 2;
            maxScale = scale * 4;

            // Scales about the view centre; constrainMatrix then pulls any covering edges back
            // onto the crop box.
            imageMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
            constrainMatrix();
            setImageMatrix(imageMatrix);
            //设置黑色背景
            ((View) this.getParent().getParent()).setBackgroundColor(App.getContext().getResources().getColor(R.color.black));

            isFirstLayout = false;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) {
            return true;
        }

        // It scales only when zooming in below max or out above min, then clamps the factor to
        // land exactly on the limit. For example, at scale 3.8 with max 4 and factor 1.1, the
        // result 4.18 exceeds 4, so the factor becomes 4 / 3.8 ≈ 1.053.
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }
            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            constrainMatrix();
            setImageMatrix(imageMatrix);
        }

        // Returning true tells the detector the factor was used, so the next factor is relative to
        // this event.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Steps the shared matrix by a fixed factor each frame until it passes targetScale, then
     * applies one correcting scale so it lands exactly on the target.
     */
    private class ZoomAnimator implements Runnable {
        private float targetScale;
        private float focusX;
        private float focusY;
        private float scaleStep;

        public ZoomAnimator(float targetScale, float focusX, float focusY) {
            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;
            // The direction is fixed once at construction: 7% larger or smaller per step.
            if (getScale() < targetScale) {
                this.scaleStep = 1.07f;
            } else {
                this.scaleStep = 0.93f;
            }
        }

        @Override
        public void run() {
            imageMatrix.postScale(scaleStep, scaleStep, focusX, focusY);
            constrainMatrix();
            setImageMatrix(imageMatrix);
            float cS = getScale();
            // Going from 1.0 to 2.0: 1.07^10 ≈ 1.967 keeps going, and 1.07^11 ≈ 2.105 stops, so
            // the final correction is 2 / 2.105 ≈ 0.95. constrainMatrix only translates, so it
            // never changes the scale being tested.
            if ((scaleStep > 1.0f && cS < targetScale) || (scaleStep < 1.0f && targetScale < cS)) {
                postDelayed(this, 16);
            } else {
                float scale = targetScale / cS;
                imageMatrix.postScale(scale, scale, focusX, focusY);
                constrainMatrix();
                setImageMatrix(imageMatrix);
                isAnimating = false;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // A double tap consumes the whole event; otherwise the event feeds both the scale detector
        // and the drag logic below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        scaleDetector.onTouchEvent(event);
        float x = 0, y = 0;
        // 拿到觸控點的個數
        final int pointerCount = event.getPointerCount();
        // 得到多個觸控點的x，y均值
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }

        x = x / pointerCount;
        y = y / pointerCount;
        // 每當觸控點發生變化時，重置lastCenterX, lastCenterY
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastCenterX = x;
            lastCenterY = y;
        }
        lastPointerCount = pointerCount;
        // getAction() is not masked, so pointer down and up events carry index bits and fall into
        // default; the pointer-count check above covers those changes.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Zero forces the next gesture's first event to reset the base point.
                lastPointerCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastCenterX;
                float dy = y - lastCenterY;

                if (!isDragging) {
                    // Once the slop is exceeded, dragging continues until the pointer count
                    // changes.
                    isDragging = isBeyondSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() != null) {
                        RectF rectF = getMatrixRectF();
                        // 如果宽度小于等于屏幕宽度(剪切区的宽度)，则禁止左右移动
                        if (rectF.width() <= getWidth() - horizontalPadding * 2) {
                            dx = 0;
                        }
                        // 如果高度小于等于屏幕高度，则禁止上下移动
                        if (rectF.height() <= getHeight() - verticalPadding * 2) {
                            dy = 0;
                        }
                        imageMatrix.postTranslate(dx, dy);
                        constrainMatrix();
                        setImageMatrix(imageMatrix);
                    }
                }
                // The base point moves on every move event, so the slop test compares the step
                // since the previous event.
                lastCenterX = x;
                lastCenterY = y;
                break;
            default:
                break;
        }
        // Always consumes the event so later moves and ups keep arriving.
        return true;
    }

    /**
     * Computes one translation so that, on each axis where the image covers the crop box (with
     * 0.01 of float tolerance), neither edge leaves a gap inside the box. For example, with the
     * box spanning x from 20 to 1060 and the image left edge at 50, deltaX = -30. When a
     * right-edge gap exists it overrides the left value.
     */
    private void constrainMatrix() {
        float deltaX = 0, deltaY = 0;
        final RectF rectF = getMatrixRectF();
        final int width = getWidth();
        final int height = getHeight();
        // 如果宽或高本身不够剪切区域大小，加上下左右填充的宽或高也不够时，会出现边沿无法贴住剪切区域边沿
        if (rectF.width() + 0.01 >= width - 2 * horizontalPadding) {
            // 不允许左边沿和剪切区域有间隙
            if (rectF.left > horizontalPadding) {
                deltaX = -rectF.left + horizontalPadding;
            }
            // 不允许右边框和剪切区域有间隙
            if (rectF.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - rectF.right;
            }
        }
        if (rectF.height() + 0.01 >= height - 2 * verticalPadding) {
            // 不允许上边框和剪切区域有间隙
            if (rectF.top > verticalPadding) {
                deltaY = -rectF.top + verticalPadding;
            }
            // 不允许下边框和剪切区域有间隙
            if (rectF.bottom < height - verticalPadding) {
                deltaY = height - verticalPadding - rectF.bottom;
            }
        }
        // Translation only; the scale is never touched here.
        imageMatrix.postTranslate(deltaX, deltaY);
    }

    private boolean isBeyondSlop(float dx, float dy) {
        return Math.sqrt(dx * dx + dy * dy) >= touchSlop;
    }

    /**
     * Returns the drawable bounds mapped into view coordinates, or an empty rect at the origin
     * when there is no drawable.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = imageMatrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * Renders the whole view into a view-sized bitmap and cuts out the crop box starting at
     * (horizontalPadding, verticalPadding). It must be called after layout, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public Bitmap getClippedBitmap() {
        int view_width = getWidth();
        int view_height = getHeight();

        Bitmap bm = Bitmap.createBitmap(view_width, view_height, Bitmap.Config.ARGB_8888);
        int bm_width = bm.getWidth();
        int bm_height = bm.getHeight();
        Canvas canvas = new Canvas(bm);
        this.draw(canvas);

        int clipWidth = 0;
        int clipHeight = 0;
        clipWidth = getWidth();
        clipHeight = getHeight();

        // This recomputes the square side from the paddings; for 1080x1920 with padding 440, the
        // side is 1920 - 880 = 1040.
        if (clipHeight > clipWidth) {
            clipWidth = clipHeight - (verticalPadding * 2);
            clipHeight = clipWidth;
        } else if (clipHeight < clipWidth) {
            clipWidth = clipWidth - (horizontalPadding * 2);
            clipHeight = clipWidth;
        } else { // clipHeight == clipWidth
            clipWidth = clipWidth - (horizontalPadding * 2);
            clipHeight = clipWidth;
        }

        // The min calls keep the cut within the bitmap, given that it starts at the padding
        // offset.
        clipWidth = Math.min(clipWidth, bm_width - horizontalPadding);
        clipHeight = Math.min(clipHeight, bm_height - verticalPadding);

        return Bitmap.createBitmap(bm, horizontalPadding, verticalPadding, clipWidth, clipHeight);
    }
}

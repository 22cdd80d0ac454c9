// Stand-in for PhotoView 2.x (PhotoViewAttacher), which the registry does not serve.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

/**
 * Draws the image with base matrix (fit by scale type) times supp matrix (the user's zoom and pan).
 * Pinch zooms between 1x and 3x, double tap toggles 1x/2x, drag pans within the image's bounds.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        float scale = getScale();
                        if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                            suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                            checkAndDisplayMatrix();
                        }
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        if (scaleDetector.isInProgress()) {
                            return false;
                        }
                        suppMatrix.postTranslate(-distanceX, -distanceY);
                        checkAndDisplayMatrix();
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (getScale() > MIN_SCALE) {
                            suppMatrix.reset();
                        } else {
                            suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                        }
                        checkAndDisplayMatrix();
                        return true;
                    }
                });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = v.getParent();
        if (parent != null) {
            boolean keep = event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL
                    && (getScale() > MIN_SCALE || scaleDetector.isInProgress());
            parent.requestDisallowInterceptTouchEvent(keep);
        }
        return true;
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null || scaleType == ScaleType.MATRIX || scaleType == this.scaleType) {
            return;
        }
        this.scaleType = scaleType;
        update();
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    public void getSuppMatrix(Matrix matrix) {
        matrix.set(suppMatrix);
    }

    public boolean setSuppMatrix(Matrix matrix) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        suppMatrix.set(matrix);
        checkAndDisplayMatrix();
        return true;
    }

    /** Recomputes the base matrix for the current drawable and view size, and resets zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            imageView.setImageMatrix(baseMatrix);
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float widthScale = viewWidth / dw;
        float heightScale = viewHeight / dh;
        if (scaleType == ScaleType.CENTER) {
            baseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            float scale = Math.max(widthScale, heightScale);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            float scale = Math.min(1f, Math.min(widthScale, heightScale));
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        } else {
            RectF src = new RectF(0, 0, dw, dh);
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            Matrix.ScaleToFit fit;
            if (scaleType == ScaleType.FIT_START) {
                fit = Matrix.ScaleToFit.START;
            } else if (scaleType == ScaleType.FIT_END) {
                fit = Matrix.ScaleToFit.END;
            } else if (scaleType == ScaleType.FIT_XY) {
                fit = Matrix.ScaleToFit.FILL;
            } else {
                fit = Matrix.ScaleToFit.CENTER;
            }
            baseMatrix.setRectToRect(src, dst, fit);
        }
        checkAndDisplayMatrix();
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    private Matrix computeDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect(computeDrawMatrix());
        if (rect == null) {
            return;
        }
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = boundDelta(rect.left, rect.right, viewWidth);
        float dy = boundDelta(rect.top, rect.bottom, viewHeight);
        suppMatrix.postTranslate(dx, dy);
        imageView.setImageMatrix(computeDrawMatrix());
        if (matrixChangeListener != null) {
            RectF shown = getDisplayRect(drawMatrix);
            if (shown != null) {
                matrixChangeListener.onMatrixChanged(new RectF(shown));
            }
        }
    }

    /** Shift that centres a side smaller than the view, or keeps a larger one covering it. */
    private static float boundDelta(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }
}

package com.cydelix.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import com.cydelix.meeting.pool.ScaleChangeListener;

/**
 * Touch layer over a shared picture (the "slide"): two fingers zoom the slide between 1x and 4x
 * around the pinch focus, one finger drags a zoomed slide, taps and double taps go to the
 * OnClickListener. The slide is moved with its scale and translation, so it may be a sibling.
 */
public class ScaleFlingSurfaceView extends RelativeLayout {

    public interface OnClickListener {
        void onSingleClick();

        void onDoubleClick();
    }

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private View slide;
    private float scale = MIN_SCALE;
    private boolean gestureEnabled = true;
    private boolean considerTopLocation;
    private int topPading;
    private int screenWidth;
    private int screenHeight;
    private OnClickListener onClickListener;
    private ScaleChangeListener scaleListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ScaleFlingSurfaceView(Context context) {
        this(context, null);
    }

    public ScaleFlingSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return gestureEnabled && slide != null;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (scaleListener != null) {
                    scaleListener.onScaleChanged(scale);
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onClickListener != null) {
                    onClickListener.onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onClickListener != null) {
                    onClickListener.onDoubleClick();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!gestureEnabled || slide == null || scale <= MIN_SCALE || e2.getPointerCount() > 1) {
                    return false;
                }
                slide.setTranslationX(slide.getTranslationX() - distanceX);
                slide.setTranslationY(slide.getTranslationY() - distanceY);
                reFixTrans();
                return true;
            }
        });
    }

    private void zoom(float factor, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        float applied = newScale / scale;
        scale = newScale;
        // keep the point under the fingers still: the slide scales from its top-left corner
        float left = slide.getLeft() + slide.getTranslationX();
        float top = slide.getTop() + slide.getTranslationY();
        slide.setPivotX(0);
        slide.setPivotY(0);
        slide.setScaleX(scale);
        slide.setScaleY(scale);
        slide.setTranslationX(slide.getTranslationX() + (focusX - left) * (1 - applied));
        slide.setTranslationY(slide.getTranslationY() + (focusY - top) * (1 - applied));
        reFixTrans();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setSlide(View slide) {
        this.slide = slide;
    }

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setScaleListener(ScaleChangeListener listener) {
        scaleListener = listener;
    }

    /**
     * Size of the area the slide may cover.
     */
    public void updateScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * Keeps a zoomed slide covering the area (no gap at any edge; the top edge starts at
     * topPading when considerTopLocation); at 1x the slide goes back to where its layout put it.
     */
    public void reFixTrans() {
        if (slide == null) {
            return;
        }
        if (scale <= MIN_SCALE) {
            slide.setTranslationX(0);
            slide.setTranslationY(0);
            return;
        }
        int areaWidth = screenWidth > 0 ? screenWidth : getWidth();
        int areaHeight = screenHeight > 0 ? screenHeight : getHeight();
        int areaTop = considerTopLocation ? topPading : 0;
        float width = slide.getWidth() * scale;
        float height = slide.getHeight() * scale;
        slide.setTranslationX(clamp(slide.getTranslationX(), slide.getLeft(), width, 0, areaWidth));
        slide.setTranslationY(clamp(slide.getTranslationY(), slide.getTop(), height, areaTop, areaHeight));
    }

    private static float clamp(float translation, int origin, float size, int areaStart, int areaEnd) {
        float start = origin + translation;
        if (size <= areaEnd - areaStart) {
            return areaStart + (areaEnd - areaStart - size) / 2 - origin;
        }
        if (start > areaStart) {
            return areaStart - origin;
        }
        if (start + size < areaEnd) {
            return areaEnd - size - origin;
        }
        return translation;
    }

    public boolean getConsiderTopLocation() {
        return considerTopLocation;
    }

    public void setConsiderTopLocation(boolean considerTopLocation) {
        this.considerTopLocation = considerTopLocation;
    }

    public int getTopPading() {
        return topPading;
    }

    public void setTopPading(int topPading) {
        this.topPading = topPading;
    }
}

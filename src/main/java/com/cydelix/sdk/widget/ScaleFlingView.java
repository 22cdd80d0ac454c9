/*
 * Hosts a TangGLSurfaceView child and turns touches on it into pinch zoom and one-finger drag
 * scrolling. Each touch event goes first to an optional external listener, then to a
 * ScaleGestureDetector whose listener multiplies the shared scale field and calls surfaceScale on
 * the child. Move events while dragging call surfaceScroll with the finger offset times
 * transitionFactor. The state field is set by the detector callbacks and by down/up events, and it
 * decides whether drag handling runs, so a pinch blocks scrolling until it ends. On pinch end a
 * target scale goes to startScaleAnimation and to the FlingListener.
 */
package com.cydelix.sdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tang.meetingsdk.Rect;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.lang.reflect.Field;

public class ScaleFlingView extends FrameLayout {

    private static final String TAG = "ScaleFlingView";

    /**
     * Smallest distance in pixels that one move step must cover before it scrolls; set in init.
     */
    private int mTouchSlop;
    /**
     * Finger position from the previous handled event; each drag step is measured from it.
     */
    private int mLastX;
    private int mLastY;

    private TangGLSurfaceView slide;

    /**
     * Multiplier from finger movement to scroll amount; with 1.5 a 10-pixel move scrolls 15.
     */
    private float transitionFactor = 1.5f;

    private View.OnTouchListener externalTouchListener;

    /**
     * Current zoom, written by the pinch listener, the return animation, setScale and the surface
     * reset listener.
     */
    private float scale = 1.0f;

    private Context mContext;

    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * Hard bounds applied on every pinch step, so a pinch may go below minScale down to 0.75
     * before the end-of-pinch handling runs.
     */
    float superMaxScale = 4.f;
    float superMinScale = 0.75f;

    /**
     * Bounds used when a pinch ends; each setter clamps its value against the other bound.
     */
    float maxScale = 4.f;
    float minScale = 1.f;

    /**
     * Gesture phase. Drag handling in onTouchEvent runs only in NONE, DRAG or FLING, so the ZOOM
     * set by onScaleBegin blocks scrolling during a pinch.
     */
    private State state = State.NONE;

    private boolean isGestureEnabled = true;

    private OnClickListener onClickListener;
    private FlingListener flingListener;


    public interface OnClickListener {
        void onSingleClick();

        void onDoubleClick();
    }

    public interface FlingListener {
        void onScaleChanged(float scale);

        void onFlingLeft();

        void onFlingRight();
    }

    private enum State {
        NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
    }


    public ScaleFlingView(Context context) {
        this(context, null);
    }


    public ScaleFlingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ScaleFlingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        init();
    }


    /**
     * Sets up the slop and the scale detector; it runs once from the constructor chain, so the
     * detector exists before any touch arrives.
     */
    private void init() {
        final ViewConfiguration configuration = ViewConfiguration.get(mContext);
        mTouchSlop = configuration.getScaledTouchSlop();
        // the system slop is overridden by a fixed value
        mTouchSlop = 15;

        mScaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureListener());
        // lower the detector's minimum span through reflection
        try {
            Field mMinSpan = ScaleGestureDetector.class.getDeclaredField("mMinSpan");
            mMinSpan.setAccessible(true);
            mMinSpan.set(mScaleGestureDetector, 5);
            mMinSpan.setAccessible(false);
        } catch (Exception e) {
            // If the private field cannot be found or written, the error is only logged and the
            // detector keeps its default minimum span.
            TangLogUtil.e("ScaleGestureDetector mMinSpan " + e.getMessage());
        }
    }


    /**
     * Receives pinch callbacks from mScaleGestureDetector and drives the child's zoom through the
     * shared scale and state fields.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("--> scale facotr:").append(detector.getScaleFactor())
                    .append(", focus x:").append(detector.getFocusX())
                    .append(", focus y:").append(detector.getFocusY())
                    .append(", current span:").append(detector.getCurrentSpan());

            // The detector's factor is relative to the previous scale event, so multiplying
            // accumulates: scale 1.0 with factors 1.1 and then 1.1 gives 1.21.
            float factor = detector.getScaleFactor();
            scale *= factor;

            // clamp scale to the super min/max range
            if (scale > superMaxScale) {
                scale = superMaxScale;
            } else if (scale < superMinScale) {
                scale = superMinScale;
            }

            // Zoom is applied around the gesture focus point, truncated to whole pixels.
            if (slide != null) {
                slide.surfaceScale((int) detector.getFocusX(), (int) detector.getFocusY(), scale);
            }

            // Returning true tells the detector the event was consumed, so the next factor is
            // measured from this span.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // ignore this scale gesture if pinch to zoom disabled
            if (!isGestureEnabled) {
                // When pinching is disabled, the detector does not call onScale for this gesture
                // and state stays unchanged.
                return false;
            }

            // ZOOM switches off onTouchEvent's drag branch until onScaleEnd resets state to NONE.
            setState(State.ZOOM);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            setState(State.NONE);

            // The target starts as the accumulated scale and is replaced by minScale or maxScale
            // when the child's own scaleX lies outside that range.
            float finalScale = scale;

            // ensure scale not less than min scale
            if (slide != null && slide.getScaleX() < minScale) {
                finalScale = minScale;
            }

            // ensure scale not greater than max scale
            if (slide != null && slide.getScaleX() > maxScale) {
                finalScale = maxScale;
            }

            // This animates only when the target is below minScale; otherwise it returns at once.
            startScaleAnimation(finalScale);

            if (flingListener != null) {
                flingListener.onScaleChanged(finalScale);
            }
        }
    }

    /**
     * animate the scale from the given value back up to min scale
     */
    private void startScaleAnimation(float startScale) {
        // With no child, or when startScale is already at or above minScale, nothing animates and
        // scale is left as it is.
        if (slide == null) {
            return;
        }

        if (startScale >= minScale) {
            return;
        }

        // For example, from 0.8 up to a minScale of 1 over 100 ms: each frame writes the animated
        // value into scale and zooms around (0, 0) rather than a focus point.
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, minScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ScaleFlingView.this.scale = value;
                slide.surfaceScale(0, 0, ScaleFlingView.this.scale);
            }
        });
        animator.setDuration(100);
        animator.start();
    }


    /**
     * A TangGLSurfaceView added through this overload becomes the zoom target; only the first one
     * is adopted, since slide is non-null after that.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        if (slide == null && child instanceof TangGLSurfaceView) {
            setSlide((TangGLSurfaceView) child);
        }
    }


    /**
     * A null argument is ignored and any existing target is kept. The reset listener sets scale
     * back to 1, so the next pinch multiplies from the surface's reset size.
     */
    public void setSlide(TangGLSurfaceView slide) {
        if (slide == null) {
            return;
        }

        this.slide = slide;
        this.slide.setSurfaceResetListener(new TangGLSurfaceView.SurfaceResetListener() {
            @Override
            public void onSurfaceReset() {
                ScaleFlingView.this.scale = 1f;
            }

            @Override
            public void onBackgroundFrameChanged(Rect rect) {

            }
        });
    }


    /**
     * This is clamped to at least the current minScale; for example, with min 1, setMaxScale(0.5)
     * stores 1.
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale < minScale ? minScale : maxScale;
    }


    /**
     * This is clamped to at most the current maxScale; for example, with max 4, setMinScale(5)
     * stores 4.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale > maxScale ? maxScale : minScale;
    }


    public float getScale() {
        return scale;
    }


    /**
     * Stores the value without touching the surface; the listener is told only when the value
     * differs from the old one.
     */
    public void setScale(float scale) {
        float oldScale = this.scale;
        this.scale = scale;
        if (flingListener != null && oldScale != scale) {
            flingListener.onScaleChanged(scale);
        }
    }


    public boolean isGestureEnabled() {
        return isGestureEnabled;
    }


    /**
     * Read by onScaleBegin and onTouchEvent; while it is false, touches return false, but the
     * external listener still sees them.
     */
    public void setGestureEnabled(boolean isGestureEnabled) {
        this.isGestureEnabled = isGestureEnabled;
    }


    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }


    /**
     * 设置拖动平移系数（取绝对值）
     */
    public void setTransitionFactor(float transitionFactor) {
        // A negative factor would reverse the scroll direction, so only its magnitude is kept.
        this.transitionFactor = Math.abs(transitionFactor);
    }

    /**
     * Handles drag scrolling and forwards events to the scale detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The external listener sees every event, even with gestures off or no child, and its
        // return value is ignored.
        if (null != externalTouchListener) {
            externalTouchListener.onTouch(this, event);
        }

        if (!isGestureEnabled || null == slide) {
            return false;
        }

        // The detector gets each event before the drag logic, so onScaleBegin may switch state to
        // ZOOM before the state check below.
        mScaleGestureDetector.onTouchEvent(event);

        int x = (int) event.getX();
        int y = (int) event.getY();

        // During ZOOM this block is skipped, but the last position is still updated below, so a
        // later drag step measures from where the fingers actually are.
        if (state == State.NONE || state == State.DRAG || state == State.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_POINTER_UP:
                    Log.i(TAG, "--> pointer_up");
                    break;
                case MotionEvent.ACTION_UP: {
                    Log.i(TAG, "action_up");
                    setState(State.NONE);
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN:
                    Log.i(TAG, "--> pointer_down");
                    break;
                case MotionEvent.ACTION_MOVE: {

                    if (!isGestureEnabled) {
                        break;
                    }

                    // Multi-finger moves are left to the scale detector.
                    if (event.getPointerCount() > 1) {
                        break;
                    }

                    // Only DRAG, which ACTION_DOWN sets, scrolls; in NONE or FLING a move only
                    // records the position.
                    if (state == State.DRAG) {
                        int dx = x - mLastX;
                        int dy = y - mLastY;
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        // The slop applies per step, not per drag: dx 9 and dy 12 give a distance
                        // of 15 and scroll (13, 18). Shorter steps add up, since the last position
                        // is kept until the distance reaches the slop.
                        if (distance >= mTouchSlop) {
                            slide.surfaceScroll((int) (dx * transitionFactor), (int) (dy * transitionFactor));
                        } else {
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    // A new touch always starts a drag, but it scrolls only once a step reaches
                    // the slop.
                    setState(State.DRAG);
                    break;
                }
            }
        }

        mLastX = x;
        mLastY = y;

        // Consuming the event keeps the rest of the gesture's events coming to this view.
        return true;
    }


    public void setState(State state) {
        this.state = state;
    }


    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }


    public void setExternalTouchListener(OnTouchListener externalTouchListener) {
        this.externalTouchListener = externalTouchListener;
    }


}

/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent gives each event first to a ScaleGestureDetector, whose listener reports scale
 * steps with focus movement, and then to handleTouchEvent, which follows one active pointer for
 * dragging and measures its speed for flings. Drag state, last position, active pointer and the
 * velocity tracker persist across events, so the events of one gesture must arrive in order,
 * starting with ACTION_DOWN.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class GestureHandler {

  /**
   * Obtained on ACTION_DOWN and recycled on ACTION_UP or ACTION_CANCEL, so it is null between
   * gestures.
   */
  private VelocityTracker velocityTracker;
  private boolean dragging;

  /** Our ScaleGestureDetector */
  private final ScaleGestureDetector scaleDetector;

  /**
   * Position of the active pointer at the down event or at the last reported drag step; drag
   * deltas are measured from here.
   */
  private float lastX;
  private float lastY;
  private final float touchSlop;
  private final float minFlingVelocity;

  private int activePointerId = MotionEvent.INVALID_POINTER_ID;
  /**
   * Index of activePointerId within the latest event, recomputed at the end of every handled
   * event.
   */
  private int activePointerIndex = 0;

  private GestureListener listener;

  GestureHandler(Context context, GestureListener listener) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    touchSlop = configuration.getScaledTouchSlop();

    this.listener = listener;

    ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
      private float lastFocusX = 0;
      private float lastFocusY = 0;

      // --- Scaling
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // Unusable factors are rejected without a callback.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
          return false;
        }

        // Negative factors are still consumed but not reported, and the stored focus stays where
        // it was.
        if (scaleFactor >= 0) {
          GestureHandler.this.listener.onScaleMove(scaleFactor,
            detector.getFocusX(),
            detector.getFocusY(),
            detector.getFocusX() - lastFocusX,
            detector.getFocusY() - lastFocusY);

          lastFocusX = detector.getFocusX();
          lastFocusY = detector.getFocusY();
        }
        return true;
      }

      @Override
      public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Seeds the focus so that the first onScale delta is measured from where this pinch began
        // rather than from an earlier gesture.
        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
        return true;
      }

      @Override
      public void onScaleEnd(ScaleGestureDetector detector) {
        // Do nothing
      }
    };

    scaleDetector = new ScaleGestureDetector(context, mScaleListener);
  }

  /**
   * Falls back to the first pointer when the stored index does not fit this event, e.g. -1 after
   * the active pointer is gone.
   */
  private float getSafeX(MotionEvent event) {
    try {
      return event.getX(activePointerIndex);
    } catch (Exception e) {
      return event.getX();
    }
  }

  private float getSafeY(MotionEvent event) {
    try {
      return event.getY(activePointerIndex);
    } catch (Exception e) {
      return event.getY();
    }
  }

  private boolean handleTouchEvent(MotionEvent event) {
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = event.getPointerId(0);
        velocityTracker = VelocityTracker.obtain();
        if (null != velocityTracker) {
          velocityTracker.addMovement(event);
        }
        lastX = getSafeX(event);
        lastY = getSafeY(event);
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE: {
        float x = getSafeX(event);
        float y = getSafeY(event);
        float dx = x - lastX;
        float dy = y - lastY;

        if (!dragging) {
          // Movement builds up from the down point until its distance reaches touchSlop; e.g. dx 3
          // and dy 4 give 5, which starts a drag if the slop is 5 or less.
          dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }

        if (dragging) {

          listener.onDrag(dx, dy);

          // The position is updated only while dragging, so each later onDrag reports the step
          // since the previous one.
          lastX = x;
          lastY = y;

          // Moves made before the slop is crossed are never fed to the tracker.
          if (null != velocityTracker) {
            velocityTracker.addMovement(event);
          }
        }
        break;
      }
      case MotionEvent.ACTION_CANCEL: {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        // Recycle Velocity Tracker
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }
      case MotionEvent.ACTION_UP:
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (dragging && null != velocityTracker) {
          lastX = getSafeX(event);
          lastY = getSafeY(event);
          // Compute velocity in pixels per second
          velocityTracker.addMovement(event);
          // 1000 gives velocities in pixels per second, the unit of the fling minimum.
          velocityTracker.computeCurrentVelocity(1000);

          final float vX = velocityTracker.getXVelocity();
          final float vY = velocityTracker.getYVelocity();

          // If the velocity is greater than minVelocity, perform a fling
          if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
            // The velocities are passed negated, opposite to the finger's direction.
            listener.onFling(lastX, lastY, -vX, -vY);
          }
        }
        // Recycle Velocity Tracker
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_POINTER_UP: {
        final int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        // Only lifting the active pointer switches it; with it at index 0 the pointer at index 1
        // takes over, otherwise index 0 does, and the last position jumps there so the next move
        // gives no spurious delta.
        if (pointerId == activePointerId) {
          // This was our active pointer going up. Choose
          // a new active pointer and adjust accordingly.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          activePointerId = event.getPointerId(newPointerIndex);
          lastX = event.getX(newPointerIndex);
          lastY = event.getY(newPointerIndex);
        }
        break;
      }

    }
    // After UP or CANCEL the id is invalid, so pointer id 0 is looked up instead.
    activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
    return true;
  }

  public boolean isDragging() {
    return dragging;
  }

  public boolean isScaling() {
    return scaleDetector.isInProgress();
  }

  public boolean onTouchEvent(MotionEvent ev) {
    try {
      // The scale detector sees every event before drag handling, so isScaling reflects this
      // event; an IllegalArgumentException from either step is swallowed and the event is still
      // reported as consumed.
      scaleDetector.onTouchEvent(ev);
      return handleTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      return true;
    }
  }
}

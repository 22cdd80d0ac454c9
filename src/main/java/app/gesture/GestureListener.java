/*
 * Callback target for drag, fling and scale gestures; positions and deltas use MotionEvent
 * coordinates.
 */
package app.gesture;

interface GestureListener {

    void onDrag(float dx, float dy);

    void onScaleAt(float focusX, float focusY, float scaleFactor);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScaleMove(float scaleFactor, float focusX, float focusY, float dx, float dy);
}

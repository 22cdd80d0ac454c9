/*
 * Turns raw touches on a RecyclerView into item callbacks. Taps report onItemClick. A long press
 * starts a press-and-drag mode: every new item the finger moves onto is reported through
 * onItemLongClick, and the mode ends with onCancel. attachTo stores the list and installs the item
 * touch listener, which feeds every event into a GestureDetectorCompat driven by
 * ItemGestureListener. The gesture callbacks and the MOVE handling share pressedView. The list's
 * requestDisallowInterceptTouchEvent calls close the mode, because a false request passed back
 * through onRequestDisallowInterceptTouchEvent clears pressedView.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickHelper(private val callback: ItemClickCallback?) {

    private var recyclerView: RecyclerView? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var pressedView: View? = null
    private var gestureListener: ItemGestureListener? = null
    private val touchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
            // Until attachTo has built the detector, interception returns false and events pass
            // through untouched.
            val gd = gestureDetector
            // On a down the detector reports onDown's result, which is true here, so the listener
            // intercepts and RecyclerView routes the rest of the gesture to onTouchEvent below.
            return if (gd != null) gd.onTouchEvent(motionEvent) else false
        }

        override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
            gestureDetector?.onTouchEvent(motionEvent)
            val itemView: View?
            if (motionEvent.action == MotionEvent.ACTION_MOVE && pressedView != null) {
                itemView = hitTestItemView(motionEvent)
                if (itemView != null) {
                    updatePressedView(itemView)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                // RecyclerView forwards this to onRequestDisallowInterceptTouchEvent below, where
                // false clears pressedView and fires onCancel, ending drag mode on lift or cancel.
                this@RecyclerItemClickHelper.recyclerView?.requestDisallowInterceptTouchEvent(false)
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // A true request, as made by onLongPress, is ignored here.
            if (!disallowIntercept) {
                updatePressedView(null)
            }
        }
    }

    /**
     * Null views and children with no adapter position are dropped without a callback.
     */
    private fun notifyItemClick(childView: View?) {
        childView?.also { view ->
            val position = getItemPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                callback?.onItemClick(view, position)
            }
        }
    }

    private fun notifyItemLongClick(childView: View) {
        val position = getItemPosition(childView)
        if (position != RecyclerView.NO_POSITION) {
            callback?.onItemLongClick(childView, position)
        }
    }

    private fun hitTestItemView(motionEvent: MotionEvent): View? {
        val x = motionEvent.x
        val y = motionEvent.y
        val rv = recyclerView
        return rv?.findChildViewUnder(x, y)
    }

    /**
     * Returns NO_POSITION when the view is null or no list is attached. Otherwise it returns the
     * adapter position the list reports for that child.
     */
    private fun getItemPosition(childView: View?): Int {
        if (childView == null) {
            return RecyclerView.NO_POSITION
        }
        val rv = recyclerView
        return rv?.getChildAdapterPosition(childView) ?: RecyclerView.NO_POSITION
    }

    /**
     * Null always clears the press and calls onCancel, even when nothing was pressed. A non-null
     * view fires onItemLongClick only when it differs from the current one, so lingering on one
     * item reports it once.
     */
    private fun updatePressedView(newView: View?) {
        if (newView == null) {
            pressedView = null
            callback?.onCancel()
        } else if (pressedView != newView) {
            pressedView = newView
            notifyItemLongClick(newView)
        }
    }

    inner class ItemGestureListener : GestureDetector.OnGestureListener {
        /**
         * Returning true keeps the detector tracking the gesture, so tap and long-press callbacks
         * can arrive.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val itemView = hitTestItemView(e)
            notifyItemClick(itemView)
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            // Skips presses on empty space or hidden children. Otherwise it enters drag mode and
            // asks ancestors not to intercept, so moves keep reaching this listener.
            val v = hitTestItemView(e)
            if (v == null || !v.isShown) {
                return
            }
            updatePressedView(v)
            recyclerView?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    /**
     * With no list stored, both steps do nothing, so this relies on attachTo setting recyclerView
     * first.
     */
    private fun registerTouchListener() {
        recyclerView?.addOnItemTouchListener(touchListener)
        createGestureDetector()
    }

    /**
     * Must be called before any callback can fire. Calling it again adds the same touch listener
     * to the new list and replaces the detector.
     */
    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        registerTouchListener()
    }

    private fun createGestureDetector() {
        recyclerView?.let { rv ->
            gestureListener = ItemGestureListener()
            gestureDetector = GestureDetectorCompat(rv.context, gestureListener!!)
        }
    }

    /**
     * onItemLongClick can fire several times in one gesture, once per new item entered, and
     * onCancel marks the end of that gesture.
     */
    interface ItemClickCallback {
        fun onItemClick(itemView: View, adapterPosition: Int)
        fun onItemLongClick(itemView: View, adapterPosition: Int)
        fun onCancel()
    }
}

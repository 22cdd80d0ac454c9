/*
 * Shows a small draggable overlay window, above other apps, that stands in for the incoming invite
 * screen. showView inflates a fresh view, puts it at the remembered edge x or else the right edge,
 * adds it to the WindowManager and snaps it at once. The touch listener moves the window while the
 * finger drags, then snaps it to the nearer side on release. A tap with no drag dismisses the
 * incoming invite and removes the window. The shared layoutParams, floatView and savedX link these
 * steps, so the touch and animation code always moves the window that createView built last.
 */
package invite.floatwindow

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.view.animation.AccelerateInterpolator
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.R
import com.sellelor.invite.incoming.uiInterface.IInviteView

class FloatInviteView : IInviteView() {

    private val logTag = FloatInviteView::class.java.simpleName
    private val app = Utils.getApp()
    private val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var floatView: View? = null
    private val layoutParams = LayoutParams()
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Target x of the last snap, stays null until the first snap; showView reuses it so the window
     * reopens on the same side.
     */
    private var savedX: Int? = null

    // Animates the window to the nearer horizontal screen edge
    private fun snapToEdge(showAnimation: Boolean = true) {
        val startValue = layoutParams.x
        // Compares the left edge with the screen centre less half the view width, which is the
        // same as comparing the view centre with the screen centre; with a 1080 px screen and a
        // 285 px view the cutoff is 398, so x=300 snaps to 0 and x=500 snaps to 1080 minus the
        // window width.
        val endValue = if (startValue < screenWidth / 2 - (floatView?.width ?: 0) / 2)
            0
        else screenWidth - layoutParams.width
        // Stored before the animation runs, so a showView during the animation uses the final
        // edge.
        savedX = endValue
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            val view = floatView
            layoutParams.x = it.animatedValue as Int
            // The window may be removed while the animation is still running, and updateViewLayout
            // throws for a view that is not attached.
            if (view?.isAttachedToWindow == true) {
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
        // A zero duration makes the snap an immediate jump.
        animator.duration = if (showAnimation) 200 else 0
        animator.start()
    }

    override fun dismissView() {
        // The view reference is kept after removal; createView replaces it on the next show.
        if (floatView?.isAttachedToWindow == true) {
            windowManager.removeView(floatView)
        }
    }

    override fun showView() {
        // Rebuilds the layout params and inflates a new view on every show; the returned view is
        // ignored and the floatView field is used instead.
        createView(Utils.getApp())
        savedX?.let {
            layoutParams.x = it
        } ?: run {
            layoutParams.x = screenWidth - layoutParams.width
        }
        layoutParams.y = SizeUtils.dp2px(144.5f)

        windowManager.addView(floatView, layoutParams)
        windowManager.updateViewLayout(floatView, layoutParams)
        // Run without animation to settle the position and record savedX.
        snapToEdge(false)
    }

    override fun createView(context: Context): View {
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            LayoutParams.TYPE_PHONE
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP
        // The window takes no key focus and lets touches outside it pass to the windows behind,
        // and it can also appear over the lock screen.
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_SHOW_WHEN_LOCKED
        layoutParams.width = SizeUtils.dp2px(95f)
        layoutParams.height = SizeUtils.dp2px(95f)
        // Removes any earlier window first, so repeated calls never stack two overlays.
        if (floatView?.isAttachedToWindow == true) {
            windowManager.removeView(floatView)
        }
        val view = LayoutInflater.from(app).inflate(R.layout.invite_layout_invite_float, null)
        view.setOnTouchListener(DragListener())

        floatView = view
        return view
    }

    private inner class DragListener : View.OnTouchListener {
        private var downX = 0
        private var downY = 0
        private var moveX = 0
        private var moveY = 0
        private var deltaX = 0
        private var deltaY = 0
        private var touchDownRawX = 0f
        private var touchDownRawY = 0f
        private var moved = false
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                    touchDownRawX = event.rawX
                    touchDownRawY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val scaledTouchSlop =
                        ViewConfiguration.get(app).scaledTouchSlop
                    // Movement inside the touch slop is ignored and does not set moved, so a
                    // slightly shaky tap still counts as a click; downX is not updated here, so
                    // the first move past the slop shifts the window by the whole distance from
                    // the down point.
                    if (Math.abs(touchDownRawX - event.rawX) < scaledTouchSlop &&
                        Math.abs(touchDownRawY - event.rawY) < scaledTouchSlop
                    ) {
                        return false
                    }
                    moved = true
                    moveX = event.rawX.toInt()
                    moveY = event.rawY.toInt()
                    deltaX = moveX - downX
                    deltaY = moveY - downY
                    // Resetting the reference point makes each delta incremental, so the window
                    // follows the finger without overshooting.
                    downX = moveX
                    downY = moveY
                    layoutParams.x = layoutParams.x + deltaX
                    layoutParams.y = layoutParams.y + deltaY
                    windowManager.updateViewLayout(v, layoutParams)
                }
                MotionEvent.ACTION_UP -> {
                    // Snaps even after a tap; the later removal is safe for the animation because
                    // its update is guarded by isAttachedToWindow.
                    snapToEdge()
                    if (!moved) {
                        LogUtil.i(logTag, "root view clicked, show IncomingActivity")
                        dismissIncoming()
                        this@FloatInviteView.dismissView()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    snapToEdge()
                }
            }
            // Returning false leaves the event unconsumed by this listener.
            return false
        }
    }
}

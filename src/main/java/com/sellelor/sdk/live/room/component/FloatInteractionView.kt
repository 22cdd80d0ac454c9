/*
 * A floating interaction badge that sits over a ConstraintLayout parent, can be dragged, and docks
 * to the nearest side on release. An interaction-service callback swaps its icon and shows a short
 * tip text that widens the badge for three seconds. Position and width are applied by rebuilding
 * ConstraintSet margins on the parent, using the shared fields lastLeftPosition, lastTopPosition
 * and lastTotalWidth. initParent must run before any position maths, because screenWidth and
 * screenHeight are only filled in there. Orientation changes recompute the origin and re-apply the
 * stored width.
 */
package com.sellelor.sdk.live.room.component

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.interaction.InteractionCallback2
import app.live2.Logger2
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.util.Util

/**
 * 悬浮互动
 */
class FloatInteractionView : ConstraintLayout {

    /**
     * Values for stopSlide: the side the badge docked to after the last drag.
     */
    companion object {
        const val STOP_LEFT = 0
        const val STOP_RIGHT = 1
    }

    /**
     * Animates the left offset only; each frame calls updatePosition with the unchanged
     * lastTopPosition, so docking is a horizontal slide.
     */
    private lateinit var xAnimator: ValueAnimator
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Raw screen coordinates of the previous touch event, used to turn each ACTION_MOVE into a
     * delta.
     */
    var lastX = 0
    var lastY = 0
    /**
     * Overwritten by every updatePosition call, so during a drag it is the base that each move
     * delta is added to.
     */
    private var lastLeftPosition = 0 // 停靠在左侧时的位置
    /**
     * updateWholeLayout keeps lastLeftPosition for STOP_LEFT and recomputes a right-aligned offset
     * otherwise.
     */
    var stopSlide = STOP_RIGHT // 滑动释放后，是靠左还是靠右停靠
    private var expectOrientation = Configuration.ORIENTATION_PORTRAIT // 期望横竖屏显示

    private lateinit var gestureDetector: GestureDetector
    @SuppressLint("ClickableViewAccessibility")
    private lateinit var touchListener: OnTouchListener

    /**
     * Set on ACTION_MOVE and cleared on ACTION_UP of the drag listener.
     */
    var isMoving = false

    /** 当前横竖屏状态 */
    private var currentOrientation: Int = context.resources.configuration.orientation
    /**
     * Defaults are the portrait top offset and the icon-only width (35dp).
     */
    private var lastTopPosition = Util.dp2px(context, 80f)
    private var lastTotalWidth = Util.dp2px(context, 35f)

    /**
     * 初始化回调
     */
    fun initCallback() {
        // Registers the same callback object that onAttachedToWindow registers and
        // onDetachedFromWindow removes.
        QSLiveCoreSDK.getInteractionService()?.addCallback(interactionCallback)
    }

    /**
     * Parent size is refreshed at once, but the icon change is posted so it runs on the view's
     * message queue.
     */
    private val interactionCallback = object : InteractionCallback2 {
        override fun onCurrentInteractionChanged(imgRes: Int?, imageUrl: String?, actionType: Int, extras: Any?) {
            initParent()
            post { showInteractionIcon(imgRes, imageUrl, actionType) }
        }

        override fun onInteractionActivityFinished() {
        }
    }

    /**
     * 设置期望展示横竖屏
     */
    fun setExpectOrientation(orientation: Int) {
        expectOrientation = orientation
        // Recomputes the origin immediately, because the expected orientation changes the
        // right-side margin.
        initOriginPosition()
    }

    /**
     * 初始布局位置
     */
    private fun initOriginPosition() {
        // Posted so the parent's measured size can be read when it runs; the values are only
        // stored here and take effect on the next updatePosition or updateWidth.
        post {
            initParent()
            // 根据期望的横竖屏位置，设置位置
            if (expectOrientation == currentOrientation) {
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    lastTopPosition = Util.dp2px(context, 18f)
                    // Example: screenWidth 2000px at density 3 gives 2000 − 141 − 105 = 1754px;
                    // landscape reserves an extra 35dp on the right.
                    lastLeftPosition = screenWidth - Util.dp2px(context, 47f) - Util.dp2px(context, 35f)
                } else {
                    lastTopPosition = Util.dp2px(context, 80f)
                    lastLeftPosition = screenWidth - Util.dp2px(context, 47f)
                }
            } else {
                // A 0,0 origin is ignored by updatePosition once the view already sits away from
                // the parent's corner.
                lastTopPosition = 0
                lastLeftPosition = 0
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    /**
     * Order matters: the animator and detector must exist before the touch listener uses them, and
     * the layout must be inflated before findViewById.
     */
    private fun init(context: Context) {
        xAnimator = ValueAnimator.ofInt().apply {
            addUpdateListener { animator ->
                val left = animator.animatedValue as Int
                Logger2.instance.log("FloatMediaView", "from x changed")
                updatePosition(left, lastTopPosition)
            }
        }
        // A single tap is reported only after the double-tap timeout, so a drag's ACTION_UP does
        // not open the interaction; double taps are swallowed.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // 初始化数据
                initParent()

                QSLiveSDK.interactionProxy?.openCurrentInteraction()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }
        })
        touchListener = OnTouchListener { v, event ->
            val handled = gestureDetector.onTouchEvent(event)
            // Drag handling is skipped while the docking slide runs and for events the detector
            // reports as handled.
            if (!xAnimator.isRunning && !handled) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stops scrolling ancestors from taking over the gesture mid-drag;
                        // released again on ACTION_UP.
                        parent.requestDisallowInterceptTouchEvent(true)
                        // 初始化数据
                        initParent()

                        // Stops any slide that is still queued before a new drag starts from the
                        // current finger position.
                        xAnimator.cancel()
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        Logger2.instance.log("FloatMediaView", "lastX: $lastX lastY: $lastY")
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isMoving = true
                        // The view follows the finger by the distance moved since the last event.
                        updatePosition(lastLeftPosition + event.rawX.toInt() - lastX, lastTopPosition + event.rawY.toInt() - lastY)
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        isMoving = false
                        parent.requestDisallowInterceptTouchEvent(false)
                        // Hands the touched view to startAnimation, which reads its x and layout
                        // width to choose the docking side.
                        startAnimation(v)
                    }
                }
            }
            // Every event is consumed, so the badge keeps receiving the whole gesture.
            return@OnTouchListener true
        }

        // Inflated into this view; addTextView and showTip only act when exactly one child exists
        // and it is a ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.qs_float_interaction_view, this)
        setOnTouchListener(touchListener)
        imageView = findViewById(R.id.qs_interaction_icon)
        initOriginPosition()
    }

    private lateinit var imageView: ImageView
    private var textView: TextView? = null

    /**
     * Removes the previous tip view and adds a new one with a fresh id, so repeated tips never
     * stack.
     */
    private fun addTextView() {
        if (childCount == 1) {
            val constraintLayout = getChildAt(0)
            if (constraintLayout is ConstraintLayout) {
                constraintLayout.removeView(textView)
                textView = TextView(context).apply { id = View.generateViewId() }
                constraintLayout.addView(textView)
            }
        }
    }

    /**
     * Shrinks back to the 35dp icon width; the tip view stays attached but GONE until the next
     * showTip.
     */
    private fun removeTextView() {
        updateWidth(Util.dp2px(context, 35f))
        textView?.visibility = View.GONE
    }

    /**
     * Toggles the badge and both children together.
     */
    private fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
        } else {
            visibility = View.GONE
            imageView.visibility = View.GONE
            textView?.visibility = View.GONE
        }
    }

    /**
     * -1 leaves the current icon and visibility unchanged; a positive resource id shows it with a
     * tip; null, 0 or any other negative value hides the badge.
     */
    private fun showInteractionIcon(imgRes: Int?, imageUrl: String?, actionType: Int) {
        if (imgRes == -1) {
            // 为 -1 时不作处理

        } else if (imgRes != null && imgRes > 0) {
            imageView.setImageResource(imgRes)
            setVisible(true)
            showTip(actionType)
        } else {
            setVisible(false)
        }
    }

    /**
     * Only action types 22, 25, 27 and 30 map to tip strings; any other value gives empty text and
     * an icon-only badge.
     */
    private fun showTip(actionType: Int) {
        val text = when (actionType) {
            22 -> context.getString(R.string.qs_interaction_start_questionnaire)
            25 -> context.getString(R.string.qs_interaction_release_questionnaire)
            27 -> context.getString(R.string.qs_interaction_start_exmination)
            30 -> context.getString(R.string.qs_interaction_release_exmination)
            else -> ""
        }
        val paint = Paint().apply {
            textSize = Util.sp2px(context, 10f).toFloat()
        }
        // Width is the text measured at 10sp plus 16dp padding; the tip view is sized to this same
        // value below.
        val width = paint.measureText(text) + Util.dp2px(context, 16f)
        // Example at density 3: text measuring 60px gives 60 + 48 = 108px, and the badge becomes
        // 108 + 117 (39dp) = 225px; empty text gives 0 + 105 (35dp).
        updateWidth((if (text.isNullOrEmpty()) 0 else width.toInt()) + Util.dp2px(context, if (text.isNullOrEmpty()) 35f else 39f))
        if (text.isNullOrEmpty()) {
            return
        }
        addTextView()
        textView?.text = text
        textView?.setBackgroundResource(R.drawable.qs_bg_interaction_tip)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        textView?.setTextColor(Color.WHITE)
        textView?.gravity = Gravity.CENTER
        val constraintSet = ConstraintSet()
        // Falls back to id 0 when no tip view exists.
        constraintSet.constrainWidth(textView?.id ?: 0, width.toInt())
        constraintSet.constrainHeight(textView?.id ?: 0, Util.dp2px(context, 20f))

        constraintSet.constrainWidth(imageView.id, Util.dp2px(context, 35f))
        constraintSet.constrainHeight(imageView.id, Util.dp2px(context, 35f))

        constraintSet.connect(textView?.id ?: 0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(textView?.id ?: 0, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // In the left half (x ≤ screenWidth − x) the icon pins to the start with the tip 4dp to
        // its right; otherwise the icon pins to the end and the tip sits to its left. Example: x
        // 100, width 1080 → 100 ≤ 980 → left layout. x exactly 0 uses the right-hand layout.
        if (x <= screenWidth - x && x != 0f) {
            constraintSet.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            constraintSet.connect(textView?.id ?: 0, ConstraintSet.START, imageView.id, ConstraintSet.END, Util.dp2px(context, 4f))
        } else {
            constraintSet.connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            constraintSet.connect(textView?.id ?: 0, ConstraintSet.END, imageView.id, ConstraintSet.START, Util.dp2px(context, 4f))
        }
        // The constraints go to the inflated inner layout, which owns the icon and the tip view;
        // removeTextView runs 3000ms later.
        if (childCount == 1) {
            val constraintLayout = getChildAt(0)
            if (constraintLayout is ConstraintLayout) {
                constraintSet.applyTo(constraintLayout)
            }
        }
        // 3 秒后移除提示文字
        postDelayed( { removeTextView() }, 3000)
    }

    /**
     * 初始化父布局的大小
     */
    private fun initParent() {
        // Requires an attached parent, since the cast throws when parent is null.
        val parent = parent as ViewGroup
        screenWidth = parent.measuredWidth
        screenHeight = parent.measuredHeight

        // 父布局异常大小的处理
        if (screenWidth == 0) {
            // When the parent is not yet measured, screen size from Util is used; in landscape the
            // two Util values are swapped and 20dp is taken off the width.
            screenWidth = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                Util.screenHeight(context) - Util.dp2px(context, 20f)
            } else {
                Util.screenWidth(context)
            }
        }

        if (screenHeight == 0) {
            screenHeight = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                Util.screenWidth(context)
            } else {
                Util.screenHeight(context)
            }
        }
        Logger2.instance.log("FloatInteraction", "screenWidth: $screenWidth screenHeight: $screenHeight")
    }

    /**
     * Example: screenWidth 1080, x 300, width 105 → right gap 1080 − 405 = 675, min is 300 = cx1 →
     * slides to 12dp (36px) and docks left.
     */
    private fun startAnimation(v: View) {
        val lp = v.layoutParams as ConstraintLayout.LayoutParams
        val cx1 = v.x.toInt()
        val cx2 = cx1 + lp.width
        val cy = v.y
        val targetCx = Math.min(cx1, screenWidth - cx2)
        // 离左侧更近时靠左停靠
        if (targetCx == cx1) {
            stopSlide = STOP_LEFT
            xAnimator.setIntValues(cx1, Util.dp2px(context, 12f))
            xAnimator.start()
        } else if (targetCx == screenWidth - cx2) {
            stopSlide = STOP_RIGHT
            // Landscape shown as expected keeps a 47dp right margin; otherwise 12dp.
            val dp2px = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && expectOrientation == currentOrientation) {
                Util.dp2px(context, 47f)
            } else {
                Util.dp2px(context, 12f)
            }
            xAnimator.setIntValues(cx1, screenWidth - v.width - dp2px)
            xAnimator.start()
        } else {
            stopSlide = STOP_RIGHT
            xAnimator.setIntValues(cx1, 0)
            xAnimator.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Measures the parent before the callback can fire.
        initParent()

        QSLiveCoreSDK.getInteractionService()?.addCallback(interactionCallback)
    }

    /**
     * Updates orientation, recomputes the origin, then re-applies the stored width after 100ms for
     * the new parent size.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        currentOrientation = newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        initOriginPosition()
        postDelayed({ updateWidth(lastTotalWidth) }, 100)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        QSLiveCoreSDK.getInteractionService()?.removeCallback(interactionCallback)
    }
    /**
     * Returns false for ACTION_MOVE and true otherwise, feeding every event to the gesture
     * detector.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var result = true
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                Log.i("TAG","view move")
                result = false
            }
            MotionEvent.ACTION_DOWN -> Log.i("TAG","view down")
            MotionEvent.ACTION_UP -> Log.i("TAG","view up")
        }
        gestureDetector.onTouchEvent(event)
        return result
    }

    /**
     * Re-applies the last width after 150ms, which also recomputes the position through
     * updateWholeLayout.
     */
    fun updatePosition() {
        postDelayed({ updateWidth(lastTotalWidth) }, 150)
    }

    /**
     * Order: store width, refresh parent size, then position the outer view, then size the inner
     * layout.
     */
    private fun updateWidth(newWidth: Int) {
        lastTotalWidth = newWidth
        initParent()
        updateWholeLayout(newWidth)
        updateSubLayout(newWidth)
    }

    private fun updateWholeLayout(newWidth: Int) {
        // 本身ID丢失
        if (id > 0) {
            // The ConstraintSet targets this view by id, so nothing happens without one. Example:
            // 1080 − 225 − 36 = 819px from the left; landscape as expected subtracts another 35dp.
            var leftPosition = screenWidth - newWidth - Util.dp2px(context, 12f)
            if (currentOrientation == expectOrientation && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                leftPosition -= Util.dp2px(context, 35f)
            }
            val lastLeft = if (stopSlide == STOP_LEFT) lastLeftPosition else leftPosition
            updatePosition(lastLeft, lastTopPosition, newWidth)
        }
    }

    /**
     * Sizes the inner qs_interaction_sub to the full badge width, pinned to all four sides.
     */
    private fun updateSubLayout(newWidth: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.constrainWidth(R.id.qs_interaction_sub, newWidth)
        constraintSet.constrainHeight(R.id.qs_interaction_sub, ConstraintSet.WRAP_CONTENT)
        constraintSet.connect(R.id.qs_interaction_sub, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(R.id.qs_interaction_sub, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(R.id.qs_interaction_sub, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(R.id.qs_interaction_sub, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(this)
    }

    /**
     * 调整自身在父布局中的位置
     */
    private fun updatePosition(left: Int, top: Int, newTotalWidth: Int? = null) {
        // A 0,0 request is ignored once the view is already placed away from the parent's top-left
        // corner.
        if (left == 0 && top == 0 && this.top > 0 && this.left > 0) {
            return
        }
        // Stored before the parent check, so drag deltas stay consistent even when nothing is
        // applied.
        lastLeftPosition = left
        lastTopPosition = top
        val parent = parent
        // Positions are applied only inside a ConstraintLayout parent, as left and top margins
        // from the parent's edges.
        if (parent is ConstraintLayout) {
            val constraintSet = ConstraintSet()
            val viewId = id
            (layoutParams as ConstraintLayout.LayoutParams).validate()
            // Keeps the badge drawn above its siblings.
            constraintSet.setElevation(viewId, 10f)
            // Keeps the current measured height; only the width and the margins change.
            constraintSet.constrainWidth(viewId, newTotalWidth ?: lastTotalWidth)
            constraintSet.constrainHeight(viewId, height)
            constraintSet.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left)
            constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top)
            constraintSet.applyTo(parent)
        }
    }
}

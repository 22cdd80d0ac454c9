/*
 * Provides the shared base for meeting media tiles: it inflates a subclass layout into itself,
 * turns taps into local broadcasts, and, when its ViewInstance has view mode 5, lets the user drag
 * it inside its parent and then animates it to the nearest edge. Drag moves and animator frames
 * both end in updatePosition, which rewrites the view's constraints in a ConstraintLayout parent.
 * lastLeftPosition and lastTopPosition carry the coordinate that each animator leaves unchanged.
 * startLoad must run while the view has a parent, because it caches the parent size and creates
 * the gesture detector that tap events depend on. stopView and stopViewNow cancel the shared
 * coroutine scope.
 */
package com.cydelix.meeting.pool

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.comment.util.WebApi
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import kotlinx.coroutines.cancel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.math.min

abstract class BaseMediaView : IMediaView, ConstraintLayout
{
    protected lateinit var mContext: Context
    protected lateinit var mRootView: ConstraintLayout
    // The JVM name differs so this accessor does not clash with the getter Kotlin generates for
    // the property.
    @JvmName("getMRootViewFun") protected fun getMRootView() = mRootView

    // Runs on the main thread; once stopView or stopViewNow cancels it, coroutines launched in it
    // are cancelled at once, so a stopped view cannot reuse it.
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var gestureDetector: GestureDetector? = null

    @JvmName("getViewInstanceFun") fun getViewInstance() = viewInstance

    // Assigning a non-null instance installs or removes the drag listener according to its view
    // mode; assigning null leaves the current listener and saved positions untouched.
    var viewInstance: ViewInstance? = null
        set(value)
        {
            field = value
            value?.let {
                // view mode 5: the view floats and can be dragged
                if (it.viewMode == 5) {
                    setTouchListener()
                } else {
                    setOnTouchListener(null)
                }
            }

        }

    private var touchListener: OnTouchListener? = null
    // Raw screen coordinates of the previous touch event; each move applies only the change since
    // these.
    var lastX = 0
    var lastY = 0
    // Parent size, cached on touch down, in startLoad and on configuration change, and used as the
    // bounds for clamping and edge snapping.
    private var screenWidth = 0
    private var screenHeight = 0
    // Last position passed to updatePosition; each animator holds the other axis fixed at this
    // value.
    private var lastLeftPosition = 0
    private var lastTopPosition = 0
    // While true, touches are consumed without moving the view.
    private var isAnimating = false

    // Animates only the left offset; no duration is set here, so the ValueAnimator default
    // applies.
    private val xAnimator = ValueAnimator.ofInt().apply {
        addUpdateListener {
            val newX = it.animatedValue as Int
            LogUtil.i(TAG, "from x changed")
            updatePosition(newX, lastTopPosition)
        }
    }
    private val yAnimator = ValueAnimator.ofInt().apply {
        addUpdateListener {
            val newY = it.animatedValue as Int
            LogUtil.i(TAG, "from y changed")
            updatePosition(lastLeftPosition, newY)
        }
    }

    // Builds the drag listener; the gesture detector sees every event first, so taps still
    // register on a draggable view.
    private fun setTouchListener() {
        touchListener = OnTouchListener { view: View, event: MotionEvent ->
            gestureDetector?.onTouchEvent(event)
            if (isAnimating) {
                return@OnTouchListener true
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops ancestors such as scrolling containers from taking over the drag until
                    // the finger lifts.
                    parent.requestDisallowInterceptTouchEvent(true)
                    screenWidth = (parent as ViewGroup).width
                    screenHeight = (parent as ViewGroup).height
                    // Cancelling a running snap lets a new drag start from wherever the view
                    // currently is.
                    xAnimator.cancel()
                    yAnimator.cancel()
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    LogUtil.i(TAG, "lastX: $lastX lastY: $lastY")
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX.toInt() - lastX
                    val dy = event.rawY.toInt() - lastY
                    LogUtil.i(TAG, "rawY: ${event.rawY} lastY $lastY")
                    (view.layoutParams as LayoutParams).apply {
                        LogUtil.i(TAG, "leftMargin: $leftMargin topMargin: $topMargin")

                        // 获取 leftMargin
                        var leftMarginValue = if (leftMargin == 0 && rightMargin != 0) {
                            screenWidth - width - rightMargin
                        } else {
                            leftMargin
                        }
                        leftMarginValue += dx
                        val newTopMargin = topMargin + dy
                        var left = leftMarginValue
                        var right = left + view.width
                        var top = newTopMargin
                        var bottom = top + view.height
                        // Clamp inside the parent: with a width of 1080 and a view width of 300, a
                        // left of 900 makes right 1200, so left becomes 780; a negative left
                        // becomes 0.
                        if (left < 0) {
                            left = 0
                            right = left + view.width
                        }
                        if (right >= screenWidth) {
                            left = screenWidth - view.width
                        }
                        if (top < 0) {
                            top = 0
                            bottom = top + view.height
                        }
                        if (bottom >= screenHeight) {
                            top = screenHeight - view.height
                        }

                        LogUtil.i(TAG, "from move")
                        updatePosition(left, top)
                    }
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    (view.layoutParams as LayoutParams).apply {
                        // Snap to the closest edge: leftMargin 100, width 300 and a parent 1080
                        // wide give a left gap of 100 and a right gap of 680. If the top and
                        // bottom gaps are larger, x animates from 100 to 0. Ties go to left, then
                        // top, right and bottom.
                        val right = leftMargin + width
                        val bottom = topMargin + height
                        val distance = min(
                            min(leftMargin,screenWidth - right),
                            min(topMargin,screenHeight - bottom)
                        )
                        if (distance == leftMargin) {
                            xAnimator.setIntValues(leftMargin,0)
                            xAnimator.start()
                        } else if (distance == topMargin) {
                            yAnimator.setIntValues(topMargin,0)
                            yAnimator.start()
                        } else if (distance == screenWidth - right) {
                            xAnimator.setIntValues(leftMargin,screenWidth - view.width)
                            xAnimator.start()
                        } else if (distance == screenHeight - bottom) {
                            yAnimator.setIntValues(topMargin,screenHeight - view.height)
                            yAnimator.start()
                        } else {
                            xAnimator.setIntValues(leftMargin,0)
                            xAnimator.start()
                        }

                    }
                }

                else -> {
                }
            }
            return@OnTouchListener true
        }
        setOnTouchListener(touchListener)

    }

    // Consumes down and up but returns false for move; every event is also fed to the gesture
    // detector once startLoad has created it.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var intercept = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                intercept = true
                Log.i("TAG", "view down")
            }
            MotionEvent.ACTION_MOVE -> {
                intercept = false
                Log.i("TAG", "view move")
            }
            MotionEvent.ACTION_UP -> {
                Log.i("TAG", "view up")
            }
            else -> {
            }
        }
        gestureDetector?.onTouchEvent(event)
        return intercept
    }

    open fun drawAvailable(available: Boolean)
    {

    }

    // init runs inside the constructor, so overrides of init and provideContentLayout execute
    // before subclass property initializers and must not depend on them.
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null
    ) : super(context, attrs)
    {
        init(context)
    }

    private fun stopAnimator() {
        xAnimator.cancel()
        yAnimator.cancel()
    }

    // Moves the view by rebuilding its constraints: its current size is fixed, and its left and
    // top are tied to the parent's left and top with the given margins. A request for 0,0 is
    // dropped while the view sits away from both the top and the left edge, and the saved
    // positions then stay unchanged.
    private fun updatePosition(left: Int, top: Int) {
        if (left == 0 && top == 0
            && getTop() > 0 && getLeft() > 0
        ) {
            return
        }

        lastLeftPosition = left
        lastTopPosition = top

        val parent = parent
        if (parent is ConstraintLayout) {
            // A fresh ConstraintSet holds only these constraints, and applyTo writes them onto
            // this view within the parent.
            val constraintSet = ConstraintSet()
            val id = getId()
            val layoutParams = layoutParams as LayoutParams
            layoutParams.validate()
            constraintSet.constrainWidth(id, getWidth());
            constraintSet.constrainHeight(id, getHeight());
            constraintSet.connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left)
            constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top)
            constraintSet.applyTo(parent)
        }

    }

    protected abstract fun provideContentLayout(): Int

    protected open fun init(context: Context)
    {
        this.mContext = context
        mRootView = LayoutInflater.from(context).inflate(provideContentLayout(), this) as ConstraintLayout
    }

    // Refreshes the cached bounds so drags after a rotation clamp and snap to the new parent size.
    override fun onConfigurationChanged(newConfig: Configuration) {
        val screenWidth = (parent as ViewGroup).width
        val screenHeight = (parent as ViewGroup).height
        this.screenWidth = screenWidth
        this.screenHeight = screenHeight
        super.onConfigurationChanged(newConfig)
    }

    override fun startLoad()
    {
        screenWidth = (parent as ViewGroup).width
        screenHeight = (parent as ViewGroup).height
        // Until this runs the detector is null, so no tap broadcasts are sent.
        gestureDetector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                notifySingleTapEvent()
                return true
            }

            override fun onDoubleTap(event: MotionEvent): Boolean {
                viewInstance?.let {
                    when (it.viewMode) {
                        // Double taps are ignored in view mode 5, and other modes broadcast them.
                        5 -> {
                        }
                        else -> {
                            notifyDoubleTapEvent()
                        }
                    }
                }
                return true
            }
        })
    }

    override fun startView()
    {
    }

    override fun updateConfig() {
        viewInstance?.let {
            if (it.viewMode == 5) {
                setTouchListener()
            } else {
                // Leaving mode 5 clears the saved offsets that the animators would otherwise
                // reuse.
                lastLeftPosition = 0
                lastTopPosition = 0
                setOnTouchListener(null)
            }
        }
    }

    override fun stopView()
    {
        this.coroutineScope.cancel()
    }

    override fun stopViewNow()
    {
        this.coroutineScope.cancel()
    }

    // Stops any snap animation, then sends a local broadcast carrying the view instance, or an
    // invisible placeholder when none is set, so receivers always find the extra.
    protected fun notifySingleTapEvent()
    {
        stopAnimator()
        Intent().let {
            it.action = BASE_MEDIA_SINGLE_TAP
            it.putExtra(LOCAL_DATA_VIEW_INSTANCE, viewInstance ?: ViewInstance.newInvisibleHolder())
            LocalBroadcastManager.getInstance(TangSdkApp.getAppContext()).sendBroadcast(it)
        }
    }

    // Mirrors the single-tap broadcast but uses the double-tap action.
    protected fun notifyDoubleTapEvent()
    {
        stopAnimator()
        Intent().let {
            it.action = BASE_MEDIA_DOUBLE_TAP
            it.putExtra(LOCAL_DATA_VIEW_INSTANCE, viewInstance ?: ViewInstance.newInvisibleHolder())
            LocalBroadcastManager.getInstance(TangSdkApp.getAppContext()).sendBroadcast(it)
        }
    }

    open fun saveBitmap(): Bitmap? = null


    /**
     * 传递JS事件
     */
    open fun callJsHandler(
        method: WebApi,
        value: Any?
    )
    {
    }

    // Only records the flag passed to voiceInspire; outside code can read it but not set it.
    var voiceInspire = false
        private set

    override fun voiceInspire(inspire: Boolean) {
        voiceInspire = inspire
    }

    override fun updateVideoInfo(info: String?)
    {

    }

    /**
     * 是否打开文档分享
     */
    open fun isDocMode(isDocMode: Boolean)
    {

    }

    open fun onMeetingComponentVisibleChanged(config: MeetingComponentVisibleConfig) {}

    companion object
    {
        private const val BASE_MEDIA_SINGLE_TAP = "gnet_base_media_single_tap"
        private const val BASE_MEDIA_DOUBLE_TAP = "gnet_base_media_double_tap"
        private const val LOCAL_DATA_VIEW_INSTANCE = "gnet_local_data_view_instance"
        private const val TAG = "FloatMediaView"
    }

}

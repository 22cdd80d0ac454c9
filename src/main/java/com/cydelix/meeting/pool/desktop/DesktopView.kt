/*
 * Displays a shared desktop stream on a GL surface, with an annotation web view layered over it,
 * inside a container that supports scaling and flinging. Size information flows from the surface's
 * render-background callback into streamW/streamH. From there it goes either to setCustomSize,
 * which letterboxes the stream inside the container, or to setFloatSize, which is used in the
 * floating view modes. Both paths then send the resulting page size to the web view as JSON after
 * a 50 ms debounce held in pageSizeJob. startLoad wires the surface, desktop-service events and
 * click handling each time the view attaches, onDetachedFromWindow releases them, and stopView
 * ends the stream.
 */
package com.cydelix.meeting.pool.desktop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.google.gson.Gson
import com.sellelor.sdk.live.anim.ViewAnimator
import com.cydelix.comment.bean.Container
import com.cydelix.comment.bean.PageSizeBean
import com.cydelix.comment.bean.Remote
import com.cydelix.comment.util.WebApi
import com.cydelix.comment.view.CommentJsBridge
import com.cydelix.comment.view.DesktopCommentWebView
import com.cydelix.components.ScaleFlingDeskTopView
import com.cydelix.components.ScaleFlingSurfaceView
import com.cydelix.meeting.comment.Base64ImageUtil
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.meeting.pool.CustomVideoQueue
import com.cydelix.meeting.pool.ScaleChangeListener
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ConfigService
import com.cydelix.service.base.IDesktopService
import com.cydelix.tangmeeting.R

/**
 * Media-pool view that shows one desktop share, identified by viewInstance.groupId, and keeps the
 * overlaid annotation page sized to match the visible stream.
 */
class DesktopView : BaseMediaView {
    companion object {
        const val TAG = "DesktopView"
    }

    /**
     * Supplies stream start and stop, readiness checks and event registration; every call goes
     * through a safe call, so a missing service turns those steps into no-ops.
     */
    internal var desktopService: IDesktopService? = null
    /**
     * When true, the surface-created callback adjusts z-order from the custom pool's overlay flag.
     */
    internal var inCustomPool = false

    private val gson by lazy { Gson() }
    private var viewRatio = 0F
    private var desktopViewContainer: ScaleFlingDeskTopView? = null
    /**
     * Holds both the GL surface and the comment web view, and is replaced wholesale when the web
     * renderer dies.
     */
    internal var desktopAndCommentView: DesktopAndCommentView? = null
    internal var desktopCommentWebView: DesktopCommentWebView? = null
    private var desktopLoadingLayout: ConstraintLayout? = null
    private var desktopLoadingUserName: TextView? = null
    private var desktopLoadingIcon: TextView? = null
    private var surfaceCreateListener: TangGLSurfaceView.SurfaceCreateListener? = null
    private var desktopEventsObserver: DesktopEventsObserver? = null
    private var clickListener: ScaleFlingSurfaceView.OnClickListener? = null
    private var newRatio: Float? = null
    private var newContainRatio: Float? = null
    private var scaleListener: ScaleChangeListener? = null
    private var desktopView: TangGLSurfaceView? = null
    /**
     * Stays null until an overlay view takes its one poll of CustomVideoQueue;
     * onDetachedFromWindow resets it so the next attach can poll again.
     */
    private var isAddNextVideo: Boolean? = null
    /**
     * Pending page-size push to the web view; each new size cancels the previous one so only the
     * latest size is sent.
     */
    internal var pageSizeJob: Job? = null
    /**
     * Last stream width reported by the render-background callback; 0 until the first frame size
     * arrives, and setCustomSize and setFloatSize do nothing while either dimension is 0.
     */
    internal var streamW = 0L
    internal var streamH = 0L
    /**
     * Added to this view's top when computing the container's top padding, if the container
     * considers top location.
     */
    private var parentTopMargin = 0
    private var updateConfigJob: Job? = null

    private fun delaySetCustomSize() {
        // Waits 50 ms so the container's measured size reflects the latest layout, then refreshes
        // its screen size and translation before letterboxing.
        coroutineScope.launch {
            delay(50)
            desktopViewContainer?.updateScreenSize(width, height)
            desktopViewContainer?.reFixTrans()
            setCustomSize(streamW, streamH)
        }
    }

    // view modes 5 and 6 are the floating modes
    private fun isFloat() = viewInstance?.viewMode == 5 || viewInstance?.viewMode == 6

    /**
     * Fits the stream's aspect ratio into the container's measured size and writes the result to
     * desktopAndCommentView's layout params. If the stream is relatively narrower, height is
     * filled and width shrinks; otherwise width is filled and height shrinks. For example, a
     * 1920x1080 stream (1.78) in a 1000x800 container (1.25) takes the else branch and becomes
     * 1000x562.
     */
    private fun setCustomSize(streamW: Long, streamH: Long) {
        if (streamW > 0 && streamH > 0) {
            val containerW = desktopViewContainer?.measuredWidth
            val containerH = desktopViewContainer?.measuredHeight
            val params = desktopAndCommentView?.layoutParams as RelativeLayout.LayoutParams
            // Returns early when the container is absent; the measured size is 0 before the first
            // layout pass.
            if (containerW == null || containerH == null)
                return
            val srcRatio = streamW / streamH.toFloat()
            val containerRatio = containerW / containerH.toFloat()
            newRatio = srcRatio
            newContainRatio = containerRatio
            // Pillarbox case: for example, a 1080x1920 stream (0.5625) in a 1000x800 container
            // gets 450x800.
            if (srcRatio <= containerRatio) {
                params.width = (containerH.times(srcRatio)).toInt()
                params.height = containerH
                LogUtil.i("DesktopView", "左右留边-->高:$containerH  宽:${(containerH.times(srcRatio)).toInt()}")
                LogUtil.i("DesktopView", "containerH-->$containerH  containerW-->$containerW}")
                desktopAndCommentView?.layoutParams = params
                if (pageSizeJob != null && pageSizeJob!!.isActive) {
                    pageSizeJob?.cancel()
                    LogUtil.d("WhiteBoardMediaView", "pageSizeJob is cancel")
                }
                // Debounced by 50 ms and only sent once the web view reports initialed; the
                // container size is converted from pixels by dividing by DisplayHelper.sDensity,
                // and height is passed before width.
                pageSizeJob = coroutineScope.launch {
                    delay(50)
                    desktopCommentWebView?.apply {
                        if (initialed) {
                            val containerBean = Container(
                                (containerH / DisplayHelper.sDensity).toInt(),
                                (containerH / DisplayHelper.sDensity * srcRatio).toInt()
                            )

                            val remoteBean = Remote(streamH.toInt(), streamW.toInt())
                            val pageSizeBean = PageSizeBean(containerBean, remoteBean)
                            val pageSizeBeanString = gson.toJson(pageSizeBean)
                            onPageReSize(pageSizeBeanString)
                        }
                    }
                }
            } else {
                // Letterbox case: width is filled and height is width divided by the stream ratio.
                params.width = containerW
                params.height = (containerW.div(srcRatio)).toInt()
                LogUtil.i("DesktopView", "上下留边-->高:${(containerW.div(srcRatio)).toInt()}  宽:${containerW}")
                LogUtil.i("DesktopView", "containerH-->$containerH  containerW-->$containerW}")
                desktopAndCommentView?.layoutParams = params
                if (pageSizeJob != null && pageSizeJob!!.isActive) {
                    pageSizeJob?.cancel()
                    LogUtil.d("WhiteBoardMediaView", "pageSizeJob is cancel")
                }
                pageSizeJob = coroutineScope.launch {
                    delay(50)
                    desktopCommentWebView?.apply {
                        if (initialed) {
                            // With the 1920x1080 stream, a 1000 px container width and a density
                            // of 2.0, this becomes 281 for the first argument and 500 for the
                            // second.
                            val containerBean = Container(
                                (containerW / DisplayHelper.sDensity / srcRatio).toInt(), (containerW / DisplayHelper.sDensity).toInt()
                            )
                            // Remote takes the stream height first and the width second, the same
                            // order Container uses.
                            val remoteBean = Remote(streamH.toInt(), streamW.toInt())
                            val pageSizeBean = PageSizeBean(containerBean, remoteBean)
                            val pageSizeBeanString = gson.toJson(pageSizeBean)

                            onPageReSize(pageSizeBeanString)
                        }
                    }
                }
            }
        }
    }

    private fun hideAnnotationView() {

    }

    private fun showAnnotationView() {
    }

    /**
     * Recovers from loss of the web view's renderer by replacing the whole desktop-and-comment
     * view, not just the web view.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
            LogUtil.e("BaseCommentWebView", "DesktopView onRenderProcessGone()")
            // didCrash only exists on API 26 and above, so the check is guarded by SDK version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail?.didCrash() == true) {
                LogUtil.e(
                    "BaseCommentWebView",
                    "System killed the WebView rendering process " + "to reclaim memory. Recreating..."
                )
            }

            LogUtil.e("BaseCommentWebView", "The WebView rendering process crashed!")

            // rebuild the desktop view with a fresh comment web view and load again
            desktopViewContainer?.let {
                // The old child is removed and its web view destroyed before a new one is added at
                // MATCH_PARENT, so the container never holds two copies.
                it.removeView(desktopAndCommentView)
                desktopCommentWebView?.destroy()
                desktopAndCommentView = DesktopAndCommentView(it.context)
                desktopAndCommentView!!.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                it.addView(desktopAndCommentView)
                LogUtil.i(TAG, "desktopView restart load()")
                desktopView = desktopAndCommentView?.glSurfaceView
                desktopCommentWebView = desktopAndCommentView?.desktopCommentWebView
                // Here this is the WebViewClient itself, so the replacement web view gets the same
                // crash recovery.
                desktopCommentWebView?.setWebViewClient(this)
                it.setSlide(desktopAndCommentView)
                // Restarts loading, which re-adds the surface listeners and restarts the stream
                // for the new GL surface.
                startLoad()
            }
            // Returning true tells WebView the renderer loss has been handled, so the app process
            // is not terminated.
            return true
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)

        desktopViewContainer = findViewById(R.id.gnet_desktop_view_fling)
        desktopAndCommentView = findViewById(R.id.desktop_and_comment_view)
        desktopLoadingLayout = findViewById(R.id.gnet_desktop_loading_layout)
        desktopLoadingUserName = findViewById(R.id.gnet_desktop_loading_name)
        desktopLoadingIcon = findViewById(R.id.gnet_desktop_loading_icon)
        desktopView = desktopAndCommentView?.glSurfaceView
        desktopCommentWebView = desktopAndCommentView?.desktopCommentWebView
        // The container has to know which child it slides and scales.
        desktopAndCommentView?.let { desktopViewContainer?.setSlide(it) }
        desktopCommentWebView?.setWebViewClient(webViewClient)
        // On any change of bounds, the container's top padding is updated when needed and the
        // stream is letterboxed again.
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                if (desktopViewContainer?.considerTopLocation == true) {
                    desktopViewContainer?.topPading = top + parentTopMargin
                }
                setCustomSize(streamW, streamH)
            }
        }

        // Scale and fling gestures are enabled only above API 23; drawAvailable and updateConfig
        // apply the same SDK rule.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            desktopViewContainer?.setGestureEnabled(true)
        } else {
            desktopViewContainer?.setGestureEnabled(false)
        }

        // Logs diagnostic geometry only when the view sits more than 200 px from the left in its
        // surface or on screen; any exception thrown while measuring is swallowed.
        viewTreeObserver.addOnGlobalLayoutListener {
            try {
                val location1 = IntArray(2)
                val location2 = IntArray(2)
                val visibleRect = Rect()
                getLocationInSurface(location1)
                getLocationOnScreen(location2)
                getLocalVisibleRect(visibleRect)
                if (location1[0] > 200 || location2[0] > 200) {
                    LogUtil.i(TAG, "DesktopView, width:$width height=$height, lx=${location1[0]} ly=${location1[1]}, x=${location2[0]} y=${location2[1]}, visible rect=$visibleRect")
                }
            } catch (ignore: Throwable) {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The web view reference is restored here because onDetachedFromWindow nulls it.
        desktopCommentWebView = desktopAndCommentView?.desktopCommentWebView
        startLoad()
    }

    /**
     * Unregisters service events and surface listeners and clears the callbacks, so the next
     * attach starts from a clean state through startLoad.
     */
    override fun onDetachedFromWindow() {
        LogUtil.i(TAG, "onDetachedFromWindow()")
        desktopEventsObserver?.let {
            desktopService?.unregisterDesktopEvents(it)
        }
        desktopEventsObserver = null
        desktopView?.removeSurfaceCreateListener(surfaceCreateListener)
        desktopView?.removeAllBackgroundListener()
        desktopView?.setSurfaceResetListener(null)
        surfaceCreateListener = null
        desktopCommentWebView = null
        clickListener = null
        scaleListener = null
        isAddNextVideo = null
        super.onDetachedFromWindow()
    }

    /**
     * While drawing is available, container gestures are off; otherwise they are on only above API
     * 23 and outside the floating modes.
     */
    override fun drawAvailable(available: Boolean) {
        desktopCommentWebView?.drawAvailable(available)
        if (available) {
            desktopViewContainer?.setGestureEnabled(false)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !isFloat()) {
            desktopViewContainer?.setGestureEnabled(true)
        } else {
            desktopViewContainer?.setGestureEnabled(false)
        }
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_desktop_view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Floating modes size themselves through setFloatSize, so only the regular layout is
        // redone after a configuration change.
        if (!isFloat()) {
            delaySetCustomSize()
        }
    }

    override fun onPullDown() {
        delaySetCustomSize()
    }

    override fun onPullUp() {
        delaySetCustomSize()
    }

    /**
     * Sizes the floating window so its longer side is one fifth of the longer screen dimension,
     * using integer division. On a 2400x1080 screen that side is 480, so a 1920x1080 stream
     * becomes 480x270 and a 1080x1920 stream becomes 270x480.
     */
    internal fun setFloatSize(with: Long, height: Long) {
        if (with > 0 && height > 0) {
            val ratioHW = DisplayHelper.getScreenWidth(context).coerceAtLeast(DisplayHelper.getScreenHeight(context)) / 5
            var dWidth: Int
            var dHeight: Int
            val ratio = with.toFloat() / height
            coroutineScope.launch {
                if (with >= height) {
                    dWidth = ratioHW
                    dHeight = (ratioHW / ratio).toInt()
                } else {
                    dWidth = (ratioHW * ratio).toInt()
                    dHeight = ratioHW
                }
                // The new size is written to both this view and the inner desktop-and-comment
                // view, then pushed to the web view through the same debounced pageSizeJob.
                layoutParams?.width = dWidth
                layoutParams?.height = dHeight
                (desktopAndCommentView?.layoutParams as RelativeLayout.LayoutParams).apply {
                    this.width = dWidth
                    this.height = dHeight
                }.also { desktopAndCommentView?.layoutParams = it }
                if (pageSizeJob != null && pageSizeJob!!.isActive) {
                    pageSizeJob?.cancel()
                    LogUtil.d("WhiteBoardMediaView", "pageSizeJob is cancel")
                }
                pageSizeJob = coroutineScope.launch {
                    delay(50)
                    desktopCommentWebView?.apply {
                        if (initialed) {
                            val containerBean = Container(
                                (dHeight / DisplayHelper.sDensity).toInt(),
                                (dWidth / DisplayHelper.sDensity).toInt()
                            )
                            val remoteBean = Remote(streamH.toInt(), streamW.toInt())
                            val pageSizeBean = PageSizeBean(containerBean, remoteBean)
                            val pageSizeBeanString = gson.toJson(pageSizeBean)
                            onPageReSize(pageSizeBeanString)
                        }
                    }
                }
                requestLayout()
            }
        }
    }

    override fun callJsHandler(method: WebApi, value: Any?) {
        super.callJsHandler(method, value)
        desktopCommentWebView?.callJsHandler(method, value)
    }

    override fun startLoad() {
        super.startLoad()
        // After the surface has been detached, for example by stopView or renderer recovery, the
        // inner view creates and adds a fresh GL surface.
        if (desktopView?.isAttachedToWindow == false) {
            desktopView = desktopAndCommentView?.addDeskTopView()
        }
        // The rotating loading placeholder is shown only when a user is known, the view is not
        // floating and the service reports that the stream is not ready; otherwise the container
        // is shown at once.
        if (viewInstance?.user != null && !isFloat() && desktopService?.isDesktopStreamReady(viewInstance?.groupId ?: 0L) == false) {
            desktopLoadingUserName?.text = viewInstance?.user?.userName
            desktopLoadingLayout?.visibility = View.VISIBLE
            // A repeat count of -1 keeps the rotation going until the first frame hides the
            // loading layout.
            ViewAnimator.animate(desktopLoadingIcon!!)
                .repeatCount(-1)
                .rotation(360F)
                .duration(1000)
                .start()
        } else
            desktopViewContainer?.visibility = View.VISIBLE
        desktopView?.run {
            setBackgroundColor(ContextCompat.getColor(this@DesktopView.mContext, R.color.gnet_skin_pool_bgColor))
            setGestureEnable(false)
            setZOrderOnTop(false)
            setZOrderMediaOverlay(false)
            // Once the GL surface exists, the stream is bound to it on the main thread and the
            // watermark is applied; in the custom pool, overlay positions are raised above other
            // surfaces.
            surfaceCreateListener = TangGLSurfaceView.SurfaceCreateListener {
                coroutineScope.launch {
                    withContext(Dispatchers.Main) {
                        desktopService?.startView((viewInstance?.groupId ?: 0L), this@run)
                        addWaterMark()

                        if (inCustomPool) {
                            if (viewInstance?.customData?.position?.isOverlay == true) {
                                this@run.setZOrderOnTop(true)
                                this@run.setZOrderMediaOverlay(true)
                            } else {
                                this@run.setZOrderMediaOverlay(false)
                            }
                        }
                    }
                }
                // Returning true reports the event as handled to TangGLSurfaceView.
                true
            }

            // Called with the stream's frame size; when the size changes, the view is resized for
            // the current mode.
            val renderBackgroundInfoListener = TangGLSurfaceView.RenderBackgroundInfoListener { width, height ->
                // ignore repeated callbacks with an unchanged stream size
                if (streamW != 0L && streamW == width && streamH != 0L && streamH == height) {
                } else {
                    streamW = width
                    streamH = height
                    if (viewInstance?.viewMode == 5 || viewInstance?.viewMode == 6) {
                        coroutineScope.launch {
                            setFloatSize(width, height)
                        }
                    } else
                        delaySetCustomSize()
                    // Only overlay views poll the queue, and only once, because isAddNextVideo
                    // stays non-null afterwards until detach.
                    if (viewInstance?.customData?.position?.isOverlay == true && isAddNextVideo == null) {
                        isAddNextVideo = CustomVideoQueue.pollTask()
                    }
                }
            }

            addSurfaceCreateListener(surfaceCreateListener)
            addRenderBackgroundListener(renderBackgroundInfoListener)
        }

        // The previous observer is unregistered first so repeated startLoad calls do not stack
        // duplicate registrations.
        desktopEventsObserver?.let {
            desktopService?.unregisterDesktopEvents(it)
        }
        desktopEventsObserver = object : DesktopEventsObserver() {
            override fun onAnnotationStarted() {
                showAnnotationView()
            }

            override fun onAnnotationStopped() {
                hideAnnotationView()
            }

            // The loading placeholder is hidden only for a first frame from this view's own group.
            override fun onDesktopFirstFrameAdded(groupId: Long?) {
                if (groupId == viewInstance?.groupId) {
                    desktopViewContainer?.visibility = View.VISIBLE
                    desktopLoadingLayout?.visibility = View.GONE
                }
            }
        }.apply { desktopService?.registerDesktopEvents(this) }

        desktopViewContainer?.setOnClickListener(object : ScaleFlingDeskTopView.OnClickListener {
            override fun onSingleClick() {
                notifySingleTapEvent()
            }

            override fun onDoubleClick() {
                notifyDoubleTapEvent()
            }

        })

        // Mode-specific sizing and z-order are applied last, after the surface and listeners are
        // in place.
        updateConfig()
    }

    override fun updateConfig() {
        super.updateConfig()
        if (viewInstance != null) {
            // Floating modes disable gestures, float the surface above media, bring this view to
            // the front and size it from the current stream dimensions.
            if (viewInstance?.viewMode == 5 || viewInstance?.viewMode == 6) {
                desktopViewContainer?.setGestureEnabled(false)
                desktopView?.setZOrderMediaOverlay(true)
                bringToFront()
                setFloatSize(streamW, streamH)

                desktopViewContainer?.reFixTrans()
            } else {
                desktopView?.setZOrderMediaOverlay(false)
                // Without custom placement, the ConstraintLayout size is set to 0x0, which lets
                // the constraints decide it.
                if (viewInstance?.customData == null) {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = 0
                        height = 0
                    }
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    desktopViewContainer?.setGestureEnabled(true)
                }
                delaySetCustomSize()
            }
        }
    }

    /**
     * Snapshots the GL surface's bitmap and merges it with a drawing of the web view; if no web
     * view bitmap is available, the base class snapshot is used.
     */
    override fun saveBitmap(): Bitmap? {
        val desktopBitmap = desktopAndCommentView?.glSurfaceView?.bitmap
        val commentWebViewBitmap = desktopAndCommentView?.desktopCommentWebView?.drawToBitmap()
        if (commentWebViewBitmap != null) {
            return Base64ImageUtil.combineBitmap(desktopBitmap, commentWebViewBitmap)
        } else
            return super.saveBitmap()
    }

    override fun stopView() {
        super.stopView()
        LogUtil.i(TAG, "desktopView is finish release")
        desktopCommentWebView?.stopView()
        // The web view is detached from the desktop_layout container after its animation is
        // cleared.
        desktopCommentWebView?.let { desktopCommentWebView ->
            desktopCommentWebView.animation = null
            findViewById<RelativeLayout>(R.id.desktop_layout).removeView(desktopCommentWebView)
        }
        // Without a viewInstance, group id 0 is passed.
        desktopService?.stopView((viewInstance?.groupId ?: 0L))
    }

    override fun stopViewNow() {
        super.stopViewNow()
        // stopViewNow runs the base stopViewNow first, then this class's full stopView.
        stopView()
    }

    fun registerScaleListener(scaleListener: ScaleChangeListener?) {
        this.scaleListener = scaleListener
        // The listener is stored here and also handed to the container, which reports scale
        // changes.
        desktopViewContainer?.setScaleListener(scaleListener)
    }

    fun setDesktopService(desktopService: IDesktopService?) {
        this.desktopService = desktopService
    }

    fun setInCustomPool(inCustomPool: Boolean) {
        this.inCustomPool = inCustomPool
    }

    fun setJsBridge(jsBridge: CommentJsBridge?) {
        desktopCommentWebView?.setJsBridge(jsBridge)
    }

    /**
     * The padding is applied immediately when enabled and kept current by the layout-change
     * listener.
     */
    fun setConsiderTopLocation(consider: Boolean, parentTopMargin: Int? = null) {
        desktopViewContainer?.considerTopLocation = consider
        this.parentTopMargin = parentTopMargin ?: 0
        if (consider) {
            desktopViewContainer?.topPading = top + this.parentTopMargin
        }
    }

    /**
     * 添加水印
     */
    fun addWaterMark() {
        // All watermark inputs come from ConfigService, so the watermark reflects the current
        // global settings each time the surface is created.
        val isEnable = ConfigService.isWaterMarkEnabled
        val contentMode = ConfigService.watermarkContentMode
        val opacity = ConfigService.waterMarkOpacity
        val name = ConfigService.self?.userName
        val mask =
            if (contentMode == ConfigService.WatermarkContentMode.NAME_AND_PHONE) {
                val lastPhoneNum = ConfigService.self?.mobile?.let {
                    // Only the last four characters of the mobile number are shown; a shorter
                    // number is shown whole.
                    if (it.length >= 4) {
                        it.takeLast(4)
                    } else
                        it
                }
                "$name ${lastPhoneNum}"
            } else {
                name
            }

        LogUtil.i(TAG, "addWaterMark isEnable:$isEnable opacity:$opacity mask:$mask")

        if (isEnable) {
            val textSize = DensityUtils.sp2px(context, 14f).toLong()
            // Opacity is treated as a percentage and scaled to alpha, so 40 gives (0.4 × 255) =
            // 102 over a fixed gray-blue color.
            val textColorArgb = Color.argb((opacity / 100f * 255).toInt(), 0x70, 0x80, 0x90)
            val textWidth = DensityUtils.dp2px(context, 48f).toLong()
            val textSpanHorizontal = DensityUtils.dp2px(context, 24f).toLong()
            desktopView?.enableWatermark(true)
            // Text size is 14 sp, width 48 dp and horizontal spacing 24 dp, all converted to
            // pixels for the current density, with the text rotated by -30 degrees.
            desktopView?.updateWatermarkParams("", textSize, textColorArgb, -30f, textWidth, textSpanHorizontal)
            desktopView?.updateWatermarkContent(mask)
        } else {
            desktopView?.enableWatermark(false)
        }

    }
}

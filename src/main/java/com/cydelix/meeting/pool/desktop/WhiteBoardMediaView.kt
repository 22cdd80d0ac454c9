/*
 * Shows a whiteboard stream as a comment web view inside a shadow layout, which sits inside a
 * scalable, flingable container. In normal mode, setCustomSize letterboxes the web view to the
 * stream's aspect ratio within the container. In float mode (viewMode 5 or 6), setFloatSize sizes
 * the whole view from the screen's longer side. Both paths then wait 50 ms and send the page size
 * as JSON to the web page, cancelling any earlier pending send. If the renderer process dies, the
 * web view is rebuilt, and the cached bridge and tool value are reapplied before loading again.
 */
package com.cydelix.meeting.pool.desktop

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.widget.layout.ShadowLayout
import com.google.gson.Gson
import com.cydelix.comment.bean.Container
import com.cydelix.comment.bean.PageSizeBean
import com.cydelix.comment.bean.Remote
import com.cydelix.comment.util.WebApi
import com.cydelix.comment.view.CommentJsBridge
import com.cydelix.comment.view.WhiteBoardCommentWebView
import com.cydelix.components.ScaleFlingWebView
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.meeting.pool.CustomVideoQueue
import com.cydelix.meeting.pool.ScaleChangeListener
import com.cydelix.tangmeeting.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 白板流展示控件
 */
class WhiteBoardMediaView : BaseMediaView {

    /**
     * Stream aspect ratio (width / height) from the last setCustomSize pass that had a known
     * stream size.
     */
    private var newRatio: Float? = null
    /**
     * Container aspect ratio from the same pass as newRatio.
     */
    private var newContainRatio: Float? = null
    private var whiteBoardContainer: ScaleFlingWebView? = null
    private var scaleListener: ScaleChangeListener? = null
    private var whiteBoardCommentWebView: WhiteBoardCommentWebView? = null
    private var whiteBoardShadowLayout: ShadowLayout? = null
    private var jsBridge: CommentJsBridge? = null
    private val gson: Gson by lazy { Gson() }
    /**
     * Null means the overlay queue has not been polled yet. startLoad sets it once, and detaching
     * resets it so the next attach polls again.
     */
    private var isAddNextVideo: Boolean? = null //当前视图是否添加了下一个视频
    /**
     * Holds the pending delayed page-size send. Each new resize cancels an active one, so only the
     * latest size reaches the page.
     */
    private var pageSizeJob : Job?= null
    /**
     * Last useTools value, kept so a recreated web view can be given the same tool.
     */
    private var commentToolString:String? = null

    companion object {
        const val TAG = "WhiteBoardMediaView"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Forwards every call to the comment web view, and also caches the useTools argument for use
     * after a renderer crash.
     */
    override fun callJsHandler(method: WebApi, value: Any?) {
        super.callJsHandler(method, value)
        whiteBoardCommentWebView?.callJsHandler(method, value)
        when(method){
            WebApi.useTools -> {
                commentToolString = value as String
            }
            else -> {}
        }
    }

    /**
     * 通知js控制开关 显示或者隐藏
     */
    override fun drawAvailable(available: Boolean) {
        whiteBoardCommentWebView?.drawAvailable(available)

        // Gestures are enabled only when drawing is off and the view is not floating. For example,
        // a floating view with drawing off still has gestures disabled.
        if(!available && !isFloat()){
            //如果非绘制状态开启 滑动
            whiteBoardContainer?.setGestureEnabled(true)
        }else{
            whiteBoardContainer?.setGestureEnabled(false)
        }
    }

    /**
     * Toggles the container's background between the skin item color and transparent.
     */
    fun enableBackground(isEnabled: Boolean) {
        (findViewById<ViewGroup>(R.id.gnet_whiteboard_container)).apply {
            if (isEnabled) {
                setBackgroundColor(resources.getColor(R.color.gnet_skin_pool_itemBgColor))
            } else {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun init(context: Context) {
        super.init(context)


        // Children are looked up first, because the listeners below are attached to them.
        whiteBoardCommentWebView = findViewById(R.id.gnet_whiteboard_view_comment)
        whiteBoardContainer = findViewById(R.id.whiteBoardContainer)
        whiteBoardShadowLayout = findViewById(R.id.gnet_whiteboard_layout)

        // Handles loss of the web view's renderer by replacing the web view instead of letting the
        // app go down.
        whiteBoardCommentWebView?.webViewClient = object : WebViewClient() {
            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                LogUtil.e("BaseCommentWebView", "onRenderProcessGone()")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ) {
                    detail?.apply {
                        if (didCrash()) {
                            LogUtil.e("BaseCommentWebView", "System killed the WebView rendering process to reclaim memory. Recreating...")
                        }
                    }
                }
                LogUtil.e("BaseCommentWebView", "The WebView rendering process crashed!")

                // The same client is reused for the replacement, so a second crash is handled the
                // same way.
                val renderGoneClient = this
                whiteBoardShadowLayout?.run {
                    // The dead web view is removed and destroyed before its replacement is added
                    // to the same shadow layout.
                    removeView(whiteBoardCommentWebView)
                    whiteBoardCommentWebView?.destroy()

                    WhiteBoardCommentWebView(context).let {
                        whiteBoardCommentWebView = it
                        it.webViewClient = renderGoneClient
                        // Starts at full size; setCustomSize or setFloatSize later replaces this
                        // with the fitted size.
                        it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        addView(it)
                    }
                    LogUtil.i(TAG, "restart load()")
                    // The bridge and the last tool are reapplied before startLoad, so the new page
                    // has the same state as the old one.
                    whiteBoardCommentWebView?.setJsBridge(jsBridge)
                    whiteBoardCommentWebView?.callJsHandler(WebApi.useTools,commentToolString)
                    startLoad()
                    this@WhiteBoardMediaView.updateConfig()
                }
                // Returning true tells WebView the crash was handled, so the app process is not
                // terminated.
                return true
            }
        }

        whiteBoardShadowLayout?.let {
            whiteBoardContainer?.setSlide(it)
        }

        whiteBoardContainer?.setOnClickListener(object : ScaleFlingWebView.OnClickListener {
            override fun onSingleClick() {
                notifySingleTapEvent()
            }

            override fun onDoubleClick() {
                notifyDoubleTapEvent()
            }
        })

        // Only a real change in bounds triggers a refit, which avoids resizing on layouts that
        // leave the size unchanged.
        addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                setCustomSize()
            }
        }
    }

    /**
     * Loading comes before updateConfig, which then applies the mode-specific gestures and sizing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoad()
        updateConfig()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only normal mode refits here, because the float size comes from the screen size in
        // setFloatSize.
        if (!isFloat()) {
            delaySetCustomSize()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag lets the next startLoad poll CustomVideoQueue again after the view is
        // reattached.
        isAddNextVideo = null
    }

    /**
     * Pulling the panel changes the available space, so the fit is recomputed after the short
     * delay.
     */
    override fun onPullDown() {
        delaySetCustomSize()
    }

    override fun onPullUp() {
        delaySetCustomSize()
    }

    override fun provideContentLayout() = R.layout.gnet_layout_whiteboard_view

    fun registerScaleListener(scaleListener: ScaleChangeListener?) {
        this.scaleListener = scaleListener
        whiteBoardContainer?.setScaleListener(scaleListener)
    }

    /**
     * Prefers a snapshot of the comment web view so drawn annotations are captured; the base
     * snapshot is used only when there is no web view.
     */
    override fun saveBitmap(): Bitmap? {
        whiteBoardCommentWebView?.let {
            val b = it.drawToBitmap()
            if (b != null) return b
        }
        return super.saveBitmap()
    }

    /**
     * Stored so the renderer-crash handler can attach the same bridge to a recreated web view.
     */
    fun setJsBridge(jsBridge: CommentJsBridge?) {
        this.jsBridge = jsBridge
        whiteBoardCommentWebView?.setJsBridge(jsBridge)
    }

    override fun startLoad() {
        super.startLoad()
        // Sizing runs only when a web view exists. Normal mode refits after a delay, and float
        // mode sizes on the coroutine scope.
        if(whiteBoardCommentWebView != null){
            if (!isFloat()) {
                delaySetCustomSize()
            } else {
                coroutineScope.launch {
                    setFloatSize()
                }
            }
        }
        viewInstance?.customData?.position?.apply {
            // Only overlay positions poll the queue, and only the first time after creation or
            // attach; the result is kept in isAddNextVideo.
            if (this.isOverlay() && isAddNextVideo == null) {
                //第一次创建的白板,不用在检查加载下一个
                isAddNextVideo = CustomVideoQueue.pollTask()
            }
        }
    }

    override fun stopView() {
        // The web view is stopped before the base view stops.
        whiteBoardCommentWebView?.stopView()
        super.stopView()
    }

    override fun stopViewNow() {
        whiteBoardCommentWebView?.stopView()
        super.stopViewNow()
    }

    override fun updateConfig() {
        super.updateConfig()
        LogUtil.d(TAG, "updateConfig  reFixTrans")
        // Transforms are re-fixed before the mode-specific sizing below.
        whiteBoardContainer?.reFixTrans()
        viewInstance?.run {
            if (!isFloat()) {
                // Without custom data, the view stretches to its constraints on both axes.
                if (customData == null) {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                }
                //这里不是float时,如果不在绘制状态,则打开滑动功能
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                    // In normal mode this branch only enables gestures when not drawing; disabling
                    // them is left to drawAvailable.
                    whiteBoardCommentWebView?.let {
                        //在绘制状态下,滑动禁用,反之开启
                        if (!it.inDrawing){
                            whiteBoardContainer?.setGestureEnabled(true)
                        }
                    }
                }
                delaySetCustomSize()
            } else {
                // A floating view takes no pan or zoom gestures, is raised above its siblings, and
                // is sized from the screen.
                whiteBoardContainer?.setGestureEnabled(false)
                this@WhiteBoardMediaView.bringToFront()
                setFloatSize()
            }
        }
    }

    /**
     * 延迟重置container的尺寸
     */
    private fun delaySetCustomSize(){
        // Waits 50 ms on the view's scope. It then gives the container the view's current width
        // and height, re-fixes transforms and refits the web view.
        coroutineScope.launch {
            delay(50)
            whiteBoardContainer?.updateScreenSize(width, height)
            whiteBoardContainer?.reFixTrans()
            setCustomSize()
        }
    }

    /**
     * 判断是否为float状态
     */
    private fun isFloat() : Boolean {
        // Float mode is exactly viewMode 5 or 6; any other value, or a missing viewInstance,
        // counts as normal mode.
        return viewInstance?.viewMode == 5
                || viewInstance?.viewMode == 6
    }

    /**
     * 默认全屏时候使用校准的尺寸
     */
    private fun setCustomSize() {

         // Missing web view or stream size reads as 0, and then nothing is resized.
         val streamWidth = whiteBoardCommentWebView?.streamWidth?:0L
         val streamHeight = whiteBoardCommentWebView?.streamHeight?:0L

        if (streamWidth > 0 && streamHeight > 0) {
            val containerW = whiteBoardContainer?.measuredWidth
            val containerH = whiteBoardContainer?.measuredHeight
            val lp = whiteBoardCommentWebView?.layoutParams as FrameLayout.LayoutParams
            if(containerW != null && containerH != null){
                // Example: a 1920x1080 stream gives ratio 1.78. A 1000x800 container (1.25) takes
                // the else branch and gets 1000x562. A 2000x800 container (2.5) takes this branch
                // and gets 1422x800.
                val ratio : Float = streamWidth.toFloat() / streamHeight.toFloat()
                val containRatio : Float = containerW.toFloat() / containerH.toFloat()

                newRatio = ratio
                newContainRatio = containRatio

                // When the container is relatively wider, height fills the container and width
                // follows the ratio, leaving gaps on the left and right.
                if(ratio <= containRatio){
                    //widget更宽,左右为留边
                    lp.apply {
                        width = (containerH * ratio).toInt()
                        height = containerH
                    }
                    LogUtil.i("DesktopView", "左右留边-->高:$containerH  宽:${(containerH*ratio).toInt()}")
                    LogUtil.i("DesktopView", "containerH-->$containerH  containerW-->$containerW}")

                    whiteBoardCommentWebView?.layoutParams = lp
                    //白板尺寸变化，通知js更新仙子大小
                    pageSizeJob?.apply {
                        if (isActive) {
                            cancel()
                            LogUtil.d(TAG, "pageSizeJob is cancel")
                        }
                    }
                    // After 50 ms, and only once the page is initialised, sends the size in dp
                    // (pixels divided by density) with height first. Example: density 2 and
                    // containerH 800 give a container of 400x711 dp, plus the stream's raw height
                    // and width.
                    pageSizeJob = coroutineScope.launch {
                        delay(50)
                        whiteBoardCommentWebView?.apply {
                            if (initialed) {
                                val scale = DisplayHelper.sDensity
                                val containerInJs = Container((containerH / scale).toInt(), ((containerH / scale) * ratio).toInt())
                                val remoteInJs = Remote(streamHeight.toInt(), streamWidth.toInt())
                                val pageSize = PageSizeBean(containerInJs, remoteInJs)
                                onPageReSize(gson.toJson(pageSize))
                            }
                        }
                    }

                    // Side shadows are shown where the gaps are, and top and bottom shadows are
                    // hidden.
                    whiteBoardShadowLayout?.run {
                        setLeftShow(true)
                        setRightShow(true)
                        setTopShow(false)
                        setBottomShow(false)
                    }
                }else{
                    //上下留边
                    lp.apply {
                        width = containerW
                        // Width fills the container and height follows the ratio, leaving gaps
                        // above and below.
                        height = (containerW/ratio).toInt()
                    }
                    LogUtil.i("DesktopView", "上下留边-->高:${(containerW/ratio).toInt()}  宽:$containerW")
                    LogUtil.i("DesktopView", "containerH-->$containerH  containerW-->$containerW}")
                    whiteBoardCommentWebView?.layoutParams = lp
                    //白板尺寸变化，通知js更新仙子大小
                    pageSizeJob?.apply {
                        if (isActive) {
                            cancel()
                            LogUtil.d(TAG, "pageSizeJob is cancel")
                        }
                    }
                    pageSizeJob = coroutineScope.launch {
                        delay(50)
                        whiteBoardCommentWebView?.apply {
                            if (initialed) {
                                val scale = DisplayHelper.sDensity
                                // Height in dp is containerW / density / ratio; for 1000 px at
                                // density 2 and ratio 1.78, this gives 281x500 dp.
                                val containerInJs = Container((containerW / scale / ratio).toInt(), (containerW / scale).toInt())
                                val remoteInJs = Remote(streamHeight.toInt(), streamWidth.toInt())
                                val pageSize = PageSizeBean(containerInJs, remoteInJs)
                                onPageReSize(gson.toJson(pageSize))
                            }
                        }
                    }

                    // Top and bottom shadows mark the gaps, and side shadows are hidden.
                    whiteBoardShadowLayout?.run {
                        setLeftShow(false)
                        setRightShow(false)
                        setTopShow(true)
                        setBottomShow(true)
                    }
                }

                // Transforms are re-fixed so the container's scale and offset match the new web
                // view size.
                whiteBoardContainer?.reFixTrans()
            }
        }
    }

    /**
     * 计算float模式下播放容器，视频根据各自宽高比放缩到合适大小
     */
    private fun setFloatSize() {

         val streamWidth = whiteBoardCommentWebView?.streamWidth?:0L
         val streamHeight = whiteBoardCommentWebView?.streamHeight?:0L

        if (streamWidth > 0 && streamHeight > 0) {
            val screenWidth = DisplayHelper.getScreenWidth(context)
            val screenHeight = DisplayHelper.getScreenHeight(context)
            //小窗实际大小
            val ratioHW = screenWidth.coerceAtLeast(screenHeight) / 5
            var dWidth = 0
            var dHeight = 0
            val ratio : Float = streamWidth.toFloat() / streamHeight.toFloat()
            coroutineScope.launch {
                // A landscape or square stream fixes the width, and a portrait stream fixes the
                // height.
                if (streamWidth >= streamHeight) {
                    //float 确定宽走
                    dWidth = ratioHW
                    dHeight = (ratioHW / ratio).toInt()
                } else {
                    //float 确定高走
                    dWidth = (ratioHW * ratio).toInt()
                    dHeight = ratioHW
                }

                // The view itself and the comment web view both take the float size, so the box
                // has no gaps.
                layoutParams?.width = dWidth
                layoutParams?.height = dHeight

                val lp = whiteBoardCommentWebView?.layoutParams as FrameLayout.LayoutParams
                lp.apply {
                    width = dWidth
                    height = dHeight
                }
                whiteBoardCommentWebView?.layoutParams = lp
                //白板尺寸变化，通知js更新仙子大小
                pageSizeJob?.apply {
                    if (isActive) {
                        cancel()
                        LogUtil.d(TAG, "pageSizeJob is cancel")
                    }
                }
                pageSizeJob = coroutineScope.launch {
                    delay(50)
                    whiteBoardCommentWebView?.apply {
                        if (initialed) {
                            val scale = DisplayHelper.sDensity
                            // The float size is converted to dp, height first, like the
                            // normal-mode sends.
                            val containerInJs = Container((dHeight / scale).toInt(), (dWidth / scale).toInt())
                            val remoteInJs = Remote(streamHeight.toInt(), streamWidth.toInt())
                            val pageSize = PageSizeBean(containerInJs, remoteInJs)
                            onPageReSize(gson.toJson(pageSize))
                        }
                    }
                }
                // Requests a new layout so the changed layout params take effect.
                requestLayout()
            }

        }
    }

}

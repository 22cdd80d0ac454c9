/*
 * Hosts a shared-assist video session inside a caller's container, stacking a video surface, a
 * ready-loading overlay with a blurred image, and a sender or viewer "identifying" overlay.
 * `attach` places the layout and starts the ready animation. `startVideoView` starts the
 * conference session into `videoView`. Proxy events then drive the overlays: the first rendered
 * frame hides the ready overlay, and `onIdentifPlane` toggles the identify overlay. All view
 * changes are posted through the weakly held activity, so they are skipped once it is gone,
 * finishing or destroyed. Cleanup happens in `onMeetingEnd` or on detach, whichever comes first.
 */
package com.sellelor.assist.widget.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.assist.sdk.ExceptionCallback
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.R
import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.cydelix.modules.assist.AssistEvent
import com.cydelix.service.ServiceManager
import com.cydelix.service.VideoAnnotationService
import skin.SkinManager
import com.sellelor.imageloader.ImageLoader
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import app.assist.event.MarkEventHandler

/**
 * Registers itself with the proxy as the assist event listener and is passed to the session as its
 * exception callback.
 */
class AssistLayout : FrameLayout, AssistEvent, ExceptionCallback {
    private val TAG = "Assist_AssistLayout"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Runs after the property initializers and the `init` block, so the inflated views already
        // exist here.
        initLayout(context)
    }

    private val videoView: FrameLayout
    private val readyLoadingView: View

    private val viewerLoadingView: View
    private val senderLoadingView: View
    private var activityReference: WeakReference<AppCompatActivity>? = null
    private var rootViewReference: WeakReference<FrameLayout>? = null
    private var streamId: Long = -1
    private var imagePath: String? = null
    private var isSender = false
    private var isMeetingEnd = false

    private val proxy: AssistProxy = AssistProxy.getInstance()
    /**
     * Defaults to a no-op, so errors reported before `attach` are only logged.
     */
    private var error: (e: Exception?, message: String?) -> Unit = { _, _ -> }

    private fun initLayout(context: Context) {
        if (SkinManager.isNightSkin()) {
            setBackgroundColor(Color.BLACK)
        } else {
            setBackgroundColor(Color.WHITE)
        }
        val params =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val params1 =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val params2 =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params2.gravity = Gravity.CENTER
        // Child order sets z-order: video first, then the ready overlay on top, then any identify
        // overlay.
        addView(videoView, params2)
        addView(readyLoadingView, params)

        isSender = proxy.isSender()
        // The identify overlays are added, hidden, only while the plane is not yet identified;
        // only the one matching this side's role is added.
        if (!proxy.assistState.identified) {
            if (isSender) {
                senderLoadingView.visibility = GONE
                addView(senderLoadingView, params1)
            } else {
                viewerLoadingView.visibility = GONE
                addView(viewerLoadingView, params1)
            }
        }

        proxy.addAssistEvent(this)

        // The callback hides the ready overlay.
        AssistLifeCycle.setFirstFrameRenderCallback {
            // 当第一帧视频显示时，隐藏预加载的模糊背景图
            hidePreLoading()
        }
    }

    private fun blurBackground() {
        if (imagePath.isNullOrEmpty()) {
            return
        }
        // A darker-skin alpha of 0.6 gives a 0x99 alpha byte; 0.8 gives 0xCC.
        val alpha = if (SkinManager.isNightSkin()) {
            0.6f
        } else {
            0.8f
        }

        // 模糊背景
        ImageLoader.with(context).asBitmap().centerCrop().blurRadius(30)
            .blurFilterColor(getColorWithAlpha(alpha, ResUtils.getColor(context, R.color.gnet_skin_bg_whiteColor)))
            .load(imagePath)
            .into(readyLoadingView.findViewById<ImageView>(R.id.viewBackground))
    }

    private fun getActivity(): AppCompatActivity? {
        val activity = activityReference?.get()

        // Returns null when the reference was cleared or the activity is finishing or destroyed,
        // which turns every later `runOnUiThread` into a silent no-op.
        return activity.takeIf { activity?.isFinishing == false && activity.isDestroyed == false }
    }

    /**
     * Get color with alpha.
     */
    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // The alpha is clamped to 0..255 and moved into the top byte. For example, 0.8 gives 204
        // shl 24. Adding the masked RGB then equals a bitwise OR, because the low 24 bits of `a`
        // are zero.
        val a = min(255, max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }

    private val imageWidth = SizeUtils.dp2px(86f)
    /**
     * Sways the sender loading image right by half its 86dp width, back, left by half, and back.
     * This is four linear 400 ms legs per 1600 ms cycle, repeated until cancelled.
     */
    private val identifyAnim: ValueAnimator =
        ValueAnimator.ofFloat(
            0f,
            imageWidth * 0.5f,
            0f,
            -imageWidth * 0.5f,
            0f
        ).apply {
            addUpdateListener { valueAnimator ->
                val translation = valueAnimator.animatedValue as Float
                senderLoadingView.findViewById<ImageView?>(R.id.arLoadingSender).translationX =
                    translation
            }
            // 设置动画时长（毫秒）
            duration = 1600
            // 设置重复次数
            repeatMode = ValueAnimator.RESTART // RESTART 表示从初始状态开始重复
            repeatCount = ValueAnimator.INFINITE // INFINITE 表示无限循环
            interpolator =
                LinearInterpolator() // 这里使用线性插值器
        }

    /**
     * Last plane-identification state reported; it starts true, so nothing is shown until a false
     * arrives.
     */
    private var identif = true
    /**
     * Set by `startVideoView`; when false, both identify show and hide do nothing.
     */
    private var withIdentif = true

    private fun hideIdentifyLoading() {
        if (!withIdentif) return
        getActivity()?.runOnUiThread {
            if (isSender) {
                if (senderLoadingView.visibility == View.VISIBLE) {
                    LogUtil.e(TAG, "hideIdentifyLoading--->1")
                    senderLoadingView.visibility = View.GONE
                    // Stops the endless sway while the sender overlay is hidden.
                    identifyAnim.cancel()
                }
            } else {
                if (viewerLoadingView.visibility == View.VISIBLE) {
                    LogUtil.e(TAG, "hideIdentifyLoading--->2")
                    viewerLoadingView.visibility = View.GONE
                }
            }
        }
    }

    private fun showIdentifyLoading() {
        // The identify overlay is held back while the ready overlay still covers the view, that
        // is, before the first frame.
        if (readyLoadingView.visibility == View.VISIBLE) return

        if (!withIdentif) return
        getActivity()?.runOnUiThread {
            if (isSender) {
                if (senderLoadingView.visibility != View.VISIBLE) {
                    LogUtil.e(TAG, "showIdentifyLoading--->1")
                    senderLoadingView.visibility = View.VISIBLE
                    identifyAnim.start()
                    // Raised above the video and ready overlay, which `startVideoView` brought to
                    // the front.
                    bringChildToFront(senderLoadingView)
                }
            } else {
                if (viewerLoadingView.visibility != View.VISIBLE) {
                    LogUtil.e(TAG, "showIdentifyLoading--->2")
                    viewerLoadingView.visibility = View.VISIBLE
                    Glide.with(this).asGif().load(R.drawable.ar_loading)
                        .into(viewerLoadingView.findViewById<ImageView?>(R.id.arLoading))
                    bringChildToFront(viewerLoadingView)
                }
            }
        }
    }

    override fun OnExecption(e: Exception?, message: String?) {
        LogUtil.e(TAG, "======> attachAssistView Exception: ${e?.message}, message: $message")
        // Forwards session errors to the callback given to `attach`.
        error(e, message)
    }

    override fun onIdentifPlane(identif: Boolean) {
        if (identif != this.identif) {
            LogUtil.e(TAG, "attachAssistView onIdentifPlane: $identif")
            this.identif = identif
        }
        // Acts on every report, not only on changes; the show and hide helpers themselves skip
        // when the overlay is already in the requested state.
        if (this.identif) {
            hideIdentifyLoading()
        } else {
            showIdentifyLoading()
        }
    }

    override fun onMeetingEnd() {
        LogUtil.e(TAG, "onMeetingEnd--->")
        isMeetingEnd = true
        // Stops the view and unregisters here so that `onDetachedFromWindow` can skip doing it
        // again.
        videoAnnotationService.stopView(streamId)
        proxy.removeAssistEvent(this)
    }

    private val videoAnnotationService: VideoAnnotationService by lazy {
        ServiceManager.getService<VideoAnnotationService>()
    }


    /**
     * Show Assistant viewer view.
     * @param streamId the viewer streamId
     */
    override fun onAssistantStart(streamId: Long, shareUserId: Int) {
        LogUtil.e(
            TAG,
            "onAssistantStart ---> old streamId = ${this.streamId}, new streamId = $streamId, shareUserId = $shareUserId, videoView.childCount: ${videoView.childCount}"
        )
        // Only viewers react. When the stream id changes while a video child exists, the old view
        // is removed and its stream stopped. For example, 5 then 7 stops 5, stores 7 and finds no
        // children, so the video restarts.
        if (!isSender) {
            if (this.streamId != streamId && videoView.childCount > 0) {
                videoView.removeAllViews()
                videoAnnotationService.stopView(this.streamId) //stop old view
            }
            this.streamId = streamId //upadte streamId

            if (videoView.childCount == 0) {
                // Reuses the identify setting from the last `startVideoView` call.
                startVideoView(withIdentif)
            }
        }
    }

    fun attach(
        activity: AppCompatActivity,
        container: FrameLayout,
        imagePath: String?,
        function: (e: Exception?, message: String?) -> Unit
    ): AssistLayout {
        LogUtil.i(TAG, "attach--->1")
        // Returns before this block runs when called off the UI thread.
        activity.runOnUiThread {
            if (container.childCount > 0) {
                LogUtil.i(TAG, "container.childCount: ${container.childCount}")
                // Empties the container so this layout is its only child.
                container.removeAllViews()
            }
            activityReference = WeakReference(activity)
            rootViewReference = WeakReference(container)
            this.imagePath = imagePath
            this.error = function
            blurBackground()
            container.addView(this)
            // The ready loading animation runs until `hidePreLoading` stops it.
            readyLoadingView.findViewById<LoadingView>(R.id.loadingView).startLoading()
            LogUtil.i(TAG, "attach--->2")
        }
        LogUtil.i(TAG, "attach--->3")
        return this
    }

    /**
     * Start local and remote assistant viewer video.
     */
    fun startVideoView(withIdentif: Boolean = true): AssistLayout {
        LogUtil.i(TAG, "startVideoView--->1")
        // Stored immediately, before the posted work runs, so the identify helpers see it even if
        // the activity is gone.
        this.withIdentif = withIdentif
        LogUtil.e(TAG, "withIdentif: $withIdentif")
        getActivity()?.runOnUiThread {
            try {
                LogUtil.e(TAG, "isJoined: ${proxy.roomInfo.isJoined}, shareId: ${proxy.assistState.shareId}")
                if (proxy.roomInfo.isJoined) {
                    if (!proxy.isSender()) {
                        // A viewer takes the stream id from the assist state; a sender keeps its
                        // own value.
                        streamId = proxy.assistState.streamId
                    }
                    val session = proxy.conference

                    session?.start(
                        proxy.assistState.isAR,
                        getActivity()!!, videoView!!, proxy.assistState.assistType, this
                    )

                    val markManger = session?.markManager
                    markManger?.drawer = MarkEventHandler()
                    // Keeps the ready overlay above whatever the session added into the video area
                    // until the first frame arrives.
                    bringChildToFront(readyLoadingView)
                } else {
                    LogUtil.e(TAG, "======> setAssistantSenderView error: isJoined ---> ${proxy.roomInfo.isJoined}")
                    error(
                        IllegalArgumentException("isJoined = false"),
                        "还未加入房间"
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.i(TAG, "setAssistantSenderView error: ${e.message}")
                // Any failure, including a null activity hitting `!!`, reaches the error callback
                // wrapped as `IllegalArgumentException`.
                error(IllegalArgumentException(e.message), e.message)
            }
            LogUtil.i(TAG, "startVideoView--->2")
        }
        LogUtil.i(TAG, "startVideoView--->3")
        return this
    }

    fun hidePreLoading() {
        LogUtil.e(TAG, "hidePreLoading--->1")
        getActivity()?.runOnUiThread {
            // 延迟function的调用
            postDelayed({
                // 在延迟后执行function的代码
                readyLoadingView.visibility = View.GONE
                readyLoadingView.findViewById<LoadingView>(R.id.loadingView)
                    .stopLoading() //关闭等待动画
                LogUtil.e(TAG, "hidePreLoading--->2")
            }, if (isSender) 0L else 500L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.e(TAG, "onDetachedFromWindow--->")
        identifyAnim.cancel()
        // Skipped after `onMeetingEnd`, which has already stopped the view and unregistered.
        if (!isMeetingEnd) {
            videoAnnotationService.stopView(streamId)
            proxy.removeAssistEvent(this)
        }
    }

    /**
     * Placed last but runs before the constructor body, so `initLayout` can use these views. The
     * animator's listener only looks up the sender view when it runs.
     */
    init {
        readyLoadingView = View.inflate(context, R.layout.assist_loading_ready, null)
        senderLoadingView = View.inflate(context, R.layout.assist_loading_sender, null)
        viewerLoadingView = View.inflate(context, R.layout.assist_loading_viewer, null)
        videoView = FrameLayout(context)
    }
}

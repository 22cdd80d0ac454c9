/*
 * Shows one participant's video tile in the meeting pool and keeps its overlays in step with the
 * meeting state. Each load builds a fresh GL surface inside the surface container; when that
 * surface reports it was created, the video service is asked to render into it. Both stop paths
 * detach the surface, ask the service to stop, and drop the reference. The name and role overlay,
 * prize stars, voice indicator and annotation button are placed by view mode, orientation, toolbar
 * and subtitle state. In view modes 5 and 6 the tile resizes itself to the aspect ratio of the
 * rendered background.
 */
package com.cydelix.meeting.pool.video

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Constraints
import com.airbnb.lottie.LottieAnimationView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.widget.layout.ShadowLayout
import com.cydelix.components.UserRoleShareLayout
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.meeting.pool.CustomVideoQueue
import com.cydelix.meeting.pool.IPrizeView
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.VideoAnnotationService
import com.cydelix.service.base.IVideoService
import com.cydelix.service.bean.VideoDisplay
import com.cydelix.service.bean.VideoResolutionConfig
import com.cydelix.service.video.MeetingVideoService
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.R.id.gnet_video_close_btn
import com.cydelix.tangmeeting.R.id.gnet_video_role_share
import com.cydelix.tangmeeting.R.id.gnet_video_toggle_camera_btn
import com.cydelix.tangmeeting.R.id.gnet_video_view_comment_btn
import com.cydelix.tangmeeting.R.id.gnet_video_view_ctn
import com.cydelix.tangmeeting.R.id.gnet_video_view_loading
import com.cydelix.tangmeeting.R.id.gnet_video_view_surface_container
import com.cydelix.tangmeeting.R.id.gnet_video_voice_inspire
import com.cydelix.tangmeeting.R.id.videoInfo
import kotlinx.coroutines.launch

/**
 * 视频View
 */
class VideoView : BaseMediaView, IPrizeView, ConfigService.VideoConfigChangeCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Both services come only from setService. Every call on them is null-safe, so without
     * setService the tile builds surfaces but never starts, stops or rotates a stream.
     */
    private var videoService: IVideoService? = null
    private var meetingVideoService: MeetingVideoService? = null
    // 视频相关View
    private var surfaceView: TangGLSurfaceView? = null
    private var mBtnClose: View? = null
    private var mBtnToggleCamera: View? = null
    private var mVoiceInspire: View? = null
    private var mVideoInfo: TextView? = null
    /**
     * Rebuilt on each startLoad for the instance current at that moment and handed to
     * startViewVideo. Its success callback is what shows a remote user's surface.
     */
    private var videoEventsObserver: VideoEventsObserver? = null
    private var isFloat = false
    /**
     * Width/height ratio of the last rendered background seen in modes 5 and 6. Zero means none
     * yet. It is reset to 0 when leaving those modes, so the next float frame resizes the tile
     * again.
     */
    private var viewRatio = 0f
    private var isMySelf = false
    /**
     * Cached from the last onMeetingComponentVisibleChanged so updateVideoCommentBtn and
     * updateVideoCommentBtnPos can apply the same rules later.
     */
    private var isToolBarVisible: Boolean = false
    private var isSubtitleOpen: Boolean = false
    private var floatRenderBackGroundListener: TangGLSurfaceView.RenderBackgroundInfoListener? =
        null
    /**
     * Null means the custom overlay queue has not been polled during this attachment. startView
     * polls it once and stores the result, and detach resets it to null.
     */
    private var isAddNextVideo: Boolean? = null

    private var roleShareView: UserRoleShareLayout? = null

    /**
     * True only for the user's own tile in mode 1 or 4 with annotation enabled.
     * onMeetingComponentVisibleChanged reads it to decide whether showing the toolbar may reveal
     * the button.
     */
    private var showCommentBtn = false

    /**
     * Zeroing the padding of the container removes the border space when the configuration turns
     * borders off.
     */
    override fun init(context: Context) {
        super.init(context)
        val configService = ConfigService
        if (!configService.viewConfiguration.isVideoViewShowBorder) {
            mRootView.findViewById<View>(gnet_video_view_ctn).setPadding(0, 0, 0, 0)
        }
        roleShareView = mRootView.findViewById(gnet_video_role_share)
        mBtnClose = mRootView.findViewById(gnet_video_close_btn)
        mBtnToggleCamera = mRootView.findViewById(gnet_video_toggle_camera_btn)
        mVoiceInspire = mRootView.findViewById(gnet_video_voice_inspire)
        mVideoInfo = mRootView.findViewById(videoInfo)

        configService.addVideoConfigChangeCallback(this)
    }

    override fun onPullUp() {
    }

    override fun onPullDown() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered again because the detach removes it; the add skips a callback already held.
        ConfigService.addVideoConfigChangeCallback(this)
        startLoad()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAddNextVideo = null

        // Balances the callback registration made in init and on attach.
        ConfigService.removeVideoConfigChangeCallback(this)
        stopView()
    }

    fun setService(videoService: IVideoService?, meetingVideoService: MeetingVideoService?) {
        this.videoService = videoService
        this.meetingVideoService = meetingVideoService
    }

    /**
     * Name and float or overlay setup run before the comment button, and the base update runs
     * last.
     */
    override fun updateConfig() {
        updateName()
        addBtnListener()
        updateVideoCommentBtn()

        super.updateConfig()
    }

    /**
     * The toolbar and the name overlay never show together. With the toolbar shown, in portrait
     * mode 1, the comment button is lifted by dp2px(130) with subtitles open or dp2px(90) without.
     * Hiding the toolbar restores the name and always hides the button.
     */
    override fun onMeetingComponentVisibleChanged(config: MeetingComponentVisibleConfig) {
        isToolBarVisible = config.isMeetingBarShow
        isSubtitleOpen = config.isSubtitleOpen
        if (isToolBarVisible) {
            hideName()
            val orientation = context.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (viewInstance != null && viewInstance?.viewMode == 1) {
                    val offset = if (config.isSubtitleOpen) 130f else 90f
                    findViewById<ShadowLayout>(gnet_video_view_comment_btn).translationY =
                        -DensityUtils.dp2px(context, offset).toFloat()
                } else {
                    findViewById<ShadowLayout>(gnet_video_view_comment_btn).translationY = 0f
                }
            } else {
                findViewById<ShadowLayout>(gnet_video_view_comment_btn).translationY = 0f
            }
            // Nothing here hides the button when showCommentBtn is false; updateVideoCommentBtn
            // has already set it GONE in that case.
            if (showCommentBtn)
                findViewById<ShadowLayout>(gnet_video_view_comment_btn).visibility =
                    View.VISIBLE
        } else {
            roleShareView?.visibility = View.VISIBLE
            findViewById<ShadowLayout>(gnet_video_view_comment_btn).translationY = 0f
            findViewById<ShadowLayout>(gnet_video_view_comment_btn).visibility = View.GONE
        }
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_video_view
    }

    override fun onCameraSwitched() {
        updateStretchMode()
    }

    /**
     * Returns early without an instance. Modes 5 and 6 get a background listener that sizes the
     * tile to the video. Other modes drop that listener, and only mode 1 is drawn without media
     * overlay Z order.
     */
    private fun addBtnListener() {
        if (viewInstance == null) {
            return
        }
        if (viewInstance?.viewMode == 5 || viewInstance?.viewMode == 6) {
            floatRenderBackGroundListener =
                TangGLSurfaceView.RenderBackgroundInfoListener { width, height ->
                    if (width > 0 && height > 0) {
                        val defaultViewWidth = this@VideoView.width
                        val defaultViewHeight = this@VideoView.height
                        val backGroundW = width.toFloat()
                        val backGroundH = height.toFloat()
                        val backGroundViewRatio = backGroundW / backGroundH
                        if (backGroundViewRatio != viewRatio) {
                            viewRatio = backGroundViewRatio
                            // a fifth of the longer screen side
                            val largeLen: Int =
                                DisplayHelper.getScreenWidth(context)
                                    .coerceAtLeast(DisplayHelper.getScreenHeight(context)) / 5
                            coroutineScope.launch {
                                // The mode is checked again because the instance may change before
                                // the coroutine runs.
                                if (viewInstance?.viewMode == 5 || viewInstance?.viewMode == 6) {
                                    if (width >= height) {
                                        layoutParams?.width = largeLen
                                        layoutParams?.height = (largeLen / backGroundViewRatio).toInt()
                                        requestLayout()
                                    } else {
                                        layoutParams?.width = (largeLen * backGroundViewRatio).toInt()
                                        layoutParams?.height = largeLen
                                        requestLayout()
                                    }
                                }
                            }
                        }
                    }
                }
            // Replaces the listener of an earlier call, so repeated updates do not pile them up.
            surfaceView?.removeAllBackgroundListener()
            surfaceView?.addRenderBackgroundListener(floatRenderBackGroundListener)
            surfaceView?.setZOrderMediaOverlay(true)
        } else {
            viewRatio = 0f
            isFloat = false
            surfaceView?.apply {
                removeAllBackgroundListener()
                setZOrderMediaOverlay(viewInstance?.viewMode != 1)
                if (viewInstance?.customData == null) {
                    // The cast requires a ConstraintLayout parent and throws otherwise. Zero width
                    // and height mean match constraints, so the tile fills its constraints again
                    // after a float-mode resize.
                    val params = this@VideoView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = 0
                    params.height = 0
                    this@VideoView.requestLayout()
                }
            }
        }
    }

    /**
     * Runs 500 ms later and does nothing if the view has detached by then.
     */
    private fun changeCameraOrientation() {
        postDelayed({
            if (!isAttachedToWindow) {
                return@postDelayed
            }
            meetingVideoService?.changeCameraOrientation(-1)
        }, 500)
    }

    /**
     * Called from the surface create listener. The attached check is repeated inside a second lock
     * on the same monitor, which is reentrant. A return of 2, or the user's own tile, shows the
     * surface at once. A remote user's surface stays INVISIBLE until the observer's onViewSuccess
     * calls startView. With a null instance and any other return, nothing is shown.
     */
    private fun startViewVideo() {
        synchronized(this) {
            if (surfaceView?.isAttachedToWindow == true) {
                LogUtil.i("VideoView", "surfaceView is created, $surfaceView")
                synchronized(this) {
                    if (surfaceView?.isAttachedToWindow == true) {
                        LogUtil.i("VideoView", "surfaceView start view, $surfaceView")
                        updateStretchMode()
                        val startViewRet = videoService?.startViewVideo(
                            viewInstance,
                            surfaceView,
                            videoEventsObserver
                        )
                        LogUtil.d("VideoView", "StartView Ret=$startViewRet")
                        changeCameraOrientation()
                        if (startViewRet == 2) {
                            startView()
                        } else if (viewInstance != null && !viewInstance?.isMySelf!!) {
                            surfaceView?.visibility = View.INVISIBLE
                        } else if (viewInstance?.isMySelf == true) {
                            startView()
                        }
                    } else {
                        LogUtil.i("VideoView", "surfaceView is not attached, $surfaceView")
                    }
                }
            } else {
                LogUtil.i("VideoView", "surfaceView is not attached, $surfaceView")
            }
        }
    }

    /**
     * Refreshes name, stars and comment button, replaces the surface, then reapplies the mode
     * setup and a new observer. The loading animation is hidden for the user's own tile.
     */
    override fun startLoad() {
        super.startLoad()
        updateName()
        val starCount = viewInstance?.user?.starCount ?: 0
        updateStars(1, starCount)
        updateVideoCommentBtn()
        if (viewInstance?.isMySelf == true) {
            val drawableArray = findViewById<LottieAnimationView>(gnet_video_view_loading)
            drawableArray.visibility = View.INVISIBLE
        }
        // A new surface is built on every load. stopView and stopViewNow remove it and clear the
        // reference. A surface left from an earlier load is removed here first.
        surfaceView?.apply {
            removeSurfaceCreateListener(surfaceCreateListener)
            removeAllBackgroundListener()
            mRootView.findViewById<FrameLayout>(gnet_video_view_surface_container).removeView(this)
        }
        surfaceView = VideoSurfaceView(context)
        surfaceView?.apply {
            layoutParams = Constraints.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundColor(
                ResUtils.getColor(
                    context,
                    R.color.gnet_skin_pool_itemBgColor
                )
            )
            // The create listener is added before the surface enters the container, so the create
            // callback can trigger startViewVideo.
            addSurfaceCreateListener(surfaceCreateListener)
            mRootView.findViewById<FrameLayout>(gnet_video_view_surface_container).addView(this)
        }
        if (viewInstance?.user?.isMySelf == true) {
            isMySelf = true
        }
        // Runs after the new surface exists, so the float listener and Z order apply to this
        // surface and not the removed one.
        addBtnListener()
        videoEventsObserver = object : VideoEventsObserver(viewInstance) {
            override fun onViewSuccess(instanceId: Long) {
                startView()
            }

            override fun onChannelAuthError(instanceId: Long) {

            }

            override fun onSessionError(instanceId: Long, errorCode: String, msg: String) {
            }
        }

        // Puts the voice indicator above its siblings, which may now include the newly added
        // surface.
        mVoiceInspire?.bringToFront()
    }

    /**
     * Same teardown as stopView except the service is called through stopViewVideoNow. Listeners
     * go first so the surface being removed cannot start viewing again.
     */
    override fun stopViewNow() {
        super.stopViewNow()

        synchronized(this) {
            surfaceView?.apply {
                removeSurfaceCreateListener(surfaceCreateListener)
                removeAllBackgroundListener()
                videoService?.stopViewVideoNow(viewInstance, this)
                mRootView.findViewById<FrameLayout>(gnet_video_view_surface_container)
                    .removeView(this)
                surfaceView = null
            }
        }
    }

    /**
     * Reveals a surface that startViewVideo left INVISIBLE. For overlay positions, the queue is
     * polled only on the first start after attach; later starts keep the stored result.
     */
    override fun startView() {
        super.startView()

        if (surfaceView?.visibility != View.VISIBLE) {
            surfaceView?.visibility = View.VISIBLE
        }
        roleShareView?.bringToFront()

        val isOverlay = viewInstance?.customData?.position?.isOverlay == true
        if (isOverlay && isAddNextVideo == null) {
            isAddNextVideo = CustomVideoQueue.pollTask()
        }
    }

    /**
     * Runs on detach and in changeInstance. It uses the current viewInstance, so the service stops
     * the instance that was being shown.
     */
    override fun stopView() {
        super.stopView()
        synchronized(this) {
            surfaceView?.apply {
                removeSurfaceCreateListener(surfaceCreateListener)
                removeAllBackgroundListener()
                videoService?.stopViewVideo(viewInstance, this)
                mRootView.findViewById<FrameLayout>(gnet_video_view_surface_container)
                    .removeView(this)
                surfaceView = null
            }
        }
    }

    /**
     * Names show unless the custom data sets the flag to false; a missing flag counts as show. The
     * role overlay gets the hide-name flag in mode 5 or when names are off.
     */
    private fun updateName() {
        val isShowName: Boolean = viewInstance?.customData?.customData?.isShowAttendeeName != false
        if (viewInstance != null && viewInstance?.user != null) {
            roleShareView?.updateRoleShare(
                viewInstance?.user!!,
                viewInstance,
                viewInstance?.viewMode == 5 || !isShowName
            )
        }
        roleShareView?.setNameVisible(isShowName)
    }

    fun hideName() {
        roleShareView?.visibility = View.GONE
    }

    /**
     * The listener is a single field, so the remove calls in the stop paths and in startLoad
     * detach exactly what startLoad added.
     */
    private val surfaceCreateListener =
        TangGLSurfaceView.SurfaceCreateListener {
            LogUtil.i("videoSurfaceView", "name: ${viewInstance?.user?.userName}")
            startViewVideo()
            true
        }

    /**
     * Inside run, viewMode and isMySelf are the instance's own members, not this view's field. By
     * precedence the button is hidden unless the mode is 1 or 4 and the tile is the user's own.
     */
    private fun updateVideoCommentBtn() {
        viewInstance?.run {
            if (viewMode != 1 && viewMode != 4 || !this.isMySelf) {
                showCommentBtn = false
                findViewById<ShadowLayout>(gnet_video_view_comment_btn).visibility = View.GONE
                return@run
            }
            val videoAnnotationService =
                ServiceManager.getService<VideoAnnotationService>()
            showCommentBtn = videoAnnotationService.isVideoAnnotationEnable
            findViewById<ShadowLayout>(gnet_video_view_comment_btn).visibility =
                if (isToolBarVisible && showCommentBtn) View.VISIBLE else View.GONE
            updateVideoCommentBtnPos()
        }
    }

    fun setVideoCommentBtnClickListener(listener: OnClickListener) {
        findViewById<ShadowLayout>(gnet_video_view_comment_btn).setOnClickListener(listener)
    }

    /**
     * Only a visible button is repositioned. Margins are converted from dp, for example 36dp left
     * and 44dp bottom in landscape.
     */
    private fun updateVideoCommentBtnPos() {
        val videoCommentView = findViewById<ShadowLayout>(gnet_video_view_comment_btn)
        if (videoCommentView.visibility == View.VISIBLE) {
            val videoCommentParam =
                findViewById<ShadowLayout>(gnet_video_view_comment_btn).layoutParams as ConstraintLayout.LayoutParams
            // In landscape the button sits bottom-left. In portrait it sits bottom-right and, in
            // mode 1 with the toolbar shown, is lifted 90dp to clear the bar, or 130dp with
            // subtitles open.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoCommentParam.leftToLeft = ConstraintSet.PARENT_ID
                videoCommentParam.rightToRight = ConstraintSet.UNSET
                videoCommentParam.leftMargin = DensityUtils.dp2px(context, 36f)
                videoCommentParam.bottomMargin = DensityUtils.dp2px(context, 44f)
                findViewById<ShadowLayout>(gnet_video_view_comment_btn).translationY = 0f
            } else {
                videoCommentParam.rightToRight = ConstraintSet.PARENT_ID
                videoCommentParam.leftToLeft = ConstraintSet.UNSET
                videoCommentParam.rightMargin = DensityUtils.dp2px(context, 10f)
                videoCommentParam.bottomMargin = DensityUtils.dp2px(context, 24f)
                if (isToolBarVisible) {
                    if (viewInstance != null && viewInstance?.viewMode == 1) {
                        findViewById<ShadowLayout>(gnet_video_view_comment_btn).translationY =
                            -DensityUtils.dp2px(context, if (isSubtitleOpen) 130f else 90f).toFloat()
                    }
                }
            }
        }
    }

    override fun onVideoResolutionChanged(config: VideoResolutionConfig) {
        super.onVideoResolutionChanged(config)
    }

    /**
     * Immersive instances and users in meeting rooms or hub rooms get mode 2. Every other tile
     * follows the display mode set in ConfigService.
     */
    private fun updateStretchMode() {
        val user = viewInstance?.user
        if (viewInstance?.immersive ?: false) {
            surfaceView?.setStretchMode(2)
        } else if (user?.isMtgRoom == true || user?.isTeamsHubRoom == true) {
            surfaceView?.setStretchMode(2)
        } else {
            surfaceView?.setStretchMode(ConfigService.currentVideoDisplay.displayMode)
        }
    }

    override fun onVideoMirrorChanged(isMirror: Boolean) {
        super.onVideoMirrorChanged(isMirror)
    }

    override fun onVideoDisplayChanged(display: VideoDisplay) {
        super.onVideoDisplayChanged(display)
    }

    /**
     * Only the tile showing the requested user returns its prize layout; every other tile returns
     * null so the caller can find the right one.
     */
    override fun getPrizeLayout(userId: Long): Pair<View, View>? {
        return if (viewInstance?.userId == userId) roleShareView?.prizeLayout else null
    }

    /**
     * startLoad calls this with type 1 and the user's star count, or 0 when it is missing.
     */
    override fun updateStars(prizeType: Int, prizeCount: Int) {
        roleShareView?.updatePrize(prizeType, prizeCount)
    }

    override fun showCrown(userId: Long) {
        super.showCrown(userId)
    }

    override fun hideCrown() {
        super.hideCrown()
    }

    override fun updateVideoInfo(videoInfo: String?) {
        mVideoInfo?.text = videoInfo ?: ""
    }

    /**
     * INVISIBLE keeps the indicator's layout space, so hiding it does not shift other views.
     */
    override fun voiceInspire(inspire: Boolean) {
        super.voiceInspire(inspire)
        if (inspire) {
            mVoiceInspire?.visibility = View.VISIBLE
        } else {
            mVoiceInspire?.visibility = View.INVISIBLE
        }
    }

    /**
     * stopView must run before the swap so the service stops the old instance. Swapping first
     * would stop the new instance and leave the old stream running.
     */
    fun changeInstance(instance: ViewInstance) {
        stopView()
        viewInstance = instance
        startLoad()
    }

    companion object {
        private const val TAG = "VideoView"
    }
}

/*
 * Wraps the library player as a view that plays one video through the preload proxy, using an
 * ExoPlayer backend. Construction installs a controller stripped of its default components and a
 * progress store. The first addControlView call adds complete, error and prepare views and keeps
 * the prepare view's thumbnail; setVideo later loads the cover into that thumbnail. Call
 * addControlView before setVideo, or no cover is loaded. enableFloatWindowStyle swaps in a bare
 * controller and drops the thumbnail.
 */
package com.cydelix.videosdk

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yc.kernel.impl.exo.ExoPlayerFactory
import com.yc.video.controller.BaseVideoController
import com.yc.video.player.VideoPlayer
import com.yc.video.ui.view.BasisVideoController
import com.yc.video.ui.view.CustomCompleteView
import com.yc.video.ui.view.CustomErrorView
import com.yc.video.ui.view.CustomPrepareView
import com.yc.video.ui.view.InterControlView
import com.yc.videocache.cache.PreloadManager

class QSVideoPlayer(
    context: Context,
    attributeSet: AttributeSet?
) : VideoPlayer(context, attributeSet) {

    private val preloadManger = PreloadManager.getInstance(context)

    private lateinit var videoController: BaseVideoController

    private var ivThumb: ImageView? = null

    private var defaultControlComponentAdded = false // 控制组件已添加过默认组件

    /**
     * The controller is created and assigned here, before setController uses it, so later reads of
     * the lateinit videoController never fail.
     */
    init {
        setPlayerFactory(ExoPlayerFactory.create())
        videoController = initController(context)
        setController(videoController)
        setProgressManager(QSVideoProgressManager(context))
    }

    private fun addDefaultControlComponent() {
        CustomCompleteView(context).run {
            this.visibility = GONE
            videoController.addControlComponent(this)
        }
        CustomErrorView(context).run {
            this.visibility = GONE
            videoController.addControlComponent(this)
        }
        CustomPrepareView(context).run {
            this.setClickStart()
            // Kept so setVideo can load the cover into it; it stays null until this runs.
            ivThumb = thumb
            videoController.addControlComponent(this)
        }
        defaultControlComponentAdded = true
    }

    private fun initController(context: Context): BasisVideoController {
        return BasisVideoController(context).apply {
            setEnableOrientation(false) // 竖屏
            setCanChangePosition(false) // 禁止拖动改变播放进度
            setEnableInNormal(false)
            setGestureEnabled(false)
            removeAllControlComponent() // 移除所有默认控制组件
        }
    }

    fun addControlView(controlView: InterControlView) {
        // Defaults are added once, ahead of the first custom view, and go onto whichever
        // controller is current at that moment.
        if (!defaultControlComponentAdded) {
            addDefaultControlComponent()
        }
        videoController.addControlComponent(controlView)
    }

    fun enableFloatWindowStyle() {
        // Replaces the controller with one that has no layout, never shows a network warning and
        // does nothing on destroy. The previous controller and its components are no longer set on
        // this player.
        videoController = object : BaseVideoController(context, null, 0) {
            override fun getLayoutId(): Int {
                return 0
            }

            override fun showNetWarning(): Boolean {
                return false
            }

            override fun destroy() {

            }
        }
        setController(videoController)
        // With no thumbnail, setVideo skips cover loading in this style.
        ivThumb = null
    }

    fun removeControlViews() {
        videoController.removeAllControlComponent()
    }

    /**
     * Widens the inherited method to public so callers can save the position on demand; it only
     * delegates.
     */
    public override fun saveProgress() {
        super.saveProgress()
    }

    /**
     * The address goes through the preload manager, so the player may get a proxied address
     * instead of video.videoUrl.
     */
    fun setVideo(video: QSVideo) {
        setUrl(preloadManger.getPlayUrl(video.videoUrl))
        ivThumb?.let {
            Glide.with(context).load(video.coverUrl).into(it)
        }
    }
}

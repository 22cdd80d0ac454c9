/*
 * A live-room video player view that plays a live stream, either WebRTC through the SDK's proxy or
 * RTMP from a selectable URL list, or an on-demand video, and can hand its area over to a call
 * pool. Construction picks a portrait or landscape config from the core SDK's activity info, sets
 * the host Activity's orientation, and attaches a controller with no components.
 * addDefaultControlComponent then adds the overlay views once. Every show method resets first and
 * installs its own player and render factories. An RTMP playback error moves the selector to
 * another URL and replays.
 */
package com.sellelor.sdk.live.room.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.player.config.BaseLiveConfig
import com.sellelor.sdk.live.room.player.config.PlayerScreenType
import com.sellelor.sdk.live.room.player.config.QSLandScreenConfig
import com.sellelor.sdk.live.room.player.config.QSPortScreenConfig
import com.sellelor.sdk.live.room.player.control.QSPlayerControlLandView
import com.sellelor.sdk.live.room.player.control.QSPlayerControlPortView
import com.sellelor.sdk.live.room.player.control.QSPlayerCustomViewHelper
import com.sellelor.sdk.live.room.player.core.IJKPlayerFactory
import com.sellelor.sdk.live.room.player.url.QSRtmpSelector
import com.sellelor.sdk.live.room.player.url.QSWebrtcSelector
import com.cydelix.videosdk.QSVideoProgressManager
import com.yc.kernel.impl.exo.ExoPlayerFactory
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.player.OnVideoStateListener
import com.yc.video.player.VideoPlayer
import com.yc.videocache.cache.PreloadManager

/**
 * description: 直播播放器类
 */
class QSPlayer(context: Context, attrs: AttributeSet?) : VideoPlayer<AbstractVideoPlayer>(context, attrs) {
    private val preloadManger: PreloadManager = PreloadManager.getInstance(context)
    /**
     * Guards addDefaultControlComponent so the overlay views are built and added only once per
     * player.
     */
    private var hasDefaultControlComponent: Boolean = false
    private var videoController: QSPlayerController
    private var playerConfig: BaseLiveConfig
    private val rtmpSelector: QSRtmpSelector
    private val webrtcSelector: QSWebrtcSelector

    /**
     * Stays false until startAdapterFullScreen is called, so configuration changes before then
     * never toggle fullscreen.
     */
    private var startAdapterFullScreen: Boolean = false
    private var marqueeView: QSPlayerMarqueeView? = null
    private var poolView: QSPlayerPoolView? = null
    private var adView: QSPlayerADView? = null
    private var coverView: QSPlayerCoverView? = null

    var controlView: QSPlayerCustomViewHelper? = null
        private set
    var prepareView: QSPlayerPrepareView? = null
        private set

    fun getConfig(): BaseLiveConfig {
        return playerConfig
    }

    init {
        // Missing activity info is treated as landscape live.
        var isPortLive = QSLiveCoreSDK.activityInfo?.isPortScreenLive ?: false
        playerConfig = if (isPortLive) QSPortScreenConfig() else QSLandScreenConfig()
        rtmpSelector = QSRtmpSelector()
        webrtcSelector = QSWebrtcSelector()

        // Must run after playerConfig is assigned; it casts context to Activity, so the player
        // must be created with an Activity context.
        initDefaultOrientation()

        setPlayerFactory(ExoPlayerFactory.create())
        setRenderViewFactory(playerConfig.renderFactory)

        videoController = QSPlayerController(context)
        // The controller follows device rotation only when the config does not lock orientation.
        videoController.setEnableOrientation(!playerConfig.lockOrientation())
        // The controller starts empty; overlays come only from addDefaultControlComponent.
        videoController.removeAllControlComponent()
        setController(videoController)
    }

    fun addDefaultControlComponent() {
        if (hasDefaultControlComponent) return
        hasDefaultControlComponent = true
        // Clears any components added earlier, then adds the overlays in this order, with the
        // control view chosen by portrait or landscape.
        videoController.removeAllControlComponent()
        videoController.addControlComponent(QSPlayerCompleteView(context))
        videoController.addControlComponent(QSPlayerErrorView(context))
        adView = QSPlayerADView(context)
        videoController.addControlComponent(adView)
        adView?.updateLiveConfig(playerConfig.isPortLive)
        prepareView = QSPlayerPrepareView(context)
        videoController.addControlComponent(prepareView)
        if (playerConfig.isPortLive) {
            val portView = QSPlayerControlPortView(context)
            controlView = portView
            videoController.addControlComponent(portView)
        } else {
            val landView = QSPlayerControlLandView(context)
            controlView = landView
            videoController.addControlComponent(landView)
        }
        marqueeView = QSPlayerMarqueeView(context)
        marqueeView?.updateLiveConfig(playerConfig.isPortLive)
        videoController.addControlComponent(marqueeView)
        poolView = QSPlayerPoolView(context)
        videoController.addControlComponent(poolView)
        coverView = QSPlayerCoverView(context)
        videoController.addControlComponent(coverView)

        addOnStateChangeListener(object : OnVideoStateListener {
            override fun onPlayStateChanged(playState: Int) {
                // -1: playback error
                if (playState == -1) {
                    // Only RTMP live retries: downgradeRecommendUrl moves the selector off the
                    // failed address, and showLive resets and starts with the new pick. WebRTC and
                    // on-demand errors are left to the error view.
                    if (QSPlayerConfig.isLive() && !isWebRtcLive()) {//如果是播放直播且播放rtmp失败，则换下一个rtmp地址
                        rtmpSelector.downgradeRecommendUrl()
                        showLive()
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        })
    }

    fun destroy() {
        reset()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted so the fullscreen check runs after the configuration change has been handled.
        post { adapterFullScreen() }
    }

    /**
     * Every show method calls this, so starting any mode also clears the call pool.
     */
    fun reset() {
        release()
        removeCall()
    }

    fun setCover(cover: String) {
        coverView?.updateCover(cover)
    }

    fun setRtmpUrlList(list: MutableList<String>) {
        rtmpSelector.initUrlList(list)
    }

    fun setWebrtcUrlList(list: MutableList<String>) {
        webrtcSelector.initUrlList(list)
    }

    fun showCall() {
        // Stops playback but leaves the pool container in place for the SDK to fill.
        release()
        poolView?.getContainer()?.let {
            QSLiveSDK.setUpLivePool(it)
        }
    }

    /**
     * Decided at each call from activityInfo.isRtcLive, so retries follow the current room type.
     */
    fun showLive() {
        if (isWebRtcLive()) {
            showWebrtc()
        } else {
            showRtmp()
        }
    }

    fun showVideo(url: String) {
        reset()
        // On-demand playback uses the IJK kernel and, unlike live, a progress manager. The URL
        // goes through the preload manager.
        setPlayerFactory(IJKPlayerFactory.create())
        setRenderViewFactory(playerConfig.renderFactory)
        setProgressManager(QSVideoProgressManager(context))
        setUrl(preloadManger.getPlayUrl(url))
        start()
    }

    fun startAdapterFullScreen() {
        startAdapterFullScreen = true
        adapterFullScreen()
    }

    /**
     * In PIP the player is forced fullscreen, and adapterFullScreen returns early because isPIP is
     * true. Controller rotation is switched off unless the config already locks it. stopPIPMode
     * turns rotation back on.
     */
    fun startPIPMode() {
        startPIP()
        startFullScreen()
        adapterFullScreen()
        if (!playerConfig.lockOrientation()) {
            videoController.setEnableOrientation(false)
        }
    }

    fun stopPIPMode() {
        stopPIP()
        stopFullScreen()
        adapterFullScreen()
        if (!playerConfig.lockOrientation()) {
            videoController.setEnableOrientation(true)
        }
    }

    fun updateAd(data: QSAdData) {
        QSPlayerConfig.adData = data
        adView?.updateAd()
    }

    fun updateMarquee(data: QSMarqueeData) {
        QSPlayerConfig.marqueeData = data
        marqueeView?.updateMarquee()
    }

    /**
     * Example: after startAdapterFullScreen, outside PIP and with an unlocked config, rotating to
     * landscape calls startFullScreen and rotating back calls stopFullScreen.
     */
    private fun adapterFullScreen() {
        if (isPIP() || !startAdapterFullScreen) return
        if (playerConfig.lockOrientation()) return
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startFullScreen()
        } else {
            stopFullScreen()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initDefaultOrientation() {
        // A locked config forces its default orientation. Otherwise the system chooses.
        val defaultOrientation = if (playerConfig.lockOrientation()) {
            when (playerConfig.defaultOrientation) {
                PlayerScreenType.PORTRAIT -> {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                PlayerScreenType.LANDSCAPE -> {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        } else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        (context as Activity).requestedOrientation = defaultOrientation
    }

    private fun isWebRtcLive(): Boolean {
        return QSLiveCoreSDK.activityInfo?.isRtcLive ?: false
    }

    private fun removeCall() {
        poolView?.getContainer()?.let {
            QSLiveSDK.removeLivePool(it)
        }
        // Empties the container after the SDK releases it, so the next showCall starts clean.
        poolView?.getContainer()?.removeAllViews()
    }

    private fun showRtmp() {
        reset()
        setPlayerFactory(IJKPlayerFactory.create())
        setRenderViewFactory(playerConfig.renderFactory)
        // Clears any progress manager left by showVideo, since reset does not change it.
        setProgressManager(null)
        // If the selector returns no URL, for example an empty list, nothing starts and the player
        // stays reset.
        rtmpSelector.getRecommendUrl()?.let {
            setUrl(preloadManger.getPlayUrl(it))
            start()
        }

    }

    private fun showWebrtc() {
        val webrtcProxy = QSLiveSDK.webrtcProxy
        // Without a WebRTC proxy, WebRTC rooms fall back to RTMP.
        if (webrtcProxy == null) {
            showRtmp()
            return
        }
        reset()
        setPlayerFactory(webrtcProxy.getPlayerFactory(context))
        setRenderViewFactory(webrtcProxy.renderViewFactory)
        webrtcSelector.getRecommendUrl()?.let {
            // WebRTC URLs are passed straight to the player, not through the preload manager.
            setUrl(it)
            start()
        }
    }

    companion object {
        private const val TAG = "QSPlayer"
    }
}

/*
 * Wraps an ExoPlayer-backed video player that plays URLs through a preload cache and can load a
 * video without starting playback. A state listener pauses the player when it reaches the prepared
 * state while playWhenReady is false. Callers set that flag before showVideo, which releases the
 * previous playback, swaps in the cached URL and starts. restartOrResume turns play back on, then
 * replays a finished video or resumes any other.
 */
package com.cydelix.meeting.pool.custom.player

import android.content.Context

import com.cydelix.videosdk.TikTokRenderViewFactory
import com.yc.kernel.impl.exo.ExoMediaPlayer
import com.yc.kernel.impl.exo.ExoPlayerFactory
import com.yc.video.controller.BaseVideoController
import com.yc.video.player.OnVideoStateListener
import com.yc.video.player.VideoPlayer
import com.yc.videocache.cache.PreloadManager

class PoolVideoPlayerView
@JvmOverloads
constructor(context: Context) : VideoPlayer<ExoMediaPlayer>(context) {

    private val preloadManger = PreloadManager.getInstance(context)

    // The state listener reads this flag when preparation ends. showVideo leaves it unchanged, so
    // a false value carries over to the next video.
    private var playWhenReady = true

    private var videoController: BaseVideoController

    init {
        setPlayerFactory(ExoPlayerFactory.create())
        setRenderViewFactory(TikTokRenderViewFactory.create())
        mEnableAudioFocus = false
        val controller = PoolVideoController(context)
        controller.setEnableOrientation(false)
        controller.removeAllControlComponent()
        videoController = controller
        setController(videoController)
        addOnStateChangeListener(object : OnVideoStateListener {
            override fun onPlayStateChanged(playState: Int) {
                // 2: prepared
                if (playState == 2 && !playWhenReady) {
                    pause()
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        })
    }

    fun destroy() {
        reset()
    }

    fun reset() {
        release()
    }

    fun restartOrResume() {
        setPlayWhenReady(true)
        // 5: playback completed
        if (currentPlayState == 5) {
            replay(true)
        } else {
            resume()
        }
    }

    fun setPlayWhenReady(play: Boolean) {
        playWhenReady = play
    }

    fun showVideo(url: String) {
        // The old playback is released first, so each call starts from a fresh player state.
        reset()

        val cacheUrl = preloadManger.getPlayUrl(url)

        setUrl(cacheUrl)

        start()
    }
}

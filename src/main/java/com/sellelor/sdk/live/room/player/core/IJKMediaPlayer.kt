/*
 * Adapts an IjkMediaPlayer to the AbstractVideoPlayer interface so the video kernel can drive it.
 * initPlayer creates the player, applies decoder, output and network options, and wires the
 * player's callbacks to the event listener held by the base class; nearly every other method
 * forwards straight to that player. Because mPlayer is lateinit, initPlayer must run before any
 * forwarding call, or the access throws. A typical order is initPlayer, setDataSource, surface
 * setup, prepareAsync; playback then starts from the prepared callback rather than automatically.
 */
package com.sellelor.sdk.live.room.player.core

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import com.sellelor.common.utils.LogUtil
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.kernel.inter.VideoPlayerListener
import com.yc.kernel.utils.VideoLogUtils
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IJKMediaPlayer(context: Context) : AbstractVideoPlayer() {
    /**
     * Created only in initPlayer; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mPlayer: IjkMediaPlayer
    private var mIsUsingOpenSLES = false
    /**
     * Fixed flags read once in initPlayer to choose the hardware decoding, auto-rotation and
     * resolution-change options.
     */
    private val mIsUsingMediaCodec = true
    private val mIsUsingMediaCodecAutoRotate = true
    private val mIsMediaCodecHandleResolutionChange = true
    private var mIsUsingMediaDataSource = false
    /**
     * Null unless assigned; when it is null or empty, initPlayer uses the RV32 overlay format
     * instead.
     */
    private var mPixelFormat: String? = null
    /**
     * Last speed requested through setSpeed, starting at 1.0, so getSpeed answers without querying
     * the player.
     */
    private var speed = 1.0f
    private var mAppContext: Context

    override fun getCurrentPosition(): Long = mPlayer.currentPosition

    override fun getDuration(): Long = mPlayer.duration

    override fun isPlaying(): Boolean = mPlayer.isPlaying

    override fun getBufferedPercentage(): Int = 0

    override fun setDataSource(fd: AssetFileDescriptor) {

    }

    override fun getTcpSpeed(): Long = mPlayer.tcpSpeed

    /**
     * A released player cannot be reused; initPlayer must run again to create a new one.
     */
    override fun release() {
        mPlayer.release()
    }

    /**
     * The surface is detached after reset so the player no longer renders to the old target; a new
     * surface must be set before the next playback.
     */
    override fun reset() {
        mPlayer.reset()
        mPlayer.setSurface(null)
        mPlayer.setDisplay(null)
    }

    override fun pause() {
        mPlayer.pause()
    }

    override fun stop() {
        mPlayer.stop()
    }

    override fun start() {
        mPlayer.start()
    }

    override fun prepareAsync() {
        mPlayer.prepareAsync()
    }

    override fun seekTo(time: Long) {
        mPlayer.seekTo(time)
    }

    override fun setLooping(isLooping: Boolean) {
        mPlayer.isLooping = isLooping
    }

    override fun setOptions() {

    }

    override fun setSpeed(speed: Float) {
        this.speed = speed
        mPlayer.setSpeed(speed)
    }

    override fun getSpeed(): Float = speed

    override fun setSurface(surface: Surface?) {
        mPlayer.setSurface(surface)
    }

    override fun setDisplay(holder: SurfaceHolder?) {
        // Both branches go through setSurface, so a null holder detaches the output exactly as
        // setSurface(null) does.
        if (holder == null) setSurface(null) else setSurface(holder.surface)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mPlayer.setVolume(leftVolume, rightVolume)
    }

    override fun setRenderView(renderView: View?) {

    }

    init {
        mAppContext = if (context is Application) context else context.applicationContext
    }

    /**
     * Options are applied to the newly created player before any data source or prepareAsync call,
     * because they configure how the stream is opened and decoded.
     */
    override fun initPlayer() {
        mPlayer = IjkMediaPlayer()
        mPlayer.setLogEnabled(false)
        if (mIsUsingMediaCodec) {
            mPlayer.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec",
                    1
            )
            if (mIsUsingMediaCodecAutoRotate) {
                mPlayer.setOption(
                        IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "mediacodec-auto-rotate",
                        1
                )
            } else {
                mPlayer.setOption(
                        IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "mediacodec-auto-rotate",
                        0
                )
            }
            if (mIsMediaCodecHandleResolutionChange) {
                mPlayer.setOption(
                        IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "mediacodec-handle-resolution-change",
                        1
                )
            } else {
                mPlayer.setOption(
                        IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "mediacodec-handle-resolution-change",
                        0
                )
            }
        } else {
            mPlayer.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec",
                    0
            )
        }
        if (mIsUsingOpenSLES) {
            mPlayer.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "opensles",
                    1
            )
        } else {
            mPlayer.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "opensles",
                    0
            )
        }
        val pixelFormat = mPixelFormat
        // TextUtils.isEmpty treats null and an empty string alike, so both select the numeric RV32
        // format.
        if (TextUtils.isEmpty(pixelFormat)) {
            mPlayer.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "overlay-format",
                    IjkMediaPlayer.SDL_FCC_RV32.toLong()
            )
        } else {
            mPlayer.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "overlay-format",
                    pixelFormat
            )
        }

        // The format options below turn off HTTP range detection, enable reconnection, set a
        // timeout, and keep stream analysis short with small analyzemaxduration and probesize
        // limits. This trades probe accuracy for a faster start.
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "http-detect-range-support",
                0.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "timeout",
                10000000.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "reconnect",
                1.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "analyzemaxduration",
                100.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "probesize",
                10240.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "flush_packets",
                1.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_CODEC,
                "skip_loop_filter",
                48.toLong()
        )
        // The player options below turn off packet buffering and allow frame dropping, which
        // favours low latency over smoothness. They also enable accurate seeking and soundtouch.
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "packet-buffering",
                0.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "framedrop",
                1.toLong()
        )
        // With start-on-prepared off, playback begins only through the explicit start() call in
        // the prepared listener below.
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "start-on-prepared",
                0.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "enable-accurate-seek",
                1.toLong()
        )
        mPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "soundtouch",
                1.toLong()
        )
        // The listener receives onPrepared before start() runs. It then receives
        // MEDIA_INFO_VIDEO_RENDERING_START at once, without waiting for the first frame to
        // actually render.
        mPlayer.setOnPreparedListener {
            LogUtil.i(TAG, "onPrepared")
            mPlayerEventListener.onPrepared()
            start()
            mPlayerEventListener.onInfo(IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        }
        mPlayer.setOnCompletionListener {
            LogUtil.i(TAG, "onCompletion")
            mPlayerEventListener.onCompletion()
        }
        // Every error is reported as MEDIA_ERROR_UNKNOWN, and the original codes survive only in
        // the message text. For example, what=-10000 and extra=0 produce "what:-10000 extra:0".
        mPlayer.setOnErrorListener { _, what, extra ->
            val s = "what:$what extra:$extra"
            LogUtil.i(TAG, "err $s")
            mPlayerEventListener.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, s)
            false
        }
        // The sample aspect ratio arguments are ignored; only the pixel width and height reach the
        // listener.
        mPlayer.setOnVideoSizeChangedListener { _, width, height, _, _ ->
            LogUtil.i(TAG, "size change $width $height")
            mPlayerEventListener?.onVideoSizeChanged(
                    width,
                    height
            )
        }
        mPlayer.setOnSeekCompleteListener {
            LogUtil.i(TAG, "seek complete")
        }
    }

    companion object {
        private const val TAG = "WebrtcMediaPlayer"
    }

    override fun setPlayerEventListener(playerEventListener: VideoPlayerListener) {
        super.setPlayerEventListener(playerEventListener)
    }

    override fun setDataSource(path: String?, headers: Map<String, String?>?) {
        VideoLogUtils.i("setDataSource -> path = $path")
        // A null or empty path is never passed to the player. The listener receives onInfo(-1, 0)
        // instead, and the player's data source stays unchanged.
        if (path == null || path.isEmpty()) {
            mPlayerEventListener?.onInfo(-1, 0)
        } else {
            mPlayer.setDataSource(path, headers)
        }
    }
}

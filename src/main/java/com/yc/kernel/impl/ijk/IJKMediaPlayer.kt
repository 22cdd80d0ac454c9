/*
 * Adapts ijkplayer's native IjkMediaPlayer to the AbstractVideoPlayer interface, so callers can
 * drive it like any other kernel player. initPlayer must run first: it creates the native player,
 * applies a fixed set of decoder, network and playback options, and routes the player's callbacks
 * to mPlayerEventListener. After that a caller sets a source and a surface, then calls
 * prepareAsync. When preparation finishes, the prepared callback starts playback itself. Most
 * other overrides forward straight to the native player; only speed is also cached locally.
 */
package com.yc.kernel.impl.ijk

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View

import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.kernel.inter.VideoPlayerListener
import com.yc.kernel.utils.VideoLogUtils

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IJKMediaPlayer(context: Context) : AbstractVideoPlayer() {
    /**
     * Assigned only in initPlayer, so calling any forwarding method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPlayer: IjkMediaPlayer
    /**
     * These three flags are fixed at true, so initPlayer always enables MediaCodec with
     * auto-rotate and resolution-change handling.
     */
    private val mIsUsingMediaCodec = true
    private val mIsUsingMediaCodecAutoRotate = true
    private val mIsMediaCodecHandleResolutionChange = true
    private var mIsUsingOpenSLES = false
    /**
     * While null or empty, initPlayer uses the RV32 overlay format; nothing in this class assigns
     * it.
     */
    private var mPixelFormat: String? = null
    private var mIsUsingMediaDataSource = false
    /**
     * Starts at 1.0 and holds the last value passed to setSpeed, which is what getSpeed returns.
     */
    private var speed= 1.0f
    private var mAppContext: Context? = null
    /**
     * 设置播放速度
     */
    override fun setSpeed(speed: Float) {
        this.speed = speed
        mPlayer.setSpeed(speed)
    }



    /**
     * 获取当前的播放速度
     */
    override fun getSpeed(): Float {
        return speed
    }
    override fun setOptions() {


    }

    override fun setDataSource(path: String?, headers: Map<String, String>?) {

        VideoLogUtils.i("setDataSource -> path = $path")
        // A null or empty path sends onInfo(-1, 0) to the listener and leaves the native player
        // without a source.
        if (path.isNullOrEmpty()) {
            mPlayerEventListener?.onInfo(-1, 0)
            return
        }
        mPlayer.setDataSource(path, headers)
    }

    override fun setDataSource(fd: AssetFileDescriptor) {

    }


    override fun setPlayerEventListener(playerEventListener: VideoPlayerListener) {
        super.setPlayerEventListener(playerEventListener)
    }

    /**
     * A null holder clears the surface by passing null through, rather than skipping the call.
     */
    override fun setDisplay(holder: SurfaceHolder?) {
        if (holder == null) {
            setSurface(null)
        } else {
            setSurface(holder.surface)
        }
    }

    override fun setSurface(surface: Surface?) {
        mPlayer.setSurface(surface)
    }

    override fun getCurrentPosition(): Long {
        return mPlayer.currentPosition
    }

    override fun getDuration(): Long {
        return mPlayer.duration
    }

    override fun getBufferedPercentage(): Int {
        return 0
    }


    override fun pause() {
        mPlayer.pause()
    }

    override fun seekTo(time: Long) {
        mPlayer.seekTo(time)
    }

    override fun stop() {
        mPlayer.stop()
    }

    override fun reset() {
        // After reset the native player is idle and its surface and display are cleared, so a new
        // one must be set before frames show again.
        mPlayer.reset()
        mPlayer.setSurface(null)
        mPlayer.setDisplay(null)
    }

    override fun isPlaying(): Boolean {
        return mPlayer.isPlaying
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mPlayer.setVolume(leftVolume, rightVolume)
    }

    override fun start() {
        mPlayer.start()
    }

    override fun setLooping(isLooping: Boolean) {
        mPlayer.isLooping = isLooping
    }

    override fun initPlayer() {
        // A new native player is built on every call, and the options below are set before any
        // data source is given to it.
        mPlayer = IjkMediaPlayer()
        mPlayer.setLogEnabled(false)
        if (mIsUsingMediaCodec) {
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
            if (mIsUsingMediaCodecAutoRotate) {
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
            } else {
                mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0)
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
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
        }

        if (mIsUsingOpenSLES) {
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1)
        } else {
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0)
        }

        // TextUtils.isEmpty treats null and "" alike, and either one selects the numeric RV32
        // constant; any other value goes through the String overload.
        if (TextUtils.isEmpty(mPixelFormat)) {
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32.toLong())
        } else {
            mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", mPixelFormat)
        }
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0)

        //超时时间 mircs
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 10000000L)

        //是否开启断流后自动重连
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L)

        //设置播放前的最大探测时间 单位ms
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)

        //播放前的探测Size，改小一点会出画面更快
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024 * 10L)

        //每处理一个packet后刷新io上下文
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)

        //跳过环路滤波
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L)

        // 是否开启缓冲
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L)
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)

        // 是否自动开始播放
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L)

        //seek优化参数
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        //变速播放时使用soundtouch处理音频
        mPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1L)


        // The listener is told onPrepared first; then playback starts, and then onInfo(3, 0) is
        // sent.
        mPlayer.setOnPreparedListener { _ ->
            VideoLogUtils.i( "onPrepared")
            mPlayerEventListener.onPrepared()
            start()
            mPlayerEventListener.onInfo(3, 0)
        }
        mPlayer.setOnCompletionListener { _ ->
            VideoLogUtils.i( "onCompletion")
            mPlayerEventListener.onCompletion()
        }
        // Errors reach the listener with code 1 and a text such as "what:-10000 extra:0".
        // Returning false marks the error as unhandled, and under the MediaPlayer-style contract
        // the completion callback may then also fire.
        mPlayer.setOnErrorListener { _, what, extra ->
            val s = "what:$what extra:$extra"
            VideoLogUtils.i("err $s")
            mPlayerEventListener.onError(1, s)
            false
        }
        // Only width and height are forwarded, and the sample aspect ratio values are dropped.
        mPlayer.setOnVideoSizeChangedListener { _, width, height, _, _ ->
            VideoLogUtils.i("size change $width $height")
            mPlayerEventListener?.onVideoSizeChanged(width, height)
        }
        // Seek completion is only logged and is not reported to the listener.
        mPlayer.setOnSeekCompleteListener { _ ->
            VideoLogUtils.i("seek complete")
        }


    }

    override fun getTcpSpeed(): Long {
        return mPlayer.tcpSpeed
    }

    override fun prepareAsync() {
        mPlayer.prepareAsync()
    }

    override fun release() {
        mPlayer.release()
    }

    override fun setRenderView(renderView: View?) {

    }

    companion object {
        private val TAG = "WebrtcMediaPlayer"
    }

    init {
        // Stores the application-level context; a context that already is an Application is kept
        // as is.
        mAppContext = if (context is Application) context else context.applicationContext
    }
}

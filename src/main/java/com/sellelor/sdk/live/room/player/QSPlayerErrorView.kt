package com.sellelor.sdk.live.room.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.sellelor.sdk.live.R
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

class QSPlayerErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), InterControlView {
    private lateinit var tvTip: TextView
    private lateinit var tvRetry: TextView
    private lateinit var controlWrapper: ControlWrapper

    init {
        LayoutInflater.from(context).inflate(R.layout.qs_player_error, this, true)
        initView()
        initListener()
    }

    private fun initView() {
        // Starts hidden; only states -1, -2, -3 and 8 in onPlayStateChanged make it visible.
        isVisible = false
        tvRetry = findViewById(R.id.tv_retry)
        tvTip = findViewById(R.id.tv_tip)
    }

    private fun initListener() {
        tvRetry.setOnClickListener {
            // A click before attach throws UninitializedPropertyAccessException, because
            // controlWrapper is lateinit.
            controlWrapper.replay(true)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) { }

    override fun onPlayStateChanged(playState: Int) {
        // States not listed here leave both the visibility and the tip text as they were.
        when(playState) {
            -1 -> {
                isVisible = true
                tvTip.text = "视频播放异常，请刷新重试 (错误码:-1)"
            }
            0, 1 -> {
                isVisible = false
            }
            9 -> {
                isVisible = false
            }
            -2 -> {
                isVisible = true
                tvTip.text = "视频播放异常，请刷新重试 (错误码:-2)"
            }
            -3 -> {
                isVisible = true
                tvTip.text = "视频播放异常，请刷新重试 (错误码:-3)"
            }
            8 -> {
                isVisible = true
                tvTip.text = "视频播放异常，请刷新重试 (错误码:-4)"
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Compact mode uses 12sp with no retry button, for 1004 and for 1002 in
        // picture-in-picture; otherwise it uses 16sp with retry shown.
        when(playerState) {
            1001 -> {
                tvTip.textSize = 16f
                tvRetry.isVisible = true
            }
            1002 -> {
                // Reads isPIP, so attach must run before any player-state callback.
                tvTip.textSize = if (controlWrapper.isPIP) 12f else 16f
                tvRetry.isVisible = !controlWrapper.isPIP
            }
            1004 -> {
                tvTip.textSize = 12f
                tvRetry.isVisible = false
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }
}

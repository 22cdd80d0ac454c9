/*
 * Replay overlay for the video player. It is visible only while the play state is 5 and hidden for
 * every other play state, and its button asks the attached ControlWrapper to replay. Player-state,
 * progress and lock callbacks do nothing.
 */
package com.sellelor.sdk.live.room.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView

import com.sellelor.sdk.live.R
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

@SuppressLint("ViewConstructor")
class QSPlayerCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs), InterControlView {

    private lateinit var tvReplay: TextView
    private lateinit var controlWrapper: ControlWrapper

    init {
        LayoutInflater.from(context).inflate(R.layout.qs_player_complete, this, true)
        initView()
        initListener()
    }

    private fun initView() {
        // Stays hidden until the first play-state event reports 5.
        visibility = GONE
        tvReplay = findViewById(R.id.tv_control_replay)
    }

    private fun initListener() {
        tvReplay.setOnClickListener {
            // attach must have run first; controlWrapper is lateinit, so a tap before attach
            // throws.
            controlWrapper.replay(true)
        }
    }

    override fun getView(): View {
        return this
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // Any state other than 5 hides the overlay, including states that come right after a
        // replay starts.
        visibility = if (playState == 5) {
            VISIBLE
        } else {
            GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

}

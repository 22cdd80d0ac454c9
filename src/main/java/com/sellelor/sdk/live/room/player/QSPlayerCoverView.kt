package com.sellelor.sdk.live.room.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.sellelor.sdk.live.R
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

class QSPlayerCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), InterControlView {

    private lateinit var imgCover: ImageView
    private lateinit var controlWrapper: ControlWrapper

    init {
        // Inflation must come before initView, because findViewById needs the inflated children.
        LayoutInflater.from(context).inflate(R.layout.qs_player_cover, this, true)
        initView()
        initListener()
    }

    private fun initView() {
        imgCover = findViewById(R.id.img_cover)
    }

    private fun initListener() {

    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // States not listed here leave the cover's visibility unchanged; only state 0 can make it
        // visible.
        when (playState) {
            0 -> {
                // The cover is hidden while a call is active
                isVisible = !QSPlayerConfig.isCall()
            }
            -1, 1, 3, 4, 5, 6, 7, 9 -> {
                isVisible = false
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

    /**
     * Each call replaces the image in imgCover with the one Glide loads from cover.
     */
    fun updateCover(cover: String) {
        Glide.with(context).load(cover).into(imgCover)
    }
}

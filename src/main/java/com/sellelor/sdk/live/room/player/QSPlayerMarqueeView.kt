package com.sellelor.sdk.live.room.player

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.marquee.QSMarqueeTextView
import com.sellelor.sdk.live.util.Util
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

class QSPlayerMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), InterControlView {

    private lateinit var marqueeView: QSMarqueeTextView
    private lateinit var clBottomContainer: ConstraintLayout
    private lateinit var clPIPContainer: ConstraintLayout
    private lateinit var controlWrapper: ControlWrapper
    private var isPortLive = false

    init {
        LayoutInflater.from(context).inflate(R.layout.qs_player_marquee, this, true)
        initView()
        initListener()
    }

    private fun initView() {
        clPIPContainer = findViewById(R.id.cl_pip_container)
        clBottomContainer = findViewById(R.id.cl_bottom_container)
        marqueeView = findViewById(R.id.marquee)
        // Runs during construction, so the marquee reflects QSPlayerConfig at creation time; call
        // updateMarquee again after the config changes.
        updateMarquee()
    }

    private fun initListener() {

    }

    private fun updateView() {
        val constraintSet = ConstraintSet()
        // Cloning the parent's current constraints means only the top and bottom connections
        // change; the cast throws if the parent is not a ConstraintLayout.
        constraintSet.clone(marqueeView.parent as ConstraintLayout)
        // Portrait live keeps the marquee 70dp below the top and 333dp above the bottom; otherwise
        // it spans the parent with no margins.
        val top = if (isPortLive) marqueeView.id to Util.dp2px(context, 70f) else marqueeView.id to Util.dp2px(context, 0f)
        val bottom = if (isPortLive) marqueeView.id to Util.dp2px(context, 333f) else marqueeView.id to Util.dp2px(context, 0f)
        // 0 is ConstraintSet.PARENT_ID, so both ends attach to the parent.
        constraintSet.connect(top.first, ConstraintSet.TOP, 0, ConstraintSet.TOP, top.second)
        constraintSet.connect(bottom.first, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, bottom.second)
        constraintSet.applyTo(marqueeView.parent as ConstraintLayout)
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
        when (playState) {
            0 -> {
                isVisible = true
            }
            3 -> {
                isVisible = true
            }
            1, 2 -> {
                isVisible = false
            }
            -1, 5, 8, 9 -> {
                isVisible = false
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            1001 -> {
                clPIPContainer.isVisible = true
            }
            1002 -> {
                clPIPContainer.isVisible = !controlWrapper.isPIP
            }
            1004 -> {
                clPIPContainer.isVisible = false
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

    fun updateLiveConfig(isPortLive: Boolean) {
        this.isPortLive = isPortLive
        updateView()
    }

    fun updateMarquee() {
        val marquee = QSPlayerConfig.marqueeData
        clBottomContainer.isVisible = marquee.enable
        // parseColor throws IllegalArgumentException for a string it cannot parse.
        val rgbColor = Color.parseColor(marquee.marqueeTextColor ?: "#FFFFFF")
        // The alpha is a percentage: the default 50 gives 0.5, which becomes 127 of 255 below.
        val alpha = (marquee.marqueeTextAlpha ?: 50) / 100F
        // Keeps only the RGB of the parsed colour and replaces its alpha; with the defaults the
        // result is argb(127, 255, 255, 255).
        val newColor = Color.argb(
            (255 * alpha).toInt(),
            (rgbColor and 0xff0000) shr 16,
            (rgbColor and 0xff00) shr 8,
            (rgbColor and 0xff) shr 0
        )
        marqueeView.text = marquee.marqueeText
        // 设置字体颜色及透明度
        marqueeView.setTextColor(newColor)
        // 设置字体大小
        marqueeView.setTextSize((marquee.marqueeFontSize ?: 20).toFloat())
        // 设置字体位置
        marqueeView.gravity = marquee.marqueeLocation ?: Gravity.CENTER_VERTICAL
        // 设置移动速度
        marqueeView.setSpeed(marquee.marqueeSpeed ?: 300)
        // 移动时间间隔
        marqueeView.setInterval((marquee.marqueeInterval ?: 20) * 1000)
    }
}

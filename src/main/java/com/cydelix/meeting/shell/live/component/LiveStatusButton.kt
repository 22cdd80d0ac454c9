/*
 * Shows a host's live-broadcast state as a compound view with a pulsing red dot, an elapsed-time
 * counter and a start/pause image. In STATUS mode the dot is shown and the image is hidden. In
 * CONTROL mode the image is shown and taps are forwarded to the registered listener. Whether the
 * pulse runs depends on both liveStart and currentMode. The animator set is built on demand, and
 * it is discarded on stop or detach, so the next start builds a fresh one.
 */
package com.cydelix.meeting.shell.live.component

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.ItemClickListener
import com.cydelix.degelate.base.ILiveButtonView
import com.cydelix.degelate.base.LiveButtonMode
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.view.CountTimeTextView

class LiveStatusButton constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), ILiveButtonView {
    private var liveStart = false
    private var currentMode = LiveButtonMode.STATUS
    /**
     * Null means no pulse is running; startAnimation builds the set only when this is null.
     */
    private var animatorSet: AnimatorSet? = null //直播呼吸动画
    private var onClickListener: ItemClickListener? = null

    init {
        LayoutInflater.from(context).apply {
            val layout = inflate(R.layout.gnet_layout_live_host_status_button, this@LiveStatusButton, true)
            // With attachToRoot true, inflate returns this view itself, so the whole button is the
            // tap target. Taps are ignored unless the button is in CONTROL mode.
            layout.setOnClickListener {
                if (currentMode == LiveButtonMode.CONTROL) {
                    onClickListener?.onClicked()
                }
            }
        }
    }

    /**
     * 获取呼吸动画效果
     */
    private fun createAnimator(propertyName: String, vararg values: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            findViewById<View>(R.id.gnet_live_button_live_red_dot),
            propertyName, *values
        ).apply {
            // Infinite REVERSE repeats with a 500 ms duration make each shrink or grow take 500
            // ms, so one full pulse takes 1 s.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            duration = 500
        }
    }

    private fun hideRedDot() {
        findViewById<View>(R.id.gnet_live_button_live_red_dot).visibility = View.GONE
        stopAnimation()
    }

    private fun initAnimator() {
        animatorSet = AnimatorSet()
        val scalingXAnimator = createAnimator("scaleX", 1f, 0.8f)
        val scalingYAnimator = createAnimator("scaleY", 1f, 0.8f)
        val alphaAnimator = createAnimator("alpha", 1f, 0.5f)
        // All three animators run together, so the dot shrinks to 80% size and fades to 50% alpha
        // in step.
        animatorSet!!.play(scalingXAnimator).with(scalingYAnimator).with(alphaAnimator)
    }

    private fun showRedDot() {
        findViewById<View>(R.id.gnet_live_button_live_red_dot).visibility = View.VISIBLE
        // Before the live starts, the dot in STATUS mode is visible but still.
        if (liveStart) {
            startAnimation()
        }
    }

    private fun startAnimation() {
        if (animatorSet == null) {
            initAnimator()
        }
        animatorSet?.start()
    }

    private fun stopAnimation() {
        animatorSet?.cancel()
        // Cancelling leaves the dot at its mid-pulse values, so scale and alpha are reset to 1 by
        // hand. Nulling the set makes the next start build a new one.
        animatorSet = null
        findViewById<View>(R.id.gnet_live_button_live_red_dot).apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }

    override fun setLiveDuration(duration: Long, start: Boolean) {
        findViewById<CountTimeTextView>(R.id.gnet_live_button_count_down_txt).setLiveDuration(duration, start)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check stops a second start while a pulse is already running. It restores the
        // pulse that onDetachedFromWindow cleared.
        if (liveStart && currentMode == LiveButtonMode.STATUS && animatorSet == null) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This keeps the infinite animator from running while the view is detached.
        stopAnimation()
    }

    override fun pauseCountTime() {
        findViewById<CountTimeTextView>(R.id.gnet_live_button_count_down_txt).cancelCount()
    }

    override fun setLiveEnable(enable: Boolean) {
        findViewById<View>(R.id.container).visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun isControlMode(): Boolean {
        return currentMode == LiveButtonMode.CONTROL
    }

    override fun isLiveStart(): Boolean {
        return liveStart
    }

    override fun setLiveButtonMode(mode: LiveButtonMode) {
        if (mode == LiveButtonMode.CONTROL) {
            hideRedDot()
            findViewById<ImageView>(R.id.gnet_live_button_img).visibility = View.VISIBLE
        } else {
            showRedDot()
            findViewById<ImageView>(R.id.gnet_live_button_img).visibility = View.GONE
        }
        // The mode is stored only after the dot is updated, so showRedDot decides from liveStart
        // alone.
        currentMode = mode
    }

    override fun setLiveState(liveStart: Boolean, duration: Long) {
        // The flag is stored first, so later calls to showRedDot and onAttachedToWindow see the
        // new state.
        this.liveStart = liveStart
        if (liveStart) {
            findViewById<ImageView>(R.id.gnet_live_button_img).setImageResource(R.drawable.gnet_ic_live_host_pause)
            findViewById<CountTimeTextView>(R.id.gnet_live_button_count_down_txt).startCountTime(duration)
            // In CONTROL mode the dot is hidden, so the pulse is left untouched.
            if (currentMode == LiveButtonMode.STATUS) {
                startAnimation()
            }
        } else {
            findViewById<ImageView>(R.id.gnet_live_button_img).setImageResource(R.drawable.gnet_ic_live_host_start)
            findViewById<CountTimeTextView>(R.id.gnet_live_button_count_down_txt).cancelCount()
            if (currentMode == LiveButtonMode.STATUS) {
                stopAnimation()
            }
        }
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }
}

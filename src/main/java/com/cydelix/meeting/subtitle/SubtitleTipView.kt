/*
 * Tip banner that inflates its own layout, hides itself when the close text is tapped, and can
 * auto-hide or slide vertically.
 */
package com.cydelix.meeting.subtitle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.DensityUtils
import com.sellelor.sdk.live.anim.ViewAnimator
import com.cydelix.tangmeeting.R

class SubtitleTipView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gnet_layout_subtitle_tip, this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_beta_close).setOnClickListener {
            visibility = View.GONE
        }
    }

    /**
     * Shows the banner and posts a hide after 5000 ms. Each call posts another delayed hide, so a
     * pending earlier one can hide a later showing sooner.
     */
    fun showTip() {
        visibility = View.VISIBLE
        postDelayed({
            visibility = View.GONE
        }, 5000)
    }

    /**
     * Slides from 68 dp above its layout position down to it in 200 ms. startUpAnim runs the
     * reverse path and leaves the view offset 68 dp up.
     */
    fun startDownAnim() {
        ViewAnimator.animate(this).translationY(
            DensityUtils.dp2px(context, -68f).toFloat(),
            0f
        ).duration(200).start()
    }

    fun startUpAnim() {
        ViewAnimator.animate(this).translationY(
            0f,
            DensityUtils.dp2px(context, -68f).toFloat()
        ).duration(200).start()
    }
}

/*
 * A constraint layout base class whose subclass supplies a record-dot view that pulses while the
 * status is shown. show and startAnimation build one AnimatorSet on first use and start it. The
 * set runs scale X, scale Y and alpha animators together, each reversing forever. hide,
 * stopAnimation and detaching from the window cancel the set and drop the reference, so the next
 * start builds a new set against whatever getRecordDot returns at that moment.
 */
package com.cydelix.meeting.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseStatusView: ConstraintLayout {
    private var animatorSet: AnimatorSet? = null

    abstract fun getRecordDot(): View

    abstract fun getRecPosition(): Point?

    abstract fun getLivePosition(): Point?

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun initAnimator() {
        animatorSet = AnimatorSet()
        val scaleX = createAnimator("scaleX", 1f, 0.8f)
        val scaleY = createAnimator("scaleY", 1f, 0.8f)
        val alpha = createAnimator("alpha", 1f, 0.5f)

        animatorSet?.play(scaleX)?.with(scaleY)?.with(alpha)
    }

    /**
     * With infinite repeats in REVERSE mode and a 500 ms duration, the dot shrinks to 0.8 scale
     * and 0.5 alpha over half a second, grows back over the next half, and never ends by itself.
     */
    private fun createAnimator(propertyName: String, vararg values: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(getRecordDot(),propertyName, *values)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 500
        return animator
    }

    fun hide() {
        visibility = View.GONE
        stopAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
        animatorSet = null
    }

    fun show() {
        visibility = View.VISIBLE
        startAnimation()
    }

    //开启动画
    fun startAnimation() {
        // Null only before the first start or after a cancel, so later calls reuse the existing
        // set instead of stacking new animators.
        if (animatorSet == null) {
            initAnimator()
        }
        animatorSet?.start()
    }

    //停止动画
    fun stopAnimation() {
        animatorSet?.cancel()
        animatorSet = null
    }
}

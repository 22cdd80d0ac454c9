package com.sellelor.sdk.live.room.component.praise

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import java.util.Random

/**
 * 直播间飘心动画: each praise's emoji rises from the bottom centre along a curve to a random place at the top, fading
 * out, and is taken away at the end. Written from QSPraiseLayout's calls.
 */
internal class PeriscopeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val emojiType = EmojiType().apply { init(context) }
    private val random = Random()

    fun addHeart(key: String) {
        val heart = ImageView(context)
        heart.setImageDrawable(emojiType.getEmojiByKey(key))
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_HORIZONTAL)
            addRule(ALIGN_PARENT_BOTTOM)
        })
        val size = heart.drawable?.intrinsicWidth ?: 0
        val middle = PointF(random.nextInt(width + 1).toFloat(), height / 2f)
        ValueAnimator.ofObject(SecondOrderBezierEvaluator(middle),
            PointF((width - size) / 2f, (height - size).toFloat()), PointF(random.nextInt(width + 1).toFloat(), 0f)).apply {
            duration = 3000
            addUpdateListener {
                val point = it.animatedValue as PointF
                heart.x = point.x
                heart.y = point.y
                heart.alpha = 1 - it.animatedFraction
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(heart)
                }
            })
            start()
        }
    }
}

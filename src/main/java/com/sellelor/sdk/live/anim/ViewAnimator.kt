package com.sellelor.sdk.live.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

/**
 * Property animations on several views played together: animate(views) starts a builder,
 * andAnimate adds views with their own properties, and duration, delay, repeat count and
 * interpolator apply to the whole set.
 */
class ViewAnimator private constructor() {
    private val builders = mutableListOf<AnimationBuilder>()
    internal var duration = 3000L
    internal var startDelay = 0L
    internal var repeatCount = 0
    internal var interpolator: Interpolator? = null
    internal var startListener: (() -> Unit)? = null
    internal var stopListener: (() -> Unit)? = null
    private var animatorSet: AnimatorSet? = null

    internal fun addAnimationBuilder(vararg views: View): AnimationBuilder =
        AnimationBuilder(this, *views).also { builders.add(it) }

    fun start(): ViewAnimator {
        animatorSet?.cancel()
        val animators = builders.flatMap { it.animators }
        // ValueAnimator.INFINITE is -1, the count callers pass to repeat forever.
        animators.forEach { (it as ValueAnimator).repeatCount = repeatCount }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            duration = this@ViewAnimator.duration
            startDelay = this@ViewAnimator.startDelay
            this@ViewAnimator.interpolator?.let { interpolator = it }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startListener?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    stopListener?.invoke()
                }
            })
            start()
        }
        return this
    }

    fun cancel() {
        animatorSet?.cancel()
    }

    companion object {
        fun animate(vararg views: View): AnimationBuilder = ViewAnimator().addAnimationBuilder(*views)
    }
}

class AnimationBuilder internal constructor(private val viewAnimator: ViewAnimator, private vararg val views: View) {
    internal val animators = mutableListOf<Animator>()

    private fun property(name: String, vararg values: Float) = apply {
        views.forEach { animators.add(ObjectAnimator.ofFloat(it, name, *values)) }
    }

    fun rotation(vararg values: Float) = property("rotation", *values)

    fun alpha(vararg values: Float) = property("alpha", *values)

    fun translationX(vararg values: Float) = property("translationX", *values)

    fun translationY(vararg values: Float) = property("translationY", *values)

    fun scale(vararg values: Float) = property("scaleX", *values).property("scaleY", *values)

    fun duration(duration: Long) = apply { viewAnimator.duration = duration }

    fun startDelay(startDelay: Long) = apply { viewAnimator.startDelay = startDelay }

    fun repeatCount(repeatCount: Int) = apply { viewAnimator.repeatCount = repeatCount }

    fun singleInterpolator(interpolator: Interpolator) = apply { viewAnimator.interpolator = interpolator }

    fun andAnimate(vararg views: View): AnimationBuilder = viewAnimator.addAnimationBuilder(*views)

    fun onStart(listener: () -> Unit) = apply { viewAnimator.startListener = listener }

    fun onStop(listener: () -> Unit) = apply { viewAnimator.stopListener = listener }

    fun start(): ViewAnimator = viewAnimator.start()
}

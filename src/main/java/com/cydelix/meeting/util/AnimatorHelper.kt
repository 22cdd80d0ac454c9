/*
 * Builds two sets of float property animations on views, a forward set and a mirrored reverse set,
 * and plays each set's animators together over 200 ms. Callers chain addAnimator or addAnimators
 * and the listener calls, then call init once to load the collected lists into the sets, and only
 * then start either direction. release cancels both sets.
 */
package com.cydelix.meeting.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.sellelor.common.utils.LogUtil

class AnimatorHelper {
    private val animatorList = mutableListOf<Animator>()

    private val reverseAnimatorList = mutableListOf<Animator>()

    /**
     * Animators added after init are not in this set, because playTogether reads animatorList only
     * when init runs.
     */
    private var animatorSet = AnimatorSet()

    private var reverseAnimatorSet = AnimatorSet()

    private fun initAnimator(target: View,
                             propertyName: String,
                             vararg values: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(target, propertyName, *values)
    }

    /**
     * @param addReverse 是否添加反向动画
     */
    fun addAnimator(target: View,
                    propertyName: String,
                    addReverse: Boolean = false,
                    vararg values: Float): AnimatorHelper {
        animatorList.add(initAnimator(target, propertyName, *values))
        if (addReverse) {
            // reverse flips values in place, so the forward animator has to be built first; with
            // values 0f, 1f the reverse animator runs from 1f to 0f.
            values.reverse()
            reverseAnimatorList.add(initAnimator(target, propertyName, *values))
        }
        return this
    }

    /**
     * 添加正向动画的监听
     */
    fun addAnimatorListener(animatorListener: AnimatorListenerAdapter): AnimatorHelper {
        animatorSet.addListener(animatorListener)
        return this
    }

    fun addAnimators(target: View,
                     propertyName: String,
                     vararg values: Float): AnimatorHelper {
        animatorList.add(initAnimator(target, propertyName, *values))
        values.reverse()
        reverseAnimatorList.add(initAnimator(target, propertyName, *values))
        return this
    }

    fun addReverseAnimatorListener(animatorListener: AnimatorListenerAdapter): AnimatorHelper {
        reverseAnimatorSet.addListener(animatorListener)
        return this
    }

    fun cancelAnim() {
        if (animatorSet.isRunning) {
            LogUtil.w("Anim", "cancel running anim")
            animatorSet.cancel()
        }
    }

    fun init() {
        animatorSet.duration = 200
        reverseAnimatorSet.duration = 200
        animatorSet.playTogether(animatorList)
        reverseAnimatorSet.playTogether(reverseAnimatorList)
    }

    fun release() {
        animatorSet.cancel()
        reverseAnimatorSet.cancel()
    }

    /**
     * Returns false and leaves the animation alone when the forward set is already running.
     */
    fun startAnim(): Boolean {
        return if (animatorSet.isRunning) {
            false
        } else {
            animatorSet.start()
            true
        }
    }

    /**
     * Refuses while either set is running, so a reverse run cannot overlap a forward run;
     * startAnim checks only its own set.
     */
    fun startReverseAnim(): Boolean {
        return if (animatorSet.isRunning || reverseAnimatorSet.isRunning) {
            false
        } else {
            reverseAnimatorSet.start()
            true
        }
    }
}

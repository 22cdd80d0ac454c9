/*
 * Shows a centered 3-2-1 countdown popup with no shadow and, alongside it, calls startLiveBlock
 * after three seconds from a coroutine in MainScope. The animator and the coroutine run
 * independently: the animator only drives the visuals and closes the popup after its last cycle,
 * while only the coroutine starts the live. Detaching the popup while repeat is still above 1
 * cancels that coroutine.
 */
package com.cydelix.meeting.dialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import com.sellelor.common.popup.core.CenterPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.tangmeeting.R

class CountTimeDialog(context: Context,val startLiveBlock: () -> Unit) : CenterPopupView(context) {

    /**
     * Starts at 3 and is decremented on each animator repeat; onDetachedFromWindow reads it to
     * decide whether to cancel the delayed start.
     */
    private var repeat = 3

    /**
     * Holds the delayed start so it can be cancelled on detach; it stays null until the post
     * callback in onCreate runs.
     */
    private var startJob: Job? = null

    private val animator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                if (value in 0f..1f && isAttachedToWindow) {
                    findViewById<TextView>(R.id.count_time_text).text = repeat.toString()
                    // In each cycle the text grows from 50 sp to 100 sp while alpha falls from 1
                    // to 0, so each number swells and fades.
                    findViewById<TextView>(R.id.count_time_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 50f + (50f * value))
                    findViewById<TextView>(R.id.count_time_text).alpha = 1 - value
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    repeat--
                }


                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    LogUtil.i("CountDown", "repeat: $repeat")
                    // With repeat = 3, the animator runs three cycles with two repeats, which
                    // leaves repeat at 1 here.
                    if (repeat <= 1) {
                        dismiss()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    findViewById<TextView>(R.id.count_time_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 50f)
                    findViewById<TextView>(R.id.count_time_text).alpha = 1f
                    findViewById<TextView>(R.id.count_time_text).text = repeat.toString()
                }
            })
        }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_count_time
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.hasShadowBg = false
        findViewById<TextView>(R.id.count_time_text).post {
            // With repeat = 3, this gives repeatCount 2: three one-second cycles, matching the
            // 3000 ms delay below.
            animator.repeatCount = repeat - 1
            animator.start()
            // Start the live once the three-second countdown has run
            startJob = MainScope().launch {
                delay(3000L)
                startLiveBlock()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closed before the last count: the live is not started. The countdown's own end (count 1)
        // still starts it.
        if (repeat > 1) startJob?.cancel()
    }
}

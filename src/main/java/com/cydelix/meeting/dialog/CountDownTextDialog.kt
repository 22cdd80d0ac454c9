/*
 * Shows a centered popup with no shadow, a message and an animated count that ticks down once per
 * second from sec to 1, then runs dismissBlock and closes itself. One ValueAnimator cycle stands
 * for each count: each repeat decrements repeat, and the final end runs the callback. A dismiss
 * from outside sets isForceDismiss, so the callback is skipped when the animation later ends.
 */
package com.cydelix.meeting.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import com.sellelor.common.popup.core.CenterPopupView
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class CountDownTextDialog(
    context: Context,
    val sec: Int,
    val text: String,
    private val dismissBlock: () -> Unit
) :
    CenterPopupView(context) {

    /**
     * The number on screen. It must be declared before animator, whose initializer reads it to set
     * repeatCount.
     */
    private var repeat: Int = sec
    private var isForceDismiss = false

    override fun dismiss() {
        super.dismiss()
        isForceDismiss = true
    }


    /**
     * With sec = 3, repeatCount is 2, which gives three one-second cycles showing 3, 2 and 1; in
     * each cycle the text grows from 34 sp to 68 sp while alpha falls from 1 to 0.
     */
    private val animator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = repeat - 1
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                if (value in 0f..1f && isAttachedToWindow) {
                    findViewById<TextView>(R.id.count_time_text).text = repeat.toString()
                    findViewById<TextView>(R.id.count_time_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f + (34f * value))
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
                    // After the last cycle, repeat has been decremented sec - 1 times, so it
                    // equals 1 here for any sec of 1 or more.
                    if (repeat == 1) {
                        if (!isForceDismiss) {
                            dismissBlock()
                        }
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
        return R.layout.gnet_dialog_count_down_text
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.hasShadowBg = false
        findViewById<TextView>(R.id.tv_content).text = text
        // Posting defers the start until after onCreate has returned and the view's message queue
        // reaches it.
        findViewById<TextView>(R.id.count_time_text).post {
            animator.start()
        }
    }
}

package com.sellelor.interaction.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * The sign-in countdown: shows the time left as mm:ss and calls [timeFinishListener] when it runs out.
 */
class CountDownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var timeFinishListener: (() -> Unit)? = null
    private var durationSeconds = 0
    private var timer: CountDownTimer? = null

    fun setDurationSeconds(seconds: Int): CountDownTimerView {
        durationSeconds = seconds
        return this
    }

    /** Starts counting down what is left of the duration after [passedMillis]. */
    fun startTimer(passedMillis: Long) {
        timer?.cancel()
        val left = durationSeconds * 1000L - passedMillis
        if (left <= 0) {
            show(0)
            timeFinishListener?.invoke()
            return
        }
        show(left)
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

            override fun onFinish() {
                show(0)
                timeFinishListener?.invoke()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun show(millis: Long) {
        val seconds = (millis + 999) / 1000
        text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

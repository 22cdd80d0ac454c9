package com.sellelor.common.baselib.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView

/**
 * "Get code" button: once a code is sent it counts down the seconds until another may be asked for,
 * refusing clicks meanwhile, and moves the focus to the bound code input.
 */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var editText: EditText? = null
    private var timer: CountDownTimer? = null
    private var idleText: CharSequence? = null

    fun bindEditText(editText: EditText) {
        this.editText = editText
    }

    /** The click asks [listener]; when it answers true the countdown starts at once. */
    fun setClickListener(listener: () -> Boolean) {
        setOnClickListener { if (listener()) startCount() }
    }

    fun startCount() {
        clearTimer()
        idleText = text
        isEnabled = false
        editText?.requestFocus()
        timer = object : CountDownTimer(COUNT_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                stop()
            }
        }.start()
    }

    fun clearTimer() {
        timer?.cancel()
        if (timer != null) stop()
    }

    private fun stop() {
        timer = null
        text = idleText
        isEnabled = true
    }

    companion object {
        private const val COUNT_SECONDS = 60
    }
}

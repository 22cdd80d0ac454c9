/*
 * Shows elapsed seconds as HH:MM:SS and advances them once a second with a coroutine on the main
 * thread. setLiveDuration and startCountTime seed the seconds and redraw without incrementing.
 * startCountTime always starts a ticker; setLiveDuration starts one only when asked. cancelCount,
 * or detaching from the window, cancels the running ticker.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CountTimeTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : AppCompatTextView(context, attributeSet) {

    private var job: Job? = null//正数协程
    private var duration = 0L//会议时长（秒）

    init {
        initView()
    }

    private fun initView() {
        setText(R.string.gnet_start_time)
    }

    /**
     * 计时更新
     */
    private fun updateDuration(plus:Boolean = true) {

        if (plus) {
            // plus is false when a new seed value is shown, so that value appears as given.
            duration++
        }

        val minutesPerHour = 60L// 1分钟60秒
        val hourPerDay = 60L// 1小时60分钟
        // For example, 3725 seconds gives 5 seconds, 1 hour and 62 % 60 = 2 minutes, so the text
        // is "01:02:05". Hours never wrap at 24.
        val seconds = duration % minutesPerHour
        val hours = duration / (hourPerDay * minutesPerHour)
        val minutes = duration / minutesPerHour % hourPerDay
        val s = StringBuffer()
        // Pads each part to two digits; hours of 100 or more print with three digits.
        if (0 <= hours && hours < 10) {
            s.append(0)
        }
        s.append("${hours}:")
        if (0 <= minutes && minutes < 10) {
            s.append(0)
        }
        s.append("$minutes:")
        if (0 <= seconds && seconds < 10) {
            s.append(0)
        }
        s.append("$seconds")
        setText(s.toString())
    }

    /**
     * 取消计时
     */
    fun cancelCount() {
        job?.cancel()
        job = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the ticker once the view leaves the window. Attaching it again
        // does not restart the ticker.
        job?.cancel()
    }

    /**
     * 设置直播时间
     */
    fun setLiveDuration(duration:Long,start:Boolean) {
        this.duration = duration
        updateDuration(false)
        // When start is false, any ticker already running keeps counting up from the new value.
        if(start) {
            // Cancelling before launching keeps a single loop ticking, because each launch runs in
            // a new MainScope.
            job?.cancel()
            job = MainScope().launch {
                while (isActive) {
                    // The delay comes before the update, so the first increment lands one second
                    // after the seed value is shown.
                    delay(1000L)
                    updateDuration()
                }
            }
        }
    }

    /**
     * 开始计时（会议时长-秒）
     */
    fun startCountTime(duration:Long = 0L) {
        job?.cancel()
        this.duration = duration
        updateDuration(false)
        job = MainScope().launch {
            while (isActive) {
                delay(1000L)
                updateDuration()
            }
        }
    }
}

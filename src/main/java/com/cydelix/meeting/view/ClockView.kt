/*
 * A TextView that counts down in whole seconds and shows HH:MM:SS, MM:SS or SS depending on type.
 * Callers set the listener, distanceTime in seconds, type, content and the notice threshold, then
 * call start. A non-positive distanceTime skips the timer and writes a zero text, or content for
 * the TEXT type. Each tick rewrites the text and fires onCountDownNotice once, when the remaining
 * seconds drop to noticeTime; stop cancels the timer.
 */
package com.cydelix.meeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
class ClockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    
    private var mClockListener: ClockListener? = null
    interface ClockListener{
        fun onCountDownFinish()
        fun onCountDownNotice()
    }
    
    companion object {
        var HOUR = 0
        var MIN = 1
        var SEC = 2
        var TEXT = 3

        /**
         * Pads single digits to two: "7" becomes "07", and longer strings pass through unchanged.
         */
        private fun timeStrFormat(timeStr: String): String {
            return if (timeStr.length == 1) {
                "0$timeStr"
            } else timeStr
        }

    }
    
    //时制
    private var type = MIN
    private var distanceTime: Long = 0
    private var noticeTime: Long = 0
    /**
     * Once true it stays true for this view, so the notice fires at most once per ClockView
     * instance.
     */
    private var hasNoticed = false

    private var countDownTimer: CountDownTimer? = null
    
    //默认内容
    private var content: String? = null
    
    fun setClockListener(clockListener: ClockListener?){
        this.mClockListener = clockListener
    }
    
    fun setDistanceTime(distanceTime:Long){
        this.distanceTime = distanceTime
    }
    
    fun setType(type: Int){
        this.type = type
    }

    fun setContent(content: String?) {
        this.content = content
    }
    
    fun setNoticeTimeTime(noticeTime: Long){
        this.noticeTime = noticeTime
    }

    /**
     * HOUR, MIN and SEC show zeros in their own width; any other type shows content, and a null
     * content leaves the text empty.
     */
    private fun setTextContent() {
        when (type) {
            HOUR -> setText("00:00:00")
            MIN -> {
                this.text = "00:00"
            }

            SEC -> {
                this.text = "00"
            }

            else -> {
                this.text = this.content

            }
        }

    }

    fun start(){
        if (distanceTime <= 0) {
            setTextContent()
            return
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // distanceTime is in seconds, hence the multiplication by 1000; any earlier timer is
        // cancelled first so only one timer writes the text.
        countDownTimer = object : CountDownTimer(distanceTime * 1000 , 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so with distanceTime 90 and MIN type the first tick
                // near 89999 ms gives 89, shown as "01:29"; a noticeTime of 0 turns the notice
                // off.
                val time = millisUntilFinished / 1000
                this@ClockView.text = dealTime(time)
                if (noticeTime > 0 && time <= noticeTime && !hasNoticed){
                    mClockListener?.onCountDownNotice()
                    hasNoticed = true
                }
                this@ClockView.invalidate()
            }

            override fun onFinish(){
            }
        }
        countDownTimer!!.start()
    }
    
    private fun dealTime(time: Long): String {
        val TIME_HOUR = 60 * 60
        val TIME_MIN = 60
        var hour = 0
        var min = 0
        var sec = 0

        // Whole days are dropped: 90061 s gives temp 3661, then hour 1, temp 61, min 1 and sec 1,
        // shown as "01:01:01" for HOUR.
        var temp = time % (24 * TIME_HOUR)
        hour = (temp / TIME_HOUR).toInt()
        temp %= TIME_HOUR.toLong()
        min = (temp / TIME_MIN).toInt()
        sec = (temp % TIME_MIN).toInt()
        val buffer = StringBuffer()
        val hourStr = timeStrFormat(hour.toString())
        val minStr = timeStrFormat(min.toString())
        val secStr = timeStrFormat(sec.toString())
        if (type == HOUR) {
            buffer.append(hourStr)
                    .append(":")
                    .append(minStr)
                    .append(":")
                    .append(secStr)
        } else if (type == MIN) {
            // MIN omits hours, so 3661 s shows "01:01" rather than 61 minutes.
            buffer.append(minStr)
                    .append(":")
                    .append(secStr)
        } else {
            // SEC, TEXT and any other type show only the seconds field.
            buffer.append(secStr)
        }
        return buffer.toString()
    }
    
    /**
     * Cancels without resetting the text, so the last tick's value stays on screen.
     */
    fun stop(){
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    
}

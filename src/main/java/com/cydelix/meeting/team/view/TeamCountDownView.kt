/*
 * Shows a team discussion countdown as hh:mm:ss in an inflated layout. When the view is attached,
 * it works out the time left from the TeamTimeParam and starts a one-second CountDownTimer. Each
 * tick redraws the text and may send an early notice to the OnTimePointCallback.
 * startTeamEndCountDown replaces that timer with a second countdown. stopTimer freezes the display
 * at zeros. setTimeSetting and setTimerPointCallback must be called before the view is attached,
 * because onAttachedToWindow reads them. Detaching drops both the callback and the timer.
 */
package com.cydelix.meeting.team.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.team.bean.TeamTimeParam
import com.cydelix.tangmeeting.R
import kotlin.math.abs

class TeamCountDownView : ConstraintLayout {

    private var countDownTimer: CountDownTimer? = null
    private var callback: OnTimePointCallback? = null
    private var teamTimeParam = TeamTimeParam()
    private var timerCancel = false
    private var countDownAfterEnd = false

    constructor(context: Context) :this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs) {
        initView()
    }


    private fun initView() {
        View.inflate(context, R.layout.gnet_layout_team_count_down_view, this)
    }


    override fun onAttachedToWindow() {
        LogUtil.i(TAG, "onAttachedToWindow -> teamTimeParam: $teamTimeParam")
        // If the team has not started yet, no timer is created.
        if (teamTimeParam.currentTime < teamTimeParam.teamStartTime) return
        // duration is in minutes and the elapsed part is in milliseconds. For example, duration 30
        // with 600000 ms elapsed gives 1800000 - 600000 = 1200000 ms, which is 20 minutes left.
        val timeInFuture =
                teamTimeParam.duration * 60 * 1000 - (teamTimeParam.currentTime - teamTimeParam.teamStartTime)
        LogUtil.i(TAG, "onAttachedToWindow -> timeInFuture: $timeInFuture")
        countDownTimer = object : CountDownTimer(timeInFuture, 1000) {
            override fun onFinish() {
                callback?.onFinish(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                val value = millisUntilFinished / 1000
                updateTimer(value)

                // This compares whole minutes left, so it matches on every tick within that
                // minute. With notifyTime 5, seconds 359 down to 300 all give 5, so onNotifyEnd
                // can fire up to 60 times.
                if (teamTimeParam.notifyTime > 0 && value / 60 == teamTimeParam.notifyTime) {
                    callback?.onNotifyEnd()
                }
            }
        }
        countDownTimer?.start()
        super.onAttachedToWindow()
    }

    /**
     * Clearing the callback means a tick that is still queued cannot reach a listener that is
     * gone.
     */
    override fun onDetachedFromWindow() {
        callback = null
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }
    fun setTimeSetting(teamTimeParam: TeamTimeParam) {
        this.teamTimeParam = teamTimeParam
    }

    fun setTimerPointCallback(callback: OnTimePointCallback) {
        this.callback = callback
    }

    /**
     * 小组讨论结束后的结束前倒计时
     */
    fun startTeamEndCountDown(countDown: Long) {
        countDownAfterEnd = true
        // The running timer is cancelled so that only one timer writes the text; countDown is in
        // seconds.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onFinish() {
                // true lets the listener tell this countdown apart from the main one, which passes
                // false.
                callback?.onFinish(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTimer(millisUntilFinished / 1000)
            }
        }
        countDownTimer?.start()
    }

    /**
     * 停止计时
     */
    fun stopTimer() {
        // Nothing resets this flag, so later ticks, including those from a timer started by
        // startTeamEndCountDown, leave the text at zeros.
        timerCancel = true
        countDownTimer?.cancel()
        this.findViewById<TextView>(R.id.meeting_timer_tv).text = "00:00:00"
    }

    private fun format(time: Long): String {
        // Only single digits get a leading zero; an hour value of 100 prints as "100".
        return if (time <= 9) {
            "0$time"
        } else {
            time.toString()
        }
    }


    fun updateTimer(expires: Long) {
        if (timerCancel)
            return
        // Negative values are clamped to zero.
        var exp = if (expires < 0) {
            0L
        } else {
            expires
        }

        // 可能会出现负数
        exp = abs(exp)
        // For example, 3725 s splits into 1 h, 2 min and 5 s, which shows as "01:02:05".
        val second: Long = exp % 60
        val minute: Long = exp / 60 % 60
        val hour: Long = exp / 60 / 60

        val meetingTime = StringBuilder()
                .append(format(hour)).append(":")
                .append(format(minute)).append(":")
                .append(format(second))
        this.findViewById<TextView>(R.id.meeting_timer_tv).text = meetingTime
    }

    interface OnTimePointCallback {
        fun onNotifyEnd()
        fun onFinish(isAfterEnd: Boolean)
    }

    companion object {
        private const val TAG = "TeamCountDownView"
    }
}

/*
 * Shows a roll-call prompt whose text counts down the seconds left, and closes itself when time
 * runs out. setRollCallInfo must come before the popup content is initialized, because that is
 * when the first timer starts. updateRollCallInfo restarts the timer with a changed duration.
 */
package com.cydelix.meeting.rollcall

import android.content.Context
import android.os.CountDownTimer

import com.sellelor.common.popup.impl.ConfirmPopupView
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.tangmeeting.R

import java.lang.ref.WeakReference

/**
 * 点名提示框
 */
class RollCallDialog(context: Context) : ConfirmPopupView(context, 0) {
    private var countDownTimer: CountDownTimer? = null
    private var currentTime: Long = 0L
    private var rollCallInfo: RollCallInfo? = null

    /**
     * Remembers the shown second so that a later update can carry over the remaining time.
     */
    private fun updateContent(second: Long) {
        currentTime = second
        val content = String.format(
            context.getString(R.string.gnet_meeting_roll_call_message),
            second
        )
        setContentText(content.replaceHostRoleNameIfNeeded())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_center_impl_confirm
    }

    override fun initPopupContent() {
        super.initPopupContent()
        rollCallInfo?.let {
            // Remaining milliseconds treat the fields as seconds: duration 60, startTime 100 and
            // currentTime 110 give 50000.
            countDownTimer =
                RollCallCountDownTimer(this, it.duration * 1000 - (it.currentTime - it.startTime) * 1000, 1000)
                    .apply { start() }
        }
    }

    override fun onDismiss() {
        countDownTimer?.cancel()
        super.onDismiss()
    }

    fun setRollCallInfo(rollCallInfo: RollCallInfo) {
        this.rollCallInfo = rollCallInfo
    }

    fun updateRollCallInfo(rollCallInfo: RollCallInfo) {
        // 当前倒计时时长=更新后时长-更新前时长+当前剩余时间
        val countDownTime = this.rollCallInfo?.let {
            // Example: old duration 60, new duration 90 and 20 seconds shown give 50; without
            // earlier info the full new duration is used.
            rollCallInfo.duration - it.duration + currentTime
        } ?: rollCallInfo.duration
        countDownTimer?.cancel()
        countDownTimer = RollCallCountDownTimer(this, countDownTime * 1000, 1000).apply { start() }
        this.rollCallInfo = rollCallInfo
    }

    class RollCallCountDownTimer(dialog: RollCallDialog, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Weak reference so that a running timer does not keep a closed dialog alive.
         */
        private val dialogRef = WeakReference(dialog)

        override fun onTick(millisUntilFinished: Long) {
            dialogRef.get()?.updateContent(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            dialogRef.get()?.dismiss()
        }

    }
}

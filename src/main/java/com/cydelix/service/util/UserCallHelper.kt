/*
 * Tracks pending calls keyed by mobile number, each with a 60-second countdown. When a countdown
 * ends without cancelCall, the entry is dropped and every registered timeout callback receives the
 * number. addCall starts a timer only if none is pending for that number. cancelCall stops and
 * removes the timer, and release cancels all timers and clears the callbacks.
 */
package com.cydelix.service.util

import android.os.CountDownTimer
import java.util.concurrent.CopyOnWriteArrayList

object UserCallHelper {

    private val userCallMap = mutableMapOf<String, CallCountDownTimer>()

    private val timeoutCallBackList = CopyOnWriteArrayList<UserCallTimeoutCallBack>()

    fun addUserCallTimeoutCallBack(callBack: UserCallTimeoutCallBack) {
        if (!timeoutCallBackList.contains(callBack)) {
            timeoutCallBackList.add(callBack)
        }
    }

    fun removeUserCallTimeoutCallBack(callBack: UserCallTimeoutCallBack) {
        timeoutCallBackList.remove(callBack)
    }

    fun addCall(mobile: String): Boolean {
        // A pending timer means the number is already tracked, so a second addCall("123") within
        // 60 s returns false and keeps the first timer.
        return if (userCallMap[mobile] != null) {
            false
        } else {
            val timer = CallCountDownTimer.create(mobile)
            userCallMap[mobile] = timer
            timer.start()
            true
        }
    }

    fun cancelCall(mobile: String): Boolean {
        val timer = userCallMap[mobile]
        return if (timer != null) {
            timer.cancel()
            userCallMap.remove(mobile)
            true
        } else {
            false
        }
    }

    fun notifyCallTimeout(mobile: String) {
        // Removing the entry first lets a callback call addCall for the same number again at once.
        userCallMap.remove(mobile)
        timeoutCallBackList.forEach { it?.onCallTimeout(mobile) }
    }

    fun release() {
        timeoutCallBackList.clear()
        userCallMap.values.forEach { it.cancel() }
        userCallMap.clear()
    }

    private class CallCountDownTimer private constructor(private val mobile: String) :
        CountDownTimer(CallCountDownTimer.TIME_LIMIT, CallCountDownTimer.INTERVAL) {

        companion object {
            const val TIME_LIMIT = 60000L
            const val INTERVAL = 1000L
            fun create(mobile: String): CallCountDownTimer {
                return CallCountDownTimer(mobile)
            }
        }

        override fun onFinish() {
            notifyCallTimeout(mobile)
        }

        /**
         * Ticks every second are ignored; only onFinish matters.
         */
        override fun onTick(millisUntilFinished: Long) = Unit

    }

    interface UserCallTimeoutCallBack {
        fun onCallTimeout(mobile: String) = Unit
    }

}

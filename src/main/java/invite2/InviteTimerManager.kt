/*
 * Keeps at most one countdown per invite ID and tells registered listeners when a countdown runs
 * out. startCountDown picks a duration from the timeout type through getTimeout, stores the timer
 * in activeTimers and starts it. When the timer finishes, onFinish calls notifyTimeout, which
 * drops the entry and calls each listener. cancel and cancelAll stop timers and remove them, so no
 * timeout is reported for them. The listener list is copy-on-write, so each notification loop
 * walks a snapshot even if listeners are added or removed meanwhile.
 */
package invite2

import android.os.CountDownTimer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 邀请超时倒计时管理器
 *
 * <p>按超时类型（0-3）管理邀请倒计时，提供超时回调接口供业务处理
 */
object InviteTimerManager {

    /**
     * Maps each invite ID to its running timer; an entry lives from start until cancel or finish.
     */
    private val activeTimers = mutableMapOf<String, InviteCountDownTimer>()
    private val callbacks = CopyOnWriteArrayList<InviteTimeoutListener>()
    /**
     * Durations are in milliseconds: types 0 and 2 start at 30 s and types 1 and 3 at 60 s; only
     * the default can be changed.
     */
    private var defaultTimeout = 30 * 1000L
    private var timeoutType1 = 1 * 60 * 1000L
    private var timeoutType2 = 30 * 1000L
    private var timeoutType3 = 1 * 60 * 1000L

    /**
     * Unknown types, such as 7 or -1, use the default duration.
     */
    private fun getTimeout(type: Int): Long = when (type) {
        0 -> defaultTimeout
        1 -> timeoutType1
        2 -> timeoutType2
        3 -> timeoutType3
        else -> defaultTimeout
    }

    /**
     * 设置默认邀请超时时间
     *
     * @param timeout 默认超时时间（毫秒）
     */
    fun setDefaultTimeout(timeout: Long) {
        // Applies only to timers created after this call, because the duration is read when each
        // timer is constructed.
        defaultTimeout = timeout
    }


    /**
     * <p> 启动倒计时
     *
     * @param inviteId 邀请ID
     * @param type     超时类型
     *
     */
    fun startCountDown(inviteId: String, type: Int): Boolean {
        // A second start for an ID that is already counting returns false and leaves the running
        // timer as it is, without restarting it.
        if (activeTimers[inviteId] != null) return false

        val timer = InviteCountDownTimer.create(inviteId, type)
        activeTimers[inviteId] = timer
        timer.start()
        return true

    }

    /**
     * <p> 取消倒计时
     *
     * @param inviteId 邀请ID
     */
    fun cancel(inviteId: String): Boolean {
        // Returns false when no timer is registered for the ID, which includes IDs whose countdown
        // has already finished.
        return activeTimers[inviteId]?.let { timer ->
            timer.cancel()
            activeTimers.remove(inviteId)
            true
        } ?: false
    }

    /**
     * <p> 取消全部倒计时
     */
    fun cancelAll() {
        activeTimers.values.forEach { it.cancel() }
        activeTimers.clear()
    }

    /**
     * <p>添加callback
     */
    fun addCallback(callBack: InviteTimeoutListener) {
        // Ignores a duplicate registration, so a listener is called once per timeout.
        if (!callbacks.contains(callBack)) {
            callbacks.add(callBack)
        }
    }

    /**
     * <p>移除callback
     */
    fun removeCallback(callBack: InviteTimeoutListener) {
        callbacks.remove(callBack)
    }


    /**
     * 单个邀请的倒计时，每秒一次tick。
     */
    private class InviteCountDownTimer private constructor(
        private val inviteId: String,
        private val type: Int
    ) :
        CountDownTimer(getTimeout(type), 1000) {
        /**
         * Ticks every second, but only completion triggers any action.
         */
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            notifyTimeout(inviteId, type)
        }
        // 伴生对象作为工厂类
        companion object Factory{

            fun create(inviteId: String, type: Int): InviteCountDownTimer{
                return InviteCountDownTimer(inviteId, type)
            }
        }
    }

    /**
     * 通知超时回调
     *
     * @param inviteId 邀请ID
     * @param type    超时类型
     */
    fun notifyTimeout(inviteId: String, type: Int) {
        // The entry is removed before listeners run, so a listener can start a new countdown for
        // the same ID from inside onTimeout.
        activeTimers.remove(inviteId)
        callbacks.forEach { callback ->
            callback.onTimeout(inviteId, type)
        }
    }


    /**
     * 超时监听接口
     *
     * @property onTimeout 超时回调
     */
    interface InviteTimeoutListener {
        /**
         * <p> 邀请超时通知
         *
         * @param inviteId 邀请ID
         * @param type    超时类型
         */
        fun onTimeout(inviteId: String, type: Int)
    }
}

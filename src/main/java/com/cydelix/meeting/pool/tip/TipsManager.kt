/*
 * Shows queued tip actions one at a time in arrival order: addAction enqueues and starts
 * scheduleNext when idle, and each short tip stays up three seconds before beforeEnd runs and the
 * next tip is polled. clear and release cancel the pending wait and empty the queue.
 */
package com.cydelix.meeting.pool.tip

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.sellelor.common.utils.LogUtil

import java.util.concurrent.ConcurrentLinkedQueue

class TipsManager {

    private val actionList: ConcurrentLinkedQueue<ShowTipAction> = ConcurrentLinkedQueue()

    /**
     * Set while a tip is in progress, so addAction only enqueues instead of starting a second
     * chain.
     */
    private var isRunning = false

    private var currentJob: Job? = null

    internal fun scheduleNext() {
        if (actionList.isNotEmpty()) {
            val action = actionList.poll()
            // The queue can empty between isNotEmpty and poll, so a null result just checks again.
            if (action == null) {
                scheduleNext()
            } else {
                LogUtil.i(TAG, "scheduleNext(), action id:${action.id}, type: ${action.type}")
                isRunning = true
                if (action.beforeAction()) {
                    LogUtil.i(TAG, "beforeAction(), action id:${action.id}")
                    val result = action.action()
                    currentJob = MainScope().launch {
                        if (action.isShowShort()) {
                            delay(3000)
                            LogUtil.i(TAG, "beforeEnd(), action id:${action.id}\"")
                            action.beforeEnd(result)
                            scheduleNext()
                        } else {
                            LogUtil.i(TAG, "beforeEnd(), action isShowShort false")
                            return@launch
                        }
                    }
                } else {
                    scheduleNext()
                }
            }
        } else {
            LogUtil.i(TAG, "action list is empty")
            isRunning = false
            currentJob = null
        }
    }


    fun addAction(action: ShowTipAction) {
        LogUtil.i(TAG, "add action, id:${action.id}, type: ${action.type}")
        actionList.add(action)
        if (!isRunning) {
            LogUtil.i(TAG, "is not running, schedule next action")
            scheduleNext()
        }
    }

    fun clear() {
        isRunning = false
        // Cancelling stops the pending delay, so the current tip's beforeEnd is not called.
        currentJob?.cancel()
        actionList.clear()
    }

    fun release(){
        isRunning = false
        currentJob?.cancel()
        actionList.clear()
    }

    companion object {
        private const val TAG = "TipsManager"
    }
}

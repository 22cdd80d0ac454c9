/*
 * Base for signal handlers: dispatchMessage always runs onMessage, then runs onMeetingFinished at
 * once when no conference exists. Otherwise it sets a flag, and onMeetingFinished runs when a
 * meeting-status callback reports LEAVE, END or HOST_END_MEETING. registerListener must come
 * first, because without a stored callback the follow-up step is skipped entirely.
 */
package app.signal

import com.sellelor.common.baselib.util.LogUtil
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.TangInterface.MeetingStatus
import org.json.JSONObject

// 执行逻辑的入口:
// 1 如果会议未结束，执行到异步状态为true
// 2 如果是异步状态为true，则在会议结束后执行
// 3 执行完成和取消注册后，置异步状态为false
abstract class DeferredMeetingProcessor {

    val tag: String
    private var callback: TangCallback<MeetingStatus>? = null

    /**
     * Volatile so that a value set during dispatch is visible to the status callback across
     * threads.
     */
    @Volatile
    private var deferred = false

    init {
        this.tag = javaClass.simpleName
    }

    private fun executeIfMeetingFinished() {
        if (callback == null) return
        if (TangInterface.isConferenceCreated()) {
            LogUtil.i(tag, "attempt2ExecuteIfMeetingFinished -> isInConference, will shoot when conf ended")
            setDeferred(true)
        } else {
            LogUtil.i(tag, "attempt2ExecuteIfMeetingFinished -> shoot")
            onMeetingFinished()
        }
    }

    private fun executeIfDeferred() {
        if (deferred) {
            LogUtil.i(tag, "deferred2ExecuteIfNeeded -> deferred is true, shoot")
            onMeetingFinished()
        }
    }

    private fun setDeferred(deferred: Boolean) {
        this.deferred = deferred
    }

    /**
     * 如果是异步执行，此方法会在会议结束后执行
     */
    open fun onMeetingFinished() {
        // Clearing here means an override that skips super leaves the flag set, so every later end
        // status reruns its work.
        setDeferred(false)
    }

    abstract fun onMessage(jsonObject: JSONObject?)

    /**
     * 对外接口
     */
    fun dispatchMessage(jsonObject: JSONObject?) {
        // 每一次都执行业务代码
        onMessage(jsonObject)
        // 每一次都尝试在会议结束后执行
        executeIfMeetingFinished()
    }

    /**
     * 注册等待会议状态监听，用于在会议结束后执行
     */
    fun registerListener() {
        // Any status other than the three end states is ignored, and even these do nothing unless
        // work was deferred.
        val callback = TangCallback<MeetingStatus> { resp ->
            if (resp?.data === MeetingStatus.LEAVE ||
                    resp?.data === MeetingStatus.END ||
                    resp?.data === MeetingStatus.HOST_END_MEETING)
                executeIfDeferred()
        }
        this.callback = callback
        TangInterface.addMeetingStatusListener(callback)
    }

    /**
     * 注销等待会议状态监听
     */
    fun unregisterListener() {
        // Clearing the flag drops any work still waiting for the meeting to end.
        TangInterface.removeMeetingStatusListener(callback)
        callback = null
        setDeferred(false)
    }
}

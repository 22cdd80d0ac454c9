/*
 * Relays live recording properties from the meeting manager to registered listeners. On creation
 * it subscribes one callback to the meeting manager. When the meeting reports a change to
 * liveRecording, liveRecordDuration or liveRecordStartTime, the callback reads the new value and
 * passes it to every listener in the list. startLiveRecord only forwards the request, so the
 * resulting state arrives later through these property changes. release unsubscribes and empties
 * the list, and after that no listener is notified.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.base.BaseService
import com.tang.meetingsdk.VariantValue

class LiveRecordService : BaseService() {

    companion object {
        private const val TAG = "LiveRecordService"
    }

    /**
     * The manager is looked up on every access rather than stored, so each call uses whatever
     * manager the TangService instance holds at that moment.
     */
    private val meetingManager: MeetingManager
        get() = TangService.getInstance().meetingManager

    /**
     * Listeners are kept in registration order and notified in that order; addCallBack keeps
     * duplicates out.
     */
    private val callbackList: MutableList<LiveRecordServiceCallback> = mutableListOf()


    private val meetingCallback = object : MeetingCallBack() {

        override fun onPropertyChanged(
            propName: String?,
            oldProp: VariantValue?,
            newProp: VariantValue?,
            uFromID: Long
        ) {
            // Property names other than these three are ignored.
            when (propName) {
                "liveRecording" -> {
                    // false is the default handed to getVariantValue, and 0L is the default for
                    // the two time properties below.
                    val isLiveRecording = CommonUtil.getVariantValue(newProp, false)
                    LogUtil.i(TAG, "liveRecording changed: $isLiveRecording")
                    callbackList.forEach {
                        it.onLiveRecordingChanged(isLiveRecording)
                    }
                }

                "liveRecordDuration" -> {
                    val liveRecordDuration = CommonUtil.getVariantValue(newProp, 0L)
                    LogUtil.i(TAG, "liveRecordDuration changed: $liveRecordDuration")
                    callbackList.forEach {
                        it.onLiveRecordDurationChanged(liveRecordDuration)
                    }
                }

                "liveRecordStartTime" -> {
                    val liveRecordStartTime = CommonUtil.getVariantValue(newProp, 0L)
                    LogUtil.i(TAG, "liveRecordStartTime changed: $liveRecordStartTime")
                    callbackList.forEach {
                        it.onLiveRecordStartTimeChanged(liveRecordStartTime)
                    }
                }
            }
        }
    }

    /**
     * The callback is registered at construction, so it stays attached to the manager until
     * release is called.
     */
    init {
        meetingManager.addMeetingCallBackList(meetingCallback)
    }

    fun startLiveRecord() {
        meetingManager.startLiveRecord()
    }

    override fun release() {
        // Unsubscribing first means no later property change can reach listeners once the list is
        // cleared.
        meetingManager.removeMeetingCallBackList(meetingCallback)
        callbackList.clear()
        super.release()
    }

    fun addCallBack(callback: LiveRecordServiceCallback) {
        // Adding the same listener twice has no effect, so each listener hears each change once.
        if (!callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    fun removeCallback(callback: LiveRecordServiceCallback) {
        // Removing a listener that was never added leaves the list unchanged.
        callbackList.remove(callback)
    }

    interface LiveRecordServiceCallback {
        fun onLiveRecordingChanged(isRecording: Boolean)
        fun onLiveRecordDurationChanged(liveRecordDuration: Long)
        fun onLiveRecordStartTimeChanged(liveRecordStartTime: Long)
    }
}

/*
 * Acts on the smart summary auto-start flag and ignores false. On true it turns smart summary on,
 * starts recording if it is not already running, then tells every registered callback.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil

class SmartSummaryAutoStartListener(
    private val service: MeetingRecordService
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (!isEnabled) {
            return
        }
        LogUtil.i("RecordService", "auto start smart summary")
        service.switchSmartSummary(true)
        if (!service.isRecording()) {
            LogUtil.i("RecordService", "and auto start record")
            service.startRecord()
        }
        service.recordServiceCallbackList.forEach {
            it.onSmartSummaryStatusChanged(true)
        }
    }
}

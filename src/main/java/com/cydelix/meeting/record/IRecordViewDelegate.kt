/*
 * Declares what a record view delegate offers: handler setup, record time queries, record actions
 * and recording state checks.
 */
package com.cydelix.meeting.record

interface IRecordViewDelegate {
    fun initRecordEventHandler(handler: RecordEventHandler)
    fun queryRecordTime()
    fun getCurrentRecordTime(): Long
    fun handleRecord()

    /**
     * 自动处理录制逻辑
     */
    fun autohandleRecord()
    fun isSmartSummaryOn(): Boolean
    fun isRecording(): Boolean
}

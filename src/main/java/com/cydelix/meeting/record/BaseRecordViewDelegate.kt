/*
 * Supplies a shared base for record view delegates: it keeps the event handler passed in, gives
 * handleRecord and autohandleRecord empty defaults, and leaves time and state queries to
 * subclasses.
 */
package com.cydelix.meeting.record

import com.cydelix.components.base.BaseViewDelegate

abstract class BaseRecordViewDelegate : BaseViewDelegate(), IRecordViewDelegate {

    protected var recordEventHandler: RecordEventHandler? = null

    override fun initRecordEventHandler(handler: RecordEventHandler) {
        this.recordEventHandler = handler
    }

    override fun handleRecord() {
    }

    /**
     * 自动处理录制逻辑
     */
    override fun autohandleRecord() {
    }

    abstract override fun queryRecordTime()
    abstract override fun getCurrentRecordTime(): Long
    abstract override fun isSmartSummaryOn(): Boolean
    abstract override fun isRecording(): Boolean
}

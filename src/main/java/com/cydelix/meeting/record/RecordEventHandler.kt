/*
 * Receives recording state changes and elapsed recording time from the record delegate.
 */
package com.cydelix.meeting.record

interface RecordEventHandler {
    fun onRecordStateChanged(isRecording:Boolean)
    fun onRecordTimeChanged(liveRecordDuration: Long)
}

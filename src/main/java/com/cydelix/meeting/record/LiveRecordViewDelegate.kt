/*
 * Adapts live recording to the record delegate contract. It reads recording state from
 * LiveRecordViewModel and asks LiveViewModel whether live is enabled. handleRecord starts a
 * recording only when none is running and live is enabled; otherwise it shows a toast explaining
 * why. onBind observes the recording and duration states and forwards each value to the record
 * event handler. It also shows a start toast when recording becomes true.
 */
package com.cydelix.meeting.record

import com.cydelix.components.QsToast
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class LiveRecordViewDelegate : BaseRecordViewDelegate() {
    private val liveViewModel: LiveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }

    private val liveRecordViewModel: LiveRecordViewModel by lazy {
        getViewModel(LiveRecordViewModel::class.java)
    }


    override fun isSmartSummaryOn(): Boolean {
        return liveRecordViewModel.isSmartSummaryOn()
    }

    override fun getCurrentRecordTime(): Long {
        return liveRecordViewModel.getLiveRecordDuration()
    }

    /**
     * No stop is issued here: while a recording runs, the action only shows the end-disabled
     * message.
     */
    override fun handleRecord() {
        if (liveRecordViewModel.isLiveRecording()) {
            showToast(context.getString(R.string.gnet_live_record_end_disable))
        } else {
            if (liveViewModel.isLiveEnable()) {
                liveRecordViewModel.startLiveRecord()
            } else {
                showToast(context.getString(R.string.gnet_live_record_start_disable))
            }
        }

    }

    override fun isRecording(): Boolean {
        return liveRecordViewModel.isLiveRecording()
    }

    override fun autohandleRecord() {
    }

    override fun queryRecordTime() {
        // Record time is refreshed through the live status request on LiveViewModel rather than
        // through the record view model.
        liveViewModel.getLiveStatus(true)
    }

    private fun showRecordStartToast() {
        ConfigService.getSelf()?.let {
            // The toast appears only when isRoleMasterOrJoinHost holds; if getSelf returns null,
            // nothing is shown.
            if (it.isRoleMasterOrJoinHost) {
                QsToast.show(context, context.getString(R.string.gnet_live_record_started))
            }
        }
    }

    override fun onBind() {
        liveRecordViewModel.isLiveRecordingState.observe(this) {
            // Until initRecordEventHandler is called, state changes are not forwarded, although
            // the start toast still appears.
            recordEventHandler?.onRecordStateChanged(it)
            if (it) {
                showRecordStartToast()
            }
        }

        liveRecordViewModel.liveRecordDurationState.observe(this) {
            recordEventHandler?.onRecordTimeChanged(it)
        }
    }
}

/*
 * Relays configuration-sync events to the callbacks registered in ConfigService.syncCallBackList,
 * passing any argument on unchanged. The list is shared with ConfigService and read anew on each
 * event, so callbacks added earlier are reached in list order. No step is guarded, so an exception
 * thrown by one callback stops delivery to the callbacks after it.
 */
package com.cydelix.service

import com.cydelix.service.ConfigService.ConfigSyncCallBack
import com.cydelix.service.ConfigService.syncCallBackList

/**
 * Registered as a ConfigSyncCallBack itself, it only fans each received event out to the shared
 * list and keeps no state of its own.
 */
internal class SyncConfigChangedListener : ConfigSyncCallBack {
    override fun onFreeChatChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onFreeChatChanged()
        }
    }

    override fun onShareChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onShareChanged()
        }
    }

    override fun onShowAttendListChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onShowAttendListChanged()
        }
    }

    // Not forwarded to the registered callbacks.
    override fun onMeetingInfoShowScopeChanged() {
    }

    override fun onRenameChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onRenameChanged()
        }
    }

    override fun onShowRuleChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onShowRuleChanged()
        }
    }

    override fun onWaterMarkChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onWaterMarkChanged()
        }
    }

    override fun onAttendSeqChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onAttendSeqChanged()
        }
    }

    /**
     * The Int is forwarded as received; no range is checked here.
     */
    override fun onVideoStandardSetChanged(videoStandardSet: Int) {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onVideoStandardSetChanged(videoStandardSet)
        }
    }

    override fun onReliveMuteChanged(isSet: Boolean) {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onReliveMuteChanged(isSet)
        }
    }

    override fun onShareNotesChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onShareNotesChanged()
        }
    }

    /**
     * The flag is handed to every callback as is, so each receiver decides what true or false
     * means.
     */
    override fun onShowVideoCloseAttendeeChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onShowVideoCloseAttendeeChanged(isSet)
        }
    }
}

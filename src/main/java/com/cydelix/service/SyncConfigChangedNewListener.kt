/*
 * Relays configuration-sync events, including meeting-info scope, sign-in, waiting-room,
 * red-envelope, lottery, card, subtitle, speech-to-text and barrage-position changes, to every
 * callback in ConfigService.syncCallBackList. The shared list is read on each event and walked in
 * order, and arguments pass through unchanged. Only the barrage-position event does more: it first
 * updates ConfigService with a LiveBarrageType and then notifies the callbacks. With no try or
 * catch anywhere, an exception from one callback keeps the later callbacks in the list from
 * hearing that event.
 */
package com.cydelix.service

import com.cydelix.barrage.util.LiveBarrageType
import com.cydelix.service.ConfigService.ConfigSyncCallBack
import com.cydelix.service.ConfigService.syncCallBackList

/**
 * Carries no fields, so every instance forwards to the same shared list.
 */
internal class SyncConfigChangedNewListener : ConfigSyncCallBack {
    override fun onSignInChanged(isSet: Boolean) {
        // forEach walks the list in the same order as the for loops used by the other events.
        syncCallBackList.forEach {
            it.onSignInChanged(isSet)
        }
    }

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

    /**
     * Unlike SyncConfigChangedListener, this listener forwards the meeting-info scope event to the
     * registered callbacks.
     */
    override fun onMeetingInfoShowScopeChanged() {
        for (syncCallBack in syncCallBackList) {
            syncCallBack.onMeetingInfoShowScopeChanged()
        }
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

    override fun onShowVideoCloseAttendeeChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onShowVideoCloseAttendeeChanged(isSet)
        }
    }
    /**
     * The controller value is passed on without interpretation; its meaning is left to the
     * receivers.
     */
    override fun onWaitingRoomControllerChanged(controller: Int) {
        for (callBack in syncCallBackList) {
            callBack.onWaitingRoomControllerChanged(controller)
        }
    }

    override fun onRedEnvelopeChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onRedEnvelopeChanged(isSet)
        }
    }
    /**
     * A null controller is forwarded as null, so receivers must handle the case where no value is
     * given.
     */
    override fun onCloudDocPermissionChanged(controller: Int?) {
        for (callBack in syncCallBackList) {
            callBack.onCloudDocPermissionChanged(controller)
        }
    }
    override fun onLotteryChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onLotteryChanged(isSet)
        }
    }
    override fun onInteractiveCardChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onInteractiveCardChanged(isSet)
        }
    }
    override fun onSubtitlesChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onSubtitlesChanged(isSet)
        }
    }

    override fun onRecordSttSetChanged(isSet: Boolean) {
        for (callBack in syncCallBackList) {
            callBack.onRecordSttSetChanged(isSet)
        }
    }

    /**
     * Maps the raw position into a barrage type before notifying anyone. Only 0 selects
     * BARRAGE_ROLL, and every other value, such as 1, 2 or -1, selects BARRAGE_LIST. For example,
     * barragePos 0 stores BARRAGE_ROLL and then each callback still receives the raw 0.
     */
    override fun onBarragePosChanged(barragePos: Int) {
        ConfigService.setBarragePos(
            if (barragePos == 0)
                LiveBarrageType.BARRAGE_ROLL
            else
                LiveBarrageType.BARRAGE_LIST)
        // This loop runs after ConfigService.setBarragePos, so ConfigService has already been
        // updated when any callback reacts to the change.
        for (callBack in syncCallBackList) {
            callBack.onBarragePosChanged(barragePos)
        }
    }
}

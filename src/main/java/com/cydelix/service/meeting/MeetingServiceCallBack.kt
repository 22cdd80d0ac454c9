/*
 * Declares a listener for meeting events: quitting, network warnings, status and reconnection,
 * live streaming, classroom and subtitle changes, readiness flags, lock and mute, headset, waiting
 * room and shared sync lists. Every method has an empty default body, so an implementer overrides
 * only the events it needs and ignores the rest. Several callbacks pass the old and new values
 * together, so a listener can react to the change itself rather than only to the latest state.
 */
package com.cydelix.service.meeting

import com.cydelix.common.bean.HeadSetData
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

interface MeetingServiceCallBack {
    fun onBeforeQuit() {}
    /**
     * reason is nullable, so an override must handle a quit that carries no QuitReason.
     */
    fun onQuit(reason: QuitReason?) {}
    fun onNetworkWarning() {}
    fun onStatusChanged(status: MeetingStatus) {}
    fun onReconnected() {}
    fun onReceiveSTTStatusMessage(state: Long) {}
    fun onReceivedCustomMessage(from: Long, message: String?) {}
    fun onShareMusicUsersChanged(list: MutableList<Long>?, isShareMusic: Boolean) {}
    fun onSyncListChanged(syncList: String?) {}
    fun onSyncModeChange(syncMode: String) {}
    fun onVideoInfoChanged(list: MutableList<Pair<Long, String>>) {}
    fun onLocalRecordUserChanged(list: MutableList<Long>?) {}
    fun onQueryConferenceContinued() {}
    fun onStartLiveUserChanged(oldValue: Long, newValue: Long) {}
    fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {}
    fun onLiveDurationChanged(oldValue: Long, newValue: Long) {}
    fun onLiveModeChanged(oldValue: Int, newValue: Int) {}
    fun onAISubtitleTTSChanged(typeValue: Int) {}
    /**
     * canHandup is a nullable Boolean, so null is a third case an override must handle besides
     * true and false.
     */
    fun onHandupChange(canHandup: Boolean?) {}
    fun onRollCallChanged(rollCallInfo: String) {}
    fun onClassroomStatusChanged(value: String?) {}
    fun onSubtitleLangChanged(lang: String) {}
    fun onClassroomCoachChanged(value: String?) {}
    /**
     * Gives both the old and new value for key, and either one may be null.
     */
    fun configDataItemChanged(key: Long, oldValue: String?, newValue: String?) {}
    fun onReceiveCloudDocSpeakerChanged(value: String?) {}
    fun onWhiteboardReadyChanged(whiteboardReady: Boolean) {}
    fun onDesktopReadyChanged(desktopReady: Boolean) {}
    fun onMeetingReadyChanged(meetingReady: Boolean) {}
    fun onVideoReadyChanged(videoReady: Boolean) {}
    fun onChatReadyReadyChanged(chatReady: Boolean) {}
    fun onDocumentReadyChanged(documentReady: Boolean) {}
    fun onAllowChangeLangChanged(isAllow: Boolean) {}
    /**
     * isLock can be null as well as true or false.
     */
    fun onLockChanged(isLock: Boolean?) {}
    fun onMuteAllChanged(isAllMuted: Boolean) {}
    fun onHeadsetChangeListener(headSetData: HeadSetData) {}
    fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {}
    fun onQueryWaitingStatus(isSucceed: Boolean) {}
    fun onAnnouncementChanged(announcement: String) {}
    fun onSyncShareChanged(syncListInfo: String) {}
    fun onSettingChanged(uUserID: Long, pChangedSetting: String?) {}
    fun onSyncShareChangedNew(syncListInfo: String) {}
    fun onImmersiveStatusChanged(isOpen: Boolean) {}
}

/*
 * Tracks the local user's role in a live room by listening to the user and meeting services and
 * publishing the result through LiveData. The view model registers itself with both services when
 * it is constructed and unregisters when it is cleared, so it receives callbacks only between
 * those two points. Of all the callbacks it implements, only the power-change handler produces
 * output: it maps the local user's role to a short code in roleLiveData. The other overrides defer
 * to the interfaces' default bodies.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.common.bean.HeadSetData
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListReq
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

/**
 * A single instance listens to both the user service and the meeting service, so it has to be
 * registered with, and removed from, each of them.
 */
class LiveNoticeViewModel:BaseViewModel(), UserServiceCallBack, MeetingServiceCallBack {

    companion object{
        private const val TAG = "ChatLiveViewModel"
    }
    /**
     * ServiceManager resolves each service on first access and the lazy delegate caches it. The
     * init block forces that access during construction, so registration and removal both use the
     * same cached instance.
     */
    private val mUserService: UserService by lazy { ServiceManager.useService<UserService>() }
    private val mMeetingService: MeetingService by lazy { ServiceManager.useService<MeetingService>() }

    /**
     * Starts as the empty string, which is also the code posted when the local user holds none of
     * the recognised roles. Observers therefore cannot tell "no event yet" apart from "no role".
     */
    val roleLiveData = MutableLiveData("")

    /**
     * Holds a quit flag that starts as false.
     */
    val quitLiveData = MutableLiveData(false)

    /**
     * Each registration passes this, so the services hold a reference to the view model until
     * onCleared removes it. Both registrations must happen before any role event can reach
     * onUserPowerChanged.
     */
    init {
        mUserService.addUserCallback(this)
        mMeetingService.addMeetingCallback(this)
    }

    /**
     * Unregisters from the same cached service instances that init used. After this, neither
     * service delivers events to, or keeps a reference to, a view model whose owner has gone.
     */
    override fun onCleared() {
        mUserService.removeUserCallback(this)
        mMeetingService.removeMeetingCallback(this)
    }

    /**
     * Like most overrides below, this adds nothing beyond the interface's default implementation.
     */
    override fun onLiveStatusChanged(i: Long, i1: Long) {
        super.onLiveStatusChanged(i, i1)
    }

    override fun onLiveModeChanged(i: Int, i1: Int) {
        super.onLiveModeChanged(i, i1)
    }

    override fun onStartLiveUserChanged(i: Long, i1: Long) {
        super.onStartLiveUserChanged(i, i1)
    }

    override fun onReconnected() {
        super.onReconnected()
    }

    override fun onUserCameraError(oUser: GNetUser?) {
        super.onUserCameraError(oUser)
    }

    override fun onInviteSpeakChanged(oUser: GNetUser?) {
        super.onInviteSpeakChanged(oUser)
    }

    override fun onUserPresetRoomIdChanged(user: GNetUser?, oldRoomId: Long, newRoomId: Long) {
        super.onUserPresetRoomIdChanged(user, oldRoomId, newRoomId)
    }

    override fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        user.isMySelf
    }

    override fun onRoleLost(olUserId: MutableList<Long>?) {
        super.onRoleLost(olUserId)
    }

    override fun onWaitingRoomUsersAdded(weUsers: MutableList<GNetUser>?) {
        super.onWaitingRoomUsersAdded(weUsers)
    }

    override fun onWaitingRoomUsersRemoved(weUserIds: MutableList<Long>?) {
        super.onWaitingRoomUsersRemoved(weUserIds)
    }

    override fun onLocalRecordUserChanged(olUserIds: MutableList<Long>?) {
        super.onLocalRecordUserChanged(olUserIds)
    }

    override fun onUserListChanged(oUsers: MutableList<GNetUser>?) {
        super.onUserListChanged(oUsers)
    }

    override fun onUsersAdded(oUsers: MutableList<GNetUser>?) {
        super.onUsersAdded(oUsers)
    }

    override fun onUserTagChanged(i: String?, oUsers: GNetUser?) {
        super.onUserTagChanged(i, oUsers)
    }

    override fun onUsersRemoved(oUsers: MutableList<GNetUser>?) {
        super.onUsersRemoved(oUsers)
    }

    /**
     * Role changes reported through this callback are not mapped into roleLiveData; only
     * onUserPowerChanged updates it.
     */
    override fun onUserRoleChanged(oModifiedUser: GNetUser?, lUserId: Long) {
        super.onUserRoleChanged(oModifiedUser, lUserId)
    }

    // Posts the own role: "1" master, "2" guest, "3" joint host, "" otherwise
    override fun onUserPowerChanged(user: GNetUser, oldValue: String, lUserId: Long) {
        // Events about other users are ignored, so only the local user's role reaches
        // roleLiveData. The checks run in priority order: a user reporting both isRoleMaster and
        // isGuest posts "1", and one with isGuest false and isJointHost true posts "3". postValue
        // lets this callback arrive on any thread, but if several posts happen before the main
        // thread runs, observers receive only the last value.
        if (user.isMySelf){
           if (user.isRoleMaster){
               roleLiveData.postValue("1")
           }else if (user.isGuest){
               roleLiveData.postValue("2")
           }else if (user.isJointHost){
               roleLiveData.postValue("3")
           }else{
               roleLiveData.postValue("")
           }

        }
    }

    override fun onUserPropertiesChanged(oModifiedUser: GNetUser?) {
        super.onUserPropertiesChanged(oModifiedUser)
    }

    override fun onUserNameChanged(oModifiedUser: GNetUser?) {
        super.onUserNameChanged(oModifiedUser)
    }

    override fun onUserListWeightChanged() {
        super.onUserListWeightChanged()
    }

    override fun onUserCustomStrChanged(user: GNetUser?) {
        super.onUserCustomStrChanged(user)
    }

    override fun onUserCustomStrChanged(user: GNetUser?, str: GNetUser.CustomStr?) {
        super.onUserCustomStrChanged(user, str)
    }

    override fun onUsersInitialed() {
        super.onUsersInitialed()
    }

    override fun onSubtitleLangChanged(lang: String?) {
        super.onSubtitleLangChanged(lang)
    }

    /**
     * Meeting status changes go only to the default handler. Role tracking here depends on
     * power-change events alone, not on meeting status.
     */
    override fun onStatusChanged(paramMeetingStatus: MeetingStatus?) {
        super.onStatusChanged(paramMeetingStatus)
    }

    override fun onQueryWaitingStatus(isWaitingPassed: Boolean) {
        super.onQueryWaitingStatus(isWaitingPassed)
    }

    override fun onHandupChange(paramBoolean: Boolean?) {
        super.onHandupChange(paramBoolean)
    }

    /**
     * Joint-host changes go only to the default handler. A joint host appears in roleLiveData as
     * "3" only when a power change arrives for the local user.
     */
    override fun onJointHostChanged(wUser: GNetUser?, isHosted: Boolean) {
        super.onJointHostChanged(wUser, isHosted)
    }

    override fun onChangeRoleFailed(nRetCode: Long) {
        super.onChangeRoleFailed(nRetCode)
    }

    override fun onTempStarsChanged(lAddStarRemain: GNetUser?) {
        super.onTempStarsChanged(lAddStarRemain)
    }

    override fun onStarsChanged(lAddStarRemain: GNetUser?) {
        super.onStarsChanged(lAddStarRemain)
    }

    override fun onUserOnStageIndexChanged(changeUser: GNetUser?, newIndex: Int) {
        super.onUserOnStageIndexChanged(changeUser, newIndex)
    }

    override fun onUserVideosChanged(changedUser: GNetUser?) {
        super.onUserVideosChanged(changedUser)
    }

    override fun onMainSpeakerChanged(newSpeaker: GNetUser?, oldSpeaker: GNetUser?, operatorId: Long) {
        super.onMainSpeakerChanged(newSpeaker, oldSpeaker, operatorId)
    }

    override fun onReceivedCustomMessage(lUserId: Long, s: String?) {
        super.onReceivedCustomMessage(lUserId, s)
    }

    override fun onReceiveCloudDocSpeakerChanged(paramNumId: String?) {
        super.onReceiveCloudDocSpeakerChanged(paramNumId)
    }

    override fun onNetworkWarning() {
        super.onNetworkWarning()
    }

    override fun onVideoInfoChanged(list: MutableList<Pair<Long, String>>?) {
        super.onVideoInfoChanged(list)
    }

    override fun onLiveDurationChanged(startTime: Long, duration: Long) {
        super.onLiveDurationChanged(startTime, duration)
    }

    override fun onSyncModeChange(mode: String?) {
        super.onSyncModeChange(mode)
    }

    override fun onSyncShareChanged(paramString: String?) {
        super.onSyncShareChanged(paramString)
    }

    override fun onSyncShareChangedNew(syncShare: String?) {
        super.onSyncShareChangedNew(syncShare)
    }

    override fun onSyncListChanged(list: String?) {
        super.onSyncListChanged(list)
    }

    override fun onReceiveSTTStatusMessage(subStatus: Long) {
        super.onReceiveSTTStatusMessage(subStatus)
    }

    override fun onDocumentReadyChanged(isReady: Boolean) {
        super.onDocumentReadyChanged(isReady)
    }

    override fun onMeetingReadyChanged(isReady: Boolean) {
        super.onMeetingReadyChanged(isReady)
    }

    override fun onChatReadyReadyChanged(isReady: Boolean) {
        super.onChatReadyReadyChanged(isReady)
    }

    override fun onAISubtitleTTSChanged(role: Int) {
        super.onAISubtitleTTSChanged(role)
    }

    override fun onWhiteboardReadyChanged(isReady: Boolean) {
        super.onWhiteboardReadyChanged(isReady)
    }

    override fun onVideoReadyChanged(isReady: Boolean) {
        super.onVideoReadyChanged(isReady)
    }

    override fun onSetWaittingRoomStatusChanged(enable: Boolean, operatorId: Long) {
        super.onSetWaittingRoomStatusChanged(enable, operatorId)
    }

    override fun onLockChanged(isLock: Boolean?) {
        super.onLockChanged(isLock)
    }

    override fun onMuteAllChanged(isMuteAll: Boolean) {
        super.onMuteAllChanged(isMuteAll)
    }

    override fun onShareMusicUsersChanged(IDs: MutableList<Long>?, isSharing: Boolean) {
        super.onShareMusicUsersChanged(IDs, isSharing)
    }

    override fun onDesktopReadyChanged(isReady: Boolean) {
        super.onDesktopReadyChanged(isReady)
    }

    override fun onBeforeQuit() {
        super.onBeforeQuit()
    }

    /**
     * Passes the quit reason on to the interface default.
     */
    override fun onQuit(quitReason: QuitReason?) {
        super.onQuit(quitReason)
    }

    override fun onMemberCountChanged(nOldNum: Int, nNewNum: Int) {
        super.onMemberCountChanged(nOldNum, nNewNum)
    }

    override fun onSettingChanged(whatChanged: Long, arg: String?) {
        super.onSettingChanged(whatChanged, arg)
    }

    override fun onAnnouncementChanged(arg: String?) {
        super.onAnnouncementChanged(arg)
    }

    override fun onAllowChangeLangChanged(arg: Boolean) {
        super.onAllowChangeLangChanged(arg)
    }

    override fun onRollCallChanged(arg: String?) {
        super.onRollCallChanged(arg)
    }

    override fun onClassroomStatusChanged(arg: String?) {
        super.onClassroomStatusChanged(arg)
    }

    override fun onClassroomCoachChanged(arg: String?) {
        super.onClassroomCoachChanged(arg)
    }

    override fun configDataItemChanged(arg1: Long, arg2: String?, arg3: String?) {
        super.configDataItemChanged(arg1, arg2, arg3)
    }

    override fun onQueryConferenceContinued() {
        super.onQueryConferenceContinued()
    }

    override fun onHeadsetChangeListener(arg: HeadSetData?) {
        super.onHeadsetChangeListener(arg)
    }

    override fun onUserSpeakingChanged(speakUser: GNetUser?) {
        super.onUserSpeakingChanged(speakUser)
    }

    override fun onUserSyncListChanged(paramUserListReq: UserListReq?) {
        super.onUserSyncListChanged(paramUserListReq)
    }

    /**
     * Guest-role changes are also left to the default body. A guest appears in roleLiveData as "2"
     * only after a power change for the local user.
     */
    override fun onGuestRoleChanged(user: GNetUser?, isGuest: Boolean) {
        super.onGuestRoleChanged(user, isGuest)
    }

}

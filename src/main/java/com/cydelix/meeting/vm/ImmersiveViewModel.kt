/*
 * Tracks the meeting's immersive mode for the UI: on creation it registers itself with the
 * meeting, user and plugin services, loads config item 136 into ConfigService, and starts the
 * immersive plugin install when the mode is on but the plugin is neither available nor
 * downloading. Download events for that plugin are posted to two LiveData fields, which the UI can
 * pair with showDialog, updateDialog and dismissDialog. The flag isNeedTransparentBg carries the
 * self user's transparent-background request across the plugin install, so a request made early is
 * applied on SUCCESS. When the operator leaves and this client is picked as the latest operator,
 * it writes a stopped config back. Most overrides only forward to super, and onCleared undoes the
 * registrations.
 */
package com.cydelix.meeting.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.alert.FakeToast
import com.sellelor.common.alert.GnetAlertToast
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.HeadSetData
import com.cydelix.components.QsToast
import com.cydelix.config.MeetingImmersiveConfig
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.service.BeautyService
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.service.PluginService
import com.cydelix.service.PluginType
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListReq
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

/**
 * Implementing the three callback interfaces lets init register this instance directly; overrides
 * that only call super keep the inherited behaviour and change nothing here.
 */
class ImmersiveViewModel : BaseViewModel(), UserServiceCallBack, MeetingServiceCallBack, PluginService.PluginServiceCallBack {

    // 轻提示
    private var fakeToast: FakeToast? = null

    /**
     * True while the self user's transparent property is on; set in onUserPropertiesChanged, read
     * on plugin SUCCESS to apply the background late, and cleared when immersive mode stops.
     */
    private var isNeedTransparentBg = false
    /**
     * Looks up the shared ServiceManager.serviceMap and creates the service reflectively only if
     * no instance is registered yet, so an existing instance is reused; the non-null cast means
     * the cached value is never null despite the nullable type.
     */
    private val meetingService: MeetingService? by lazy {
        if (ServiceManager.serviceMap[MeetingService::class.java] == null) {
            ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
        }
        ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }
    /**
     * The concrete class comes from ServiceManager.userServiceClz and is logged before creation;
     * if a UserService is already registered, the RoomUserService entry is left as it is.
     */
    private val userService: UserService? by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
            // 同一个实例同时注册为 UserService 和 RoomUserService
            (ServiceManager.userServiceClz.newInstance() as UserService).also {
                ServiceManager.serviceMap[UserService::class.java] = it
                ServiceManager.serviceMap[RoomUserService::class.java] = it
            }
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }
    private val pluginService by lazy {
        if (ServiceManager.serviceMap[PluginService::class.java] == null) {
            ServiceManager.serviceMap[PluginService::class.java] = PluginService::class.java.newInstance()
        }
        ServiceManager.serviceMap[PluginService::class.java] as PluginService
    }
    /**
     * Same lookup-or-create pattern; used for plugin availability checks, the immersive install
     * and toggling the transparent background.
     */
    private val beautyService by lazy {
        if (ServiceManager.serviceMap[BeautyService::class.java] == null) {
            ServiceManager.serviceMap[BeautyService::class.java] = BeautyService::class.java.newInstance()
        }
        ServiceManager.serviceMap[BeautyService::class.java] as BeautyService
    }

    // 沉浸式插件安装状态监控
    val pluginStateLiveData = MutableLiveData<PluginDownloadState>()
    /**
     * Receives only LOADING progress values, while pluginStateLiveData gets START, SUCCESS and
     * FAIL; postValue allows posting from any thread, and rapid posts may collapse so observers
     * see only the latest value.
     */
    val pluginProgressLiveData = MutableLiveData<Int>()

    /**
     * The plugin callback is registered before checkImmersiveMode, so download events triggered by
     * the install call can reach this instance.
     */
    init {
        meetingService?.addMeetingCallback(this)
        userService?.addUserCallback(this)
        pluginService.addPluginServiceCallbackList(this)
        checkImmersiveMode()
    }

    /**
     * Removes the same three registrations made in init so the services stop calling back into a
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        meetingService?.removeMeetingCallback(this)
        userService?.removeUserCallback(this)
        pluginService.removePluginServiceCallbackList(this)
    }

    /**
     * Re-reads item 136 into ConfigService on every call (init, meeting ready, immersive start).
     * Example: mode on, plugin missing, no download running → install starts; a second call while
     * that download runs is skipped by the isImmersiveDownloading check.
     */
    private fun checkImmersiveMode() {
        ConfigService.onImmersiveConfigChanged(meetingService?.getConfigDataItem(136L))
        if (ConfigService.isImmersiveMode()) {
            if (!beautyService.checkAvailable() && !beautyService.isImmersiveDownloading()) {
                beautyService.installImmersivePlugin()
            }
        }
    }

    /**
     * Called only from onUsersRemoved; returns early when the mode is already off, so repeated
     * calls write nothing.
     */
    private fun stopImmersiveMode() {
        if (!ConfigService.isImmersiveMode()) {
            return
        }
        LogUtil.i("ImmersiveViewModel", "stopImmersiveMode")
        val config = MeetingImmersiveConfig().apply {
            status = 0
            operator = null
        }
        // Gson omits null fields by default, so the JSON carries status 0 and no operator key; the
        // same string is both stored in item 136 and passed to onImmersiveModeChange.
        val value = Gson().toJson(config)

        meetingService?.setConfigDataItem(136L, value)
        meetingService?.onImmersiveModeChange(value)

        // 处于这些直播状态时不恢复72号配置
        if (meetingService?.liveStatus in listOf(1L, 2L, 3L, 6L)) {
            return
        }
        // Writes and notifies only when the value differs from "0", so an item already at "0"
        // triggers no extra write or sync callback; a null value counts as different.
        if (meetingService?.getConfigDataItem(72L) != "0") {
            meetingService?.setConfigDataItem(72L, "0")
            meetingService?.onSyncStatusChange("0")
        }
    }

    override fun onSetWaittingRoomStatusChanged(status: Boolean, flag: Long) {
        super.onSetWaittingRoomStatusChanged(status, flag)
    }

    override fun onBeforeQuit() {
        super.onBeforeQuit()
    }

    override fun configDataItemChanged(key: Long, oldValue: String?, newValue: String?) {
        super.configDataItemChanged(key, oldValue, newValue)
    }

    override fun onReconnected() {
        super.onReconnected()
    }

    override fun onQueryConferenceContinued() {
        super.onQueryConferenceContinued()
    }

    override fun onQuit(reason: QuitReason?) {
        super.onQuit(reason)
    }

    override fun onReceivedCustomMessage(type: Long, content: String?) {
        super.onReceivedCustomMessage(type, content)
    }

    override fun onSyncListChanged(content: String?) {
        super.onSyncListChanged(content)
    }

    override fun onAllowChangeLangChanged(allowChangeLangState: Boolean) {
        super.onAllowChangeLangChanged(allowChangeLangState)
    }

    override fun onQueryWaitingStatus(waiting: Boolean) {
        super.onQueryWaitingStatus(waiting)
    }

    /**
     * Cancels the toast but keeps the field, so a later updateDialog still targets the cancelled
     * toast until showDialog replaces it.
     */
    fun dismissDialog() {
        fakeToast?.cancel()
    }

    /**
     * Cancels any previous loading toast first so only one is held, then shows a new one at "0%",
     * offset by 100 dp converted to pixels; the text comes from the application context while
     * display uses the passed context.
     */
    fun showDialog(context: Context) {
        val bottomMax = DensityUtils.dp2px(context, 100f)
        fakeToast?.cancel()
        fakeToast = GnetAlertToast.showLoading(context, ImmersiveViewModel.context.getString(R.string.gnet_immersive_download, "0%"), ty = bottomMax)
    }

    /**
     * Does nothing if showDialog was never called; a percent of 42 becomes the message argument
     * "42%".
     */
    fun updateDialog(percent: Int) {
        fakeToast?.updateMessage(ImmersiveViewModel.context.getString(R.string.gnet_immersive_download, "$percent%"))
    }

    override fun onSubtitleLangChanged(lang: String) {
        super.onSubtitleLangChanged(lang)
    }

    override fun onSyncShareChanged(content: String) {
        super.onSyncShareChanged(content)
    }

    override fun onSyncShareChangedNew(content: String) {
        super.onSyncShareChangedNew(content)
    }

    override fun onSyncModeChange(content: String) {
        super.onSyncModeChange(content)
    }

    override fun onClassroomStatusChanged(status: String?) {
        super.onClassroomStatusChanged(status)
    }

    override fun onClassroomCoachChanged(status: String?) {
        super.onClassroomCoachChanged(status)
    }

    override fun onRollCallChanged(status: String) {
        super.onRollCallChanged(status)
    }

    override fun onAnnouncementChanged(announcement: String) {
        super.onAnnouncementChanged(announcement)
    }

    override fun onChatReadyReadyChanged(isReady: Boolean) {
        super.onChatReadyReadyChanged(isReady)
    }

    override fun onDocumentReadyChanged(isReady: Boolean) {
        super.onDocumentReadyChanged(isReady)
    }

    override fun onLiveDurationChanged(duration: Long, startTime: Long) {
        super.onLiveDurationChanged(duration, startTime)
    }

    override fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {
        super.onLiveStatusChanged(oldStatus, newStatus)
    }

    override fun onAISubtitleTTSChanged(showable: Int) {
        super.onAISubtitleTTSChanged(showable)
    }

    override fun onHeadsetChangeListener(headSetData: HeadSetData) {
        super.onHeadsetChangeListener(headSetData)
    }

    override fun onVideoInfoChanged(videoInfos: MutableList<Pair<Long, String>>) {
        super.onVideoInfoChanged(videoInfos)
    }

    override fun onNetworkWarning() {
        super.onNetworkWarning()
    }

    override fun onReceiveCloudDocSpeakerChanged(speakerId: String?) {
        super.onReceiveCloudDocSpeakerChanged(speakerId)
    }

    override fun onReceiveSTTStatusMessage(msgType: Long) {
        super.onReceiveSTTStatusMessage(msgType)
    }

    override fun onLiveModeChanged(oldModel: Int, newModel: Int) {
        super.onLiveModeChanged(oldModel, newModel)
    }

    override fun onStartLiveUserChanged(oldStartLiveUser: Long, newStartLiveUser: Long) {
        super.onStartLiveUserChanged(oldStartLiveUser, newStartLiveUser)
    }

    /**
     * Unlike most overrides this does not call super; only the ready transition re-runs the config
     * read and possible install, and false is ignored.
     */
    override fun onMeetingReadyChanged(isReady: Boolean) {
        if (isReady) {
            checkImmersiveMode()
        }
    }

    override fun onWhiteboardReadyChanged(isReady: Boolean) {
        super.onWhiteboardReadyChanged(isReady)
    }

    override fun onShareMusicUsersChanged(userList: MutableList<Long>?, isMixVideo: Boolean) {
        super.onShareMusicUsersChanged(userList, isMixVideo)
    }

    override fun onVideoReadyChanged(isReady: Boolean) {
        super.onVideoReadyChanged(isReady)
    }

    override fun onDesktopReadyChanged(isReady: Boolean) {
        super.onDesktopReadyChanged(isReady)
    }

    override fun onLockChanged(isLocked: Boolean?) {
        super.onLockChanged(isLocked)
    }

    override fun onHandupChange(isHandUp: Boolean?) {
        super.onHandupChange(isHandUp)
    }

    override fun onMainSpeakerChanged(oldSpeaker: GNetUser?, newSpeaker: GNetUser?, userId: Long) {
        super.onMainSpeakerChanged(oldSpeaker, newSpeaker, userId)
    }

    override fun onStatusChanged(status: MeetingStatus) {
        super.onStatusChanged(status)
    }

    override fun onLocalRecordUserChanged(userIds: MutableList<Long>?) {
        super.onLocalRecordUserChanged(userIds)
    }

    override fun onMuteAllChanged(forbidden: Boolean) {
        super.onMuteAllChanged(forbidden)
    }

    override fun onSettingChanged(key: Long, value: String?) {
        super.onSettingChanged(key, value)
    }

    override fun onUserListWeightChanged() {
        super.onUserListWeightChanged()
    }

    override fun onStarsChanged(stars: GNetUser) {
        super.onStarsChanged(stars)
    }

    override fun onTempStarsChanged(tempStars: GNetUser) {
        super.onTempStarsChanged(tempStars)
    }

    override fun onUserListChanged(users: List<GNetUser>) {
        super.onUserListChanged(users)
    }

    override fun onMemberCountChanged(oldMemberCount: Int, newMemberCount: Int) {
        super.onMemberCountChanged(oldMemberCount, newMemberCount)
    }

    override fun onUsersAdded(userList: List<GNetUser>) {
        super.onUsersAdded(userList)
    }

    /**
     * Only acts when immersive mode is on and one of the removed users is the current operator.
     */
    override fun onUsersRemoved(userList: List<GNetUser>) {
        super.onUsersRemoved(userList)

        // 如果当前处于沉浸式模式,需要校验是否少的人不是操作者
        if (ConfigService.isImmersiveMode()) {
            val inOperator = userList.any { it.userId == ConfigService.getImmersiveConfig()?.operator }
            if (inOperator) {
                // Example: operator 7 leaves; online users are sorted by ascending index and the
                // last one whose customStr.i equals 1 is taken, say userId 9; only the client
                // whose selfId is 9 calls stopImmersiveMode, so one client writes the stopped
                // config.
                val latestOperator = userService?.getOnLineUsers()?.sortedBy { it.index }?.lastOrNull { it.customStr?.i == 1 }?.userId
                // i为1则说明是操作者
                if (latestOperator == userService?.selfId) {
                    stopImmersiveMode()
                }
            }
        }
    }

    override fun onUserRoleChanged(user: GNetUser, oldRole: Long) {
        super.onUserRoleChanged(user, oldRole)
    }

    override fun onUserOnStageIndexChanged(user: GNetUser, oldIndex: Int) {
        super.onUserOnStageIndexChanged(user, oldIndex)
    }

    override fun onHostChanged(oldHost: GNetUser?, newHost: GNetUser?) {
        super.onHostChanged(oldHost, newHost)
    }

    override fun onInviteSpeakChanged(inviter: GNetUser) {
        super.onInviteSpeakChanged(inviter)
    }

    override fun onChangeRoleFailed(role: Long) {
        super.onChangeRoleFailed(role)
    }

    override fun onGuestRoleChanged(user: GNetUser, isGuest: Boolean) {
        super.onGuestRoleChanged(user, isGuest)
    }

    override fun onRoleLost(userIds: List<Long>) {
        super.onRoleLost(userIds)
    }

    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        super.onJointHostChanged(user, isJointHost)
    }

    override fun onUserSpeakingChanged(user: GNetUser) {
        super.onUserSpeakingChanged(user)
    }

    override fun onUserNameChanged(user: GNetUser) {
        super.onUserNameChanged(user)
    }

    override fun onUserTagChanged(extraTag: String?, user: GNetUser) {
        super.onUserTagChanged(extraTag, user)
    }

    override fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        super.onUserCurrentRoomIdChanged(user, oldRoomId, newRoomId)
    }

    override fun onUserPresetRoomIdChanged(user: GNetUser, oldPresetRoomId: Long, newPresetRoomId: Long) {
        super.onUserPresetRoomIdChanged(user, oldPresetRoomId, newPresetRoomId)
    }

    override fun onUserVideosChanged(user: GNetUser) {
        super.onUserVideosChanged(user)
    }

    override fun onUserPowerChanged(user: GNetUser, propertyName: String, propertyValue: Long) {
        super.onUserPowerChanged(user, propertyName, propertyValue)
    }

    override fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {
        super.onWaitingRoomUsersAdded(userList)
    }

    override fun onWaitingRoomUsersRemoved(userIds: List<Long>?) {
        super.onWaitingRoomUsersRemoved(userIds)
    }

    override fun onUsersInitialed() {
        super.onUsersInitialed()
    }

    override fun onUserCameraError(user: GNetUser) {
        super.onUserCameraError(user)
    }

    override fun onUserCustomStrChanged(user: GNetUser, customStr: GNetUser.CustomStr?) {
        super.onUserCustomStrChanged(user, customStr)
    }

    override fun onUserCustomStrChanged(user: GNetUser) {
        super.onUserCustomStrChanged(user)
    }

    override fun onUserSyncListChanged(req: UserListReq) {
        super.onUserSyncListChanged(req)
    }

    /**
     * Reacts only to transparent-property changes of the self user. The flag is recorded even when
     * the plugin is unavailable; in that case only the true value is applied later, by the SUCCESS
     * branch of onPluginDownloadStateUpdated.
     */
    override fun onUserPropertiesChanged(user: GNetUser) {
        super.onUserPropertiesChanged(user)
        if (user.propertyChangeType == GNetUser.PropertyChangeType.chgTransparent && user.isMySelf) {
            if (user.transparent) {
                isNeedTransparentBg = true
                if (beautyService.checkAvailable()) {
                    beautyService.enableTransparentBg(true)
                }
            } else {
                isNeedTransparentBg = false
                if (beautyService.checkAvailable()) {
                    beautyService.enableTransparentBg(false)
                }
            }
        }
    }

    /**
     * Only the IMMERSIVE plugin is handled and other states are ignored. START, SUCCESS and FAIL
     * go to the state LiveData, LOADING only to the progress LiveData; SUCCESS also turns on the
     * transparent background if it was requested while the plugin was missing.
     */
    override fun onPluginDownloadStateUpdated(plugin: PluginType, state: PluginDownloadState, progress: Int) {
        when (plugin) {
            PluginType.IMMERSIVE -> {
                when (state) {
                    PluginDownloadState.START -> {
                        pluginStateLiveData.postValue(state)
                    }

                    PluginDownloadState.LOADING -> {
                        pluginProgressLiveData.postValue(progress)
                    }

                    PluginDownloadState.SUCCESS -> {
                        pluginStateLiveData.postValue(state)
                        if (isNeedTransparentBg) {
                            beautyService.enableTransparentBg(true)
                        }
                    }

                    PluginDownloadState.FAIL -> {
                        pluginStateLiveData.postValue(state)
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Start shows a toast with the host role name replaced and re-runs checkImmersiveMode so the
     * plugin gets installed if needed.
     */
    override fun onImmersiveStatusChanged(isStart: Boolean) {
        if (isStart) {
            QsToast.show(MeetingControlViewModel.context, ImmersiveViewModel.context.getString(R.string.gnet_immersive_start).replaceHostRoleNameIfNeeded())
            checkImmersiveMode()
        } else {
            QsToast.show(MeetingControlViewModel.context, ImmersiveViewModel.context.getString(R.string.gnet_immersive_stop))
            // On stop, a pending transparent request is cleared in three steps: the local flag,
            // the self user's "transparent" attribute set to "0" on the server side, and the
            // plugin effect when available; without the flag nothing is touched.
            if (isNeedTransparentBg) {
                isNeedTransparentBg = false
                userService?.let {
                    val selfId = it.selfId
                    userService?.updateUserAttribute(selfId, "transparent", "0")
                }
                if (beautyService.checkAvailable()) {
                    beautyService.enableTransparentBg(false)
                }
            }
        }
    }

    /**
     * The getter reads TangSdkApp.appContext on each access, so strings and toasts use the
     * application context and the view model keeps no reference to an Activity.
     */
    companion object {
        val context: Context
            get() = TangSdkApp.appContext
    }
}

/*
 * Wraps the conference manager that TangService exposes and turns its events into calls on every
 * registered MeetingServiceCallBack and updates to ConfigService. Outgoing calls, such as
 * settings, config items, lock, MCU and live queries, go straight to the manager (or to the team
 * manager's main meeting while teams are running). They fall back to false, 0, "" or the caller's
 * default when no manager exists. The init block registers meetingCallback, the audio router
 * listener, the screen listener and the config sync callback, and release() removes most of them
 * again. Shared flags steer the flow: isQuitBefore blocks most calls once OnBeforeQuit has fired,
 * isDisconnected and isQuit follow readiness and errors, and cached live values filter out
 * repeated live events. On quit, onQuitEx either finishes at once or shows a dialog; finishMeeting
 * then tells every callback, clears the list and reports a status through TangInterface.
 */
package com.cydelix.service.meeting

import android.os.Build
import android.os.Handler
import android.util.Log
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydelix.TangSdkApp
import com.cydelix.common.ApplicationViewModelScope
import com.cydelix.common.bean.HeadSetData
import com.cydelix.common.callback.OnHeadsetStateChangedListener
import com.cydelix.common.utils.GsonUtils
import com.cydelix.components.QsToast
import com.cydelix.data.SystemInfo
import com.cydelix.data.VideoInfo
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.settings.HostLocalSettingsCoordinator
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.audiorouter.AudioRouterChangeReceiver
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.SyncService
import com.cydelix.service.VideoService
import com.cydelix.service.base.IMeetingService
import com.cydelix.service.dialog.QuitMeetingDialog
import com.cydelix.service.keeplive.KeepLiveService
import com.cydelix.service.util.ConferenceContext
import com.cydelix.service.util.ScreenObserver
import com.cydelix.tangmeeting.R
import com.cydelix.tools.ToolWindow
import com.tang.meetingsdk.LiveMsgType
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.VariantValue
import com.tang.meetingsdk.bean.MeetingStatus
import com.tang.meetingsdk.utils.TangLogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves as the meeting-level IMeetingService and also receives headset and screen on/off events.
 * The screen listener is added in init and removed in release().
 */
class MeetingService : IMeetingService(), OnHeadsetStateChangedListener, ScreenObserver.ScreenStateListener {

    companion object {
        const val TAG = "MeetingService"

    }

    /**
     * Resolved lazily from the TangService singleton on first use. Every caller goes through ?.,
     * so a missing manager turns each call into its fallback value instead of a crash.
     */
    private val meetingManager by lazy { TangService.getInstance().conferenceManager }
    private val audioManager by lazy { TangService.getInstance().audioManager }

    /**
     * Copy-on-write, so a callback can add or remove itself while a dispatch loop is running; each
     * loop iterates a snapshot. finishMeeting empties the list after sending onQuit.
     */
    internal val meetingServiceCallBackList: CopyOnWriteArrayList<MeetingServiceCallBack> = CopyOnWriteArrayList()
    /**
     * Holds the coroutine launched when meetingReady turns false. It is cancelled when readiness
     * returns, or in OnBeforeQuit, so a queued "not ready" notice cannot arrive after those
     * events.
     */
    private var meetingReadyJob : Job? = null

    private val JOB_ID = 1
    private val JOB_PERIODIC_TIME = 5000 //task interval time 5s

    private val teamManager by lazy { TangService.getInstance().teamManager }
    private val waitingRoomService by lazy { WaitingRoomService() }
    private val syncService: SyncService by lazy{ SyncService() }
    private val desktopService: DesktopService by lazy { DesktopService() }
    private val videoService: VideoService by lazy { VideoService() }

    /**
     * Set from liveStatus property events. Any value of 0 or more counts as cached and
     * short-circuits getLiveStatus; -1 means nothing has arrived yet.
     */
    private var currentLiveStatus: Long = -1
    /**
     * Set from liveStartUserID events. Only a value above 0 counts as cached in
     * getStartLiveUserId.
     */
    private var currentLiveStartUser: Long = 0
    /**
     * Holds the last mode read by the liveMode handler, so listeners hear about a change only when
     * it differs from this value.
     */
    private var currentLiveMode = -1
    /**
     * Cleared together with isDisconnected as soon as meetingReady becomes true again.
     */
    var isReConnecting = false
    private var reconnectHandler: Handler = Handler()
    /**
     * Set once by OnBeforeQuit and never cleared here. Config reads, reconnect, live queries,
     * screen handling and config item events all check it to stop touching the conference.
     */
    var isQuitBefore = false
    /**
     * The property getter for isDisconnected already compiles to isDisconnected(), so this
     * function needs a separate JVM name to avoid a clashing signature.
     */
    @JvmName("isDisconnectedFun") fun isDisconnected() = isDisconnected
    /**
     * Becomes true inside meetingReadyJob when readiness drops. It is reset on readiness or in
     * releaseMeetingResource. When it is still true as meetingReady turns true, the sync data is
     * fetched again.
     */
    var isDisconnected = false
    /**
     * Set by an error meeting status or by releaseMeetingResource. While true, a false
     * meetingReady no longer marks the meeting as disconnected.
     */
    var isQuit = false

    /**
     * The delayed start of the keep-alive service launched in init. stopKeepLiveService cancels it
     * so a release within the first 5 seconds does not start the service later.
     */
    private var startKeepLiveJob : Job? = null

    /**
     * Returns false without logging when there is no manager; otherwise it returns the manager's
     * result, or false if that is null.
     */
    override fun sendDataToBMS(keyName: String) =
        if (meetingManager == null) false else {
            LogUtil.i(TAG, "sendDataToBMS $keyName")
            meetingManager?.interactiveDataToBMS(keyName) ?: false
        }

    /**
     * Null and already-registered callbacks are ignored, so each listener receives every event
     * only once.
     */
    override fun addMeetingCallback(meetingCallBack: MeetingServiceCallBack?) {
        if (meetingCallBack != null) {
            if (!meetingServiceCallBackList.contains(meetingCallBack)) {
                meetingServiceCallBackList.add(meetingCallBack)
            }
        }
    }

    /**
     * Once OnBeforeQuit has run, this returns "" without asking the manager. A null answer from
     * the manager also becomes "", so callers compare strings without null checks.
     */
    override fun getConfigDataItem(uKey: Long): String {
        if (isQuitBefore) return ""
        TangLogUtil.i("getConfigDataItem: uKey=$uKey", true)
        return if (meetingManager?.getConfigDataItem(uKey) == null) {
            ""
        } else meetingManager?.getConfigDataItem(uKey) ?: ""
    }

    /**
     * Writes go to the team manager's main meeting while teams are started, otherwise to the
     * conference manager. When teamManager is null, nothing is written and false is returned.
     */
    override fun setConfigDataItem(uKey: Long, pValue: String?): Boolean {
        var result = false
        if (teamManager != null) {
            result = if (teamManager?.isTeamsStart() == true) {
                teamManager?.setMainMeetingConfigDataItem(uKey, pValue) ?: false
            } else {
                meetingManager?.setConfigDataItem(uKey, pValue) ?: false
            }
        }
        return result
    }


    /**
     * Terminates the conference through the manager; returns false when there is none.
     */
    override fun endMeeting(): Boolean = if (meetingManager == null) {
        false
    } else {
        meetingManager?.terminate() ?: false
    }

    /**
     * Returns 0 when there is no manager or it reports no ID.
     */
    override fun getMeetingId(): Long {
        return meetingManager?.id() ?: 0
    }

    /**
     * Routes the read the same way setConfigDataItem routes writes, then stores the fetched string
     * (possibly empty) as ConfigService's local copy if that copy is still null or empty.
     * onSettingChanged later merges changes into this copy.
     */
    override fun getSetting(): String {
        var result = ""
        if (teamManager != null) {
            result = if (teamManager?.isTeamsStart() == true) {
                teamManager?.getMainMeetingSetting() ?: result
            } else {
                meetingManager?.getSetting() ?: result
            }
        }
        // 本地缓存为空时，用当前设置填充
        var localSetting = ConfigService.getMeetingSettings()
        if (localSetting.isNullOrEmpty()) {
            ConfigService.setMeetingSettings(result)
        }
        return result
    }

    override fun lockMeeting(): Boolean = meetingManager?.lock() ?: false

    /**
     * Removing a callback that was never registered, or null, does nothing.
     */
    override fun removeMeetingCallback(meetingCallBack: MeetingServiceCallBack?) {
        if (meetingServiceCallBackList.contains(meetingCallBack)) {
            meetingServiceCallBackList.remove(meetingCallBack)
        }
    }

    override fun setIsCommentConfigOpen(isOpen: Boolean) {
        meetingManager?.setIsCommentConfigOpen(isOpen)
    }

    /**
     * Same manager call as setConferenceContinued below, but this one hands back the manager's
     * result, or false.
     */
    override fun setMeetingContinued(bContinued: Boolean): Boolean {
        return meetingManager?.setConferenceContinued(bContinued) ?: false
    }

    fun setConferenceContinued(continued: Boolean) {
        meetingManager?.setConferenceContinued(continued)
    }

    override fun unlockMeeting(): Boolean = meetingManager?.unlock() ?: false

    override fun updateSetting(pFullSetting: String, pChangedSetting: String): Boolean {
        var result = false
        if (teamManager != null) {
            result = if (teamManager?.isTeamsStart() == true) {
                teamManager?.updateMainMeetingSetting(pFullSetting, pChangedSetting) ?: false
            } else {
                meetingManager?.updateSetting(pFullSetting, pChangedSetting) ?: false
            }
        }
        return result
    }

    override fun hangupMCU(pEndPoints: String?): Boolean =
        meetingManager?.hangupMCU(pEndPoints) ?: false

    override fun callMCU(pEndPoints: String?): Boolean = meetingManager?.callMCU(pEndPoints) ?: false

    /**
     * After OnBeforeQuit this reports success without reconnecting, so callers stop retrying a
     * meeting that is ending.
     */
    override fun reconnect(): Boolean {
        if (isQuitBefore) {
            return true
        }
        return meetingManager?.reconnect() ?: false
    }

    /**
     * Asks the manager to quit; the actual teardown follows when OnBeforeQuit and onQuitEx arrive
     * on meetingCallback.
     */
    override fun leaveMeeting(): Boolean {
        return meetingManager?.quit() ?: false
    }

    /**
     * Falls back to defaultValue both when there is no manager and when the manager's answer is
     * null.
     */
    override fun <T> getPropertyValue(propName: String?, defaultValue: T): T {
        return meetingManager?.getPropertyValue(propName, defaultValue) ?: defaultValue
    }

    /**
     * Fills propValue in place; the Boolean only reports whether the manager answered, and is
     * false without a manager.
     */
    override fun getPropertyValue(propName: String?, propValue: VariantValue?): Boolean =
        meetingManager?.getPropertyValue(propName, propValue) ?: false

    /**
     * Drops IDs of 0 or below before sending, so [0, 5, -1] goes out as [5]. A null list stays
     * null.
     */
    override fun sendCustomMessage(idList: List<Long>?, pMessage: String?): Boolean {
        LogUtil.i(TAG, "sendCustomMessage: $idList, message=$pMessage")
        val validIds = idList?.filter { it > 0 }
        return meetingManager?.sendCustomMessage(validIds, pMessage) ?: false
    }

    /**
     * Skipped once quitting has begun, so no page-turn notice is sent into a meeting that is
     * closing.
     */
    override fun notifyDocPageTurning() {
        if (meetingManager != null && !isQuitBefore) {
            meetingManager?.notifyDocPageTurning()
        }
    }

    /**
     * Reads the meetingReady property on demand, with false as the default; the callback path
     * instead pushes changes as they happen.
     */
    fun isMeetingReady(): Boolean {
        if (meetingManager == null) {
            return false
        }
        return getPropertyValue("meetingReady", false)
    }

    /**
     * Same pattern as isMeetingReady, reading the videoReady property.
     */
    fun isVideoReady(): Boolean {
        if (meetingManager == null) {
            return false
        }
        return getPropertyValue("videoReady", false)
    }

    /**
     * Property view of getLiveStatus. The JvmName keeps its getter from clashing with the explicit
     * getLiveStatus() method below; getStartLiveUserId uses the same pattern.
     */
    @get:JvmName("liveStatusValue") val liveStatus get() = getLiveStatus()
    /**
     * Prefers the value cached from liveStatus events. Without a cached value it asks the manager,
     * but only while ConfigService reports a live meeting; in every other case it returns 0.
     */
    fun getLiveStatus(): Long {
        if (currentLiveStatus >= 0) {
            return currentLiveStatus
        }
        if (meetingManager != null && ConfigService.isLive()) {
            meetingManager?.liveStatus
            val liveStatus: Long? = meetingManager?.getPropertyValue("liveStatus", 0L)
            LogUtil.i(TAG, "current live status: $liveStatus")
            return liveStatus ?: 0
        }
        return 0
    }

    /**
     * Returns -1 after OnBeforeQuit, without a manager, or when the property is unavailable. The
     * liveMode event handler uses this to get the current mode.
     */
    fun getLiveMode(): Int {
        if (isQuitBefore) {
            return -1
        }
        val liveMode: Int? = meetingManager?.getPropertyValue("liveMode", -1)
        return liveMode ?: -1
    }

    @get:JvmName("startLiveUserIdValue") val startLiveUserId get() = getStartLiveUserId()
    /**
     * A cached start user above 0 wins. Otherwise the property is read only when not quitting, a
     * manager exists and ConfigService reports a live meeting; every other case logs and returns
     * 0.
     */
    fun getStartLiveUserId(): Long {
        if (currentLiveStartUser > 0) {
            return currentLiveStartUser
        }
        if (!isQuitBefore && meetingManager != null && ConfigService.isLive()) {
            val startUserId: Long? = meetingManager?.getPropertyValue("liveStartUserID", 0L)
            LogUtil.i(TAG, "current start user id: $startUserId")
            return startUserId ?: 0
        }
        LogUtil.e(TAG, "meetingManager is null, fail to get user id")
        return 0
    }

    /**
     * Passes the password straight to the manager; false without one.
     */
    override fun setRecordPassword(password: String?): Boolean =
        meetingManager?.setRecordPassword(password) ?: false

    /**
     * Passes the user IDs with a false flag to the manager's waiting user status update; the
     * result is false without a manager.
     */
    override fun admitWaitingRoomUserToMeeting(userIds: List<Long>) =
        meetingManager?.updateWaitingUsersStatus(userIds, false) ?: false

    /**
     * Logs and asks the manager for the waiting room list; the reply arrives later through
     * onQueryWaitingStatus.
     */
    override fun queryWaitingRoomUserList() =
        if (meetingManager == null) false else {
            LogUtil.i(TAG, "queryWaitingRoomUserList")
            meetingManager?.queryWaitingRoomUserList() ?: false
        }

    /**
     * Undoes the registrations made in init: the config sync callback, meetingCallback and the
     * screen listener. It also clears the shared view model scope, closes the tool window and
     * stops keep-alive. The audio router listener is removed in releaseMeetingResource instead.
     */
    override fun release() {
        super.release()
        InteractionHelper.release()
        MessageService.release()
        ConfigService.removeSyncConfigCallback(configSyncCallBack)
        meetingManager?.removeMeetingCallBackList(meetingCallback)
        ScreenObserver.removeScreenStateListener(this)
        ApplicationViewModelScope.clear()
        ToolWindow.get().cancel()
        stopKeepLiveService()
        ConferenceContext.release()
    }

    /**
     * Wraps the state in a HeadSetData and gives it to each registered callback.
     */
    override fun onHeadsetStateChanged(headsetOn: Boolean, name: String) {
        for (meetingServiceCallBack in meetingServiceCallBackList) {
            meetingServiceCallBack.onHeadsetChangeListener(
                HeadSetData(headsetOn, name)
            )
        }
    }

    //region screen listener
    override fun onScreenOff() {
        LogUtil.d(TAG, "screen is off")
        if (isQuitBefore) {
            return
        }
        if (desktopService.isDesktopShareBySelf()) {
            desktopService.stopShareMyDesktop()
        }
    }

    override fun onScreenOn() {
        LogUtil.d(TAG, "screen is on")
    }

    //endregion

    fun pauseLive() {
        if (meetingManager != null) {
            LogUtil.i(TAG, "do pauseLive()")
            meetingManager?.pauseLive()
        }
        // pause后直接取消同步
        if (ConfigService.isLiveFromCloudEvent() && meetingManager?.getConfigDataItem(72) != "0") {
            LogUtil.i(TAG, "cancel sync after pause live")
            meetingManager?.setConfigDataItem(72, "0")
        }
    }

    /**
     * Makes the next meetingStatusCallBack send RE_JOIN before the quit status. The flag is used
     * once and then reset.
     */
    fun setNeedRejoin() {
        needRejoin = true
    }

    /**
     * Runs from init. It pushes the full settings with mode 2 to ConfigService when they are not
     * empty, then passes config item 74 to ConfigService.onSyncConfigChanged as the initial value.
     */
    private fun updateMeetingSettings() {
        var setting = getSetting()
        if (setting.isNotEmpty()) {
            LogUtil.i("MeetingViewModel", "meeting setting " + getSetting())
            ConfigService.onSyncConfigChangedNew(true, setting, 2)
        }

        val syncMode = getConfigDataItem(74L)
        ConfigService.onSyncConfigChanged(true, syncMode)
    }

    /**
     * A null value is passed on as "".
     */
    fun onSyncStatusChange(newValue: String?) {
        for (meetingServiceCallBack in meetingServiceCallBackList) {
            meetingServiceCallBack.onSyncModeChange(newValue ?: "")
        }
    }

    /**
     * ConfigService is updated first so that isImmersiveMode() already gives the new state when
     * the callbacks read it.
     */
    fun onImmersiveModeChange(newValue: String) {
        ConfigService.onImmersiveConfigChanged(newValue)
        for (meetingServiceCallBack in meetingServiceCallBackList) {
            meetingServiceCallBack.onImmersiveStatusChanged(ConfigService.isImmersiveMode())
        }
    }

    /**
     * Read and reset by meetingStatusCallBack; set only by setNeedRejoin.
     */
    private var needRejoin = false
    private var phoneState = 0

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * True only when the user who started the live stream is this user and the live status is one
     * of 1, 2, 3 or 6. For example, start user = own ID with status 2 gives true, while the same
     * user with status 4 gives false.
     */
    fun isLiveLocal(): Boolean {
        if (getStartLiveUserId() == TangService.getInstance().self.ID()
            && listOf(1L, 2L, 3L, 6L).contains(getLiveStatus())
        ) {
            return true
        }
        return false
    }

    /**
     * Only logs route changes. It is added in init and removed in releaseMeetingResource, not in
     * release().
     */
    private val audioRouterChangeReceiver = AudioRouterChangeReceiver { audioRouterType ->
        LogUtil.d(TAG, "onAudioRouterChanged " + audioRouterType.description)
    }

    /**
     * Registered with ConfigService in init and removed in release().
     */
    private val configSyncCallBack = object : ConfigService.ConfigSyncCallBack {
        // Only the master acts, and only when mute-all is currently on and the feature is being
        // disabled; muteAll is then issued again from this device.
        override fun onReliveMuteChanged(enable: Boolean) {
            if (TangService.getInstance().isMaster() && isAllMuted() && !enable) {
                LogUtil.i(TAG, "relive mute disabled, mute all")
                // 本端执行全体静音前，记录当前状态
                HostLocalSettingsCoordinator.prepareJointAudioSnapshotBeforeLocalMuteAll()
                audioManager?.muteAll()
            }
        }

        // Pushes ConfigService's MCU follow-mute flag to the manager once the settings are
        // initialized.
        override fun onSettingInitialed() {
            val mcuFollowMute = ConfigService.isMcuFollowMute()
            LogUtil.i(TAG, "setFollowMuteForMcu(): $mcuFollowMute")
            meetingManager?.setFollowMuteForMcu(mcuFollowMute)
        }
    }

    /**
     * Reads the muteAll property of the audio manager into a fresh VariantValue and returns its
     * boolean field.
     */
    private fun isAllMuted(): Boolean {
        var value = VariantValue()
        audioManager?.getPropertyValue("muteAll", value)
        return value.m_bVal
    }

    /**
     * Registered in init and removed in release(). Every handler below passes SDK events on to the
     * callbacks in meetingServiceCallBackList, in some cases after updating ConfigService or this
     * service's state.
     */
    private val meetingCallback = object : MeetingCallBack() {

        // The latest system and video info are kept side by side, because every ToolWindow update
        // needs both.
        var systemInfo: SystemInfo? = null
        var videoInfo: VideoInfo? = null

        // A null info keeps the previous systemInfo, so the tool window keeps showing the last
        // known values.
        override fun onSystemInfo(info: String?) {
            LogUtil.d(TAG, "onSystemInfo: " + info)
            if (info != null) {
                systemInfo = GsonUtils.fromJson(info, object : TypeToken<SystemInfo>() {}.type)
            }
            ToolWindow.get().update(systemInfo, videoInfo)
        }

        // Rebuilds the picture on every call. videoInfo is reset, then each stream becomes a
        // (provider ID, multi-line text) pair. The entry whose provider is this user becomes
        // videoInfo, and if several match, the last one wins. The callbacks receive every pair,
        // including those of other users.
        override fun onVideoInfo(info: String?) {
            LogUtil.d(TAG, "onVideoInfo: " + info)
            val streams = mutableListOf<Pair<Long, String>>()
            videoInfo = null
            if (info != null) {
                val videoInfoList: List<VideoInfo> =
                    GsonUtils.fromJson(info, object : TypeToken<List<VideoInfo>>() {}.type)
                videoInfoList.forEach {
                    val shareUserId = videoService.getStreamProviderId(it.stream_id)
                    val video = StringBuffer().apply {
                        append("stream_id：" + it.stream_id)
                        append("\n")
                        append("stream_type：" + it.stream_type)
                        append("\n")
                        append("encode_type：" + it.encode_type)
                        append("\n")
                        append("resolution：" + it.resolution)
                        append("\n")
                        append("fps：${it.fps}")
                    }
                    streams.add(Pair(shareUserId, video.toString()))
                    if (shareUserId == ConfigService.getSelf()?.userId) {
                        videoInfo = it
                    }
                }
            }
            ToolWindow.get().update(systemInfo, videoInfo)
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onVideoInfoChanged(streams)
            }
        }

        // Dispatches on the property name; names not listed here are ignored.
        override fun onPropertyChanged(
            propName: String?,
            oldProp: VariantValue?,
            newProp: VariantValue?,
            uFromID: Long
        ) {

            when (propName) {
                "status" -> {
                    // A missing value becomes -1 before the Int conversion. handleMeetingStatus
                    // runs before the callbacks so that isQuit is already set when they react to
                    // an error status.
                    val statusValue = CommonUtil.getVariantValue(newProp, -1L)
                    TangLogUtil.w("""meetting statusChanged:${statusValue}""", true)

                    handleMeetingStatus(MeetingStatus.typeOfValue(statusValue.toInt()))
                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onStatusChanged(
                            MeetingStatus.typeOfValue(
                                statusValue.toInt()
                            )
                        )
                    }
                }
                "meetingReady" -> {
                    // A missing value counts as true.
                    val meetingReady = CommonUtil.getVariantValue(newProp, true)
                    TangLogUtil.w("""meetting onMeetingReadyChanged:${meetingReady}""", true)
                    // This check must come before the reset of isDisconnected below; if the order
                    // were swapped, the sync data would never be fetched again after a reconnect.
                    if (isDisconnected) {
                        // 重连后主动调用一次数据同步接口
                        if (meetingReady) {
                            meetingManager?.getLiveStatus()
                            launch {
                                syncService.initSyncData()
                            }
                        }
                    }
                    // Readiness cancels any pending "not ready" job, then clears both flags before
                    // telling the callbacks.
                    if (meetingReady) {
                        meetingReadyJob?.cancel()
                        isDisconnected = false
                        isReConnecting = false
                        for (meetingServiceCallBack in meetingServiceCallBackList) {
                            meetingServiceCallBack.onMeetingReadyChanged(true)
                        }
                    }else{
                        // After an error status or release, loss of readiness is not treated as a
                        // disconnection. Otherwise a job marks the meeting disconnected and tells
                        // the callbacks; keeping the job lets a quick return of readiness cancel
                        // it.
                        if(!isQuit) {
                            meetingReadyJob = launch {
                                isDisconnected = true
                                for (meetingServiceCallBack in meetingServiceCallBackList) {
                                    meetingServiceCallBack.onMeetingReadyChanged(false)
                                }
                            }
                        }
                    }

                }
                "whiteboardReady" -> {
                    TangLogUtil.w(
                        """meetting onWhiteboardReadyChanged start ${meetingServiceCallBackList.size}""",
                        true
                    )

                    val whiteboardReady = CommonUtil.getVariantValue(newProp, true)
                    TangLogUtil.w(
                        """meetting onWhiteboardReadyChanged:${whiteboardReady}""",
                        true
                    )
                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onWhiteboardReadyChanged(whiteboardReady)
                    }
                }
                "videoReady" -> {
                    val videoReady = CommonUtil.getVariantValue(newProp, true)
                    TangLogUtil.w("""meetting onVideoReadyChanged:${videoReady}""", true)

                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onVideoReadyChanged(videoReady)
                    }
                }
                "desktopReady" -> {
                    val desktopReady = CommonUtil.getVariantValue(newProp, true)
                    TangLogUtil.w("""meetting onDesktopReadyChanged:${desktopReady}""", true)

                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onDesktopReadyChanged(desktopReady)
                    }
                }
                "documentReady" -> {
                    TangLogUtil.w(
                        """meetting documentReady start ${meetingServiceCallBackList.size}""",
                        true
                    )

                    val documentReady = CommonUtil.getVariantValue(newProp, true)
                    TangLogUtil.w("""meetting documentReady:${documentReady}""", true)

                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onDocumentReadyChanged(documentReady)
                    }
                }
                "locked" -> {
                    // A missing value counts as unlocked. The toast is left out while this user is
                    // in the waiting room, but the callbacks are told in either case.
                    val locked = CommonUtil.getVariantValue(newProp, false)

                    if (!waitingRoomService.inWaitingRoom) {
                        showToast(
                            if (locked) R.string.gnet_meeting_locked
                            else R.string.gnet_meeting_unlocked
                        )
                    }

                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onLockChanged(locked)
                    }
                }
                "chatReady" -> {
                    val chatReady = CommonUtil.getVariantValue(newProp, true)
                    TangLogUtil.w("""meetting onChatReadyReadyChanged:${chatReady}""", true)

                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onChatReadyReadyChanged(chatReady)
                    }
                }
                "liveStatus" -> {
                    // The new value is compared with the cached status, not with oldProp, so
                    // repeated events are filtered. With the cache at 2, a new 2 does nothing; a
                    // new 3 updates the cache and reports (oldProp value, 3).
                    var status = CommonUtil.getVariantValue(newProp, 0L)
                    var oldStatus = CommonUtil.getVariantValue(oldProp, 0L)
                    if (status == null || status != currentLiveStatus) {
                        LogUtil.i(TAG, "live status change: $oldStatus -> $status")
                        currentLiveStatus = status
                        for (meetingServiceCallBack in meetingServiceCallBackList) {
                            meetingServiceCallBack.onLiveStatusChanged(
                                oldStatus,
                                currentLiveStatus
                            )
                        }
                    }


                }
                "liveDuration" -> {
                    // No filtering here: every duration event reaches the callbacks, with 0 for
                    // missing values.
                    var duration = CommonUtil.getVariantValue(newProp, 0L)
                    var oldDuration = CommonUtil.getVariantValue(oldProp, 0L)
                    LogUtil.i(TAG, "live duration change: $oldDuration -> $duration")
                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onLiveDurationChanged(oldDuration, duration)
                    }
                }
                "liveMode" -> {
                    // The event's own values are ignored; the mode is read again through
                    // getLiveMode, which gives -1 after quitting. Callbacks hear only real
                    // changes, for example -1 to 1.
                    val oldMode = currentLiveMode
                    currentLiveMode = getLiveMode()
                    LogUtil.i(TAG, "liveMode changed: $oldMode -> $currentLiveMode")
                    if (oldMode != currentLiveMode) {
                        for (meetingServiceCallBack in meetingServiceCallBackList) {
                            meetingServiceCallBack.onLiveModeChanged(oldMode, currentLiveMode)
                        }
                    }
                }
                "liveStartUserID" -> {
                    // Filtered the same way as liveStatus, against currentLiveStartUser. The cache
                    // is updated before the callbacks run, so getStartLiveUserId already returns
                    // the new ID inside them.
                    var userId = CommonUtil.getVariantValue(newProp, 0L)
                    var oldUserId = CommonUtil.getVariantValue(oldProp, 0L)
                    if (userId == null || userId != currentLiveStartUser) {
                        currentLiveStartUser = userId
                        LogUtil.i(TAG, "live user id change: $oldUserId -> $userId")
                        for (meetingServiceCallBack in meetingServiceCallBackList) {
                            meetingServiceCallBack.onStartLiveUserChanged(oldUserId, userId)
                        }
                    }
                }
                "shareMusicUsers" -> {
                    // Both values are ";"-separated ID lists, and parts that aren't numbers are
                    // dropped. Old "1;2" and new "2;3" give added {3} and removed {1}. Each
                    // callback then receives the added set first, then the removed set, and an
                    // empty set is never sent.
                    val newIds = CommonUtil.getVariantValue(newProp, "")
                    val oldIds = CommonUtil.getVariantValue(oldProp, "")
                    val newSet =
                        newIds.split(";").mapNotNull { it.toLongOrNull() }.toSet()
                    val oldSet =
                        oldIds.split(";").mapNotNull { it.toLongOrNull() }.toSet()

                    // 计算增加和减少的用户ID
                    val addedUsers = newSet - oldSet
                    val removedUsers = oldSet - newSet

                    LogUtil.i(
                        TAG,
                        "shareMusicUsers changed -> addedUsers==${addedUsers.joinToString()}；removedUsers==${removedUsers.joinToString()}"
                    )
                    meetingServiceCallBackList.forEach {
                        if (addedUsers.isNotEmpty()) {
                            it.onShareMusicUsersChanged(addedUsers.toMutableList(), true)
                        }
                        if (removedUsers.isNotEmpty()) {
                            it.onShareMusicUsersChanged(removedUsers.toMutableList(), false)
                        }
                    }

                }

                "muteAll" -> {
                    // ConfigService is updated before the callbacks, so they read the new mute-all
                    // state.
                    val isMuteAll = CommonUtil.getVariantValue(newProp, false)
                    ConfigService.onMuteAllChanged(isMuteAll)
                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onMuteAllChanged(isMuteAll)
                    }
                }

            }
        }


        // Result of queryWaitingRoomUserList, passed on unchanged.
        override fun onQueryWaitingStatus(isSucceed: Boolean) {
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onQueryWaitingStatus(isSucceed)
            }
        }

        override fun onQueryConferenceContinued() {
            LogUtil.i(TAG, "onQueryConferenceContinued())")
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onQueryConferenceContinued()
            }
        }

        // The SDK's capitalised name is mapped to onNetworkWarning on each callback.
        override fun OnNetWorkWarning() {
            LogUtil.i(TAG, "OnNetWorkWarning())")
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onNetworkWarning()
            }
        }

        // Runs at most once. It cancels the pending "not ready" job and raises both quit flags
        // before stopping VoIP and keep-alive, so calls made by the callbacks afterwards already
        // see isQuitBefore.
        override fun OnBeforeQuit() {
            if (!isQuitBefore) {
                LogUtil.i(TAG, "onBeforeQuit()")
                meetingReadyJob?.cancel()
                TangInterface.setQuitBefore(true)
                isQuitBefore = true
                audioManager?.stopVoIP()
                audioManager?.keepAlive(false)
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onBeforeQuit()
                }
            }
        }

        // The conference-created flag is cleared for every reason except network_disconnect,
        // including a null reason, which then stops here.
        override fun onQuitEx(reason: QuitReason?, uSubReason: Long) {
            LogUtil.i(TAG, "onQuit(), reason : $reason, sub reason : $uSubReason")
            Log.e("----------->", "onQuit")
            val quitReason = reason
            if (quitReason != QuitReason.network_disconnect) {
                TangInterface.setConferenceCreated(false)
            }

            if (quitReason == null) {
                return
            }
            // The marketing module gets the mapped status and a closure that releases and finishes
            // later. Only an explicit true counts as handled; a missing module or a null answer
            // falls through to the default handling below.
            val handledByModule = TangSdkApp.modules.marketing()?.interceptQuit(
                reason2Status(quitReason),
                {
                    releaseMeetingResource()
                    finishMeeting(quitReason)
                },
            ) == true
            if (handledByModule) {
                return
            }
            // Leaving on one's own releases and finishes at once, with no dialog.
            if (quitReason == QuitReason.selfleft) {
                releaseMeetingResource()
                finishMeeting(quitReason)
            } else if (quitReason == QuitReason.host_kick_out) {
                // A sub reason of 10000 selects
                // R.string.gnet_meeting_exit_by_concurrent_limit_reached. Any other sub reason
                // goes on to the ConfigService.isKicked() check.
                if (uSubReason == 10000L) {
                    val exitCotent = TangSdkApp.appContext.getString(
                        R.string.gnet_meeting_exit_by_concurrent_limit_reached
                    )
                    showQuitDialog(quitReason, exitCotent)
                } else {
                    if (ConfigService.isKicked()) {
                        val exitCotent = TangSdkApp.appContext.getString(
                            R.string.gnet_meeting_exit_by_same_account
                        )
                        showQuitDialog(quitReason, exitCotent)
                    } else {
                        // The waiting room and host messages both go through
                        // replaceHostRoleNameIfNeeded; the kicked message above does not.
                        val exitCotent = if (waitingRoomService.inWaitingRoom) {
                            TangSdkApp.appContext.getString(R.string.gnet_dialog_tip_2)
                        } else {
                            TangSdkApp.appContext.getString(R.string.gnet_meeting_exit_by_host)
                        }.replaceHostRoleNameIfNeeded()
                        showQuitDialog(quitReason, exitCotent)
                    }
                }
            } else if (quitReason == QuitReason.servers_stopped) {
                if (ConfigService.isKicked()) {
                    val exitCotent =
                        TangSdkApp.appContext.getString(R.string.gnet_meeting_end_by_same_account)
                    showQuitDialog(quitReason, exitCotent)
                } else {
                    val exitCotent =
                        TangSdkApp.appContext.getString(R.string.gnet_meeting_already_end)
                    showQuitDialog(quitReason, exitCotent)
                }
            } else if (quitReason == QuitReason.host_terminate_meeting) {
                // When this user ended the meeting, it closes without a dialog, like selfleft.
                if (ConfigService.isSelfEndMeeting()) {
                    releaseMeetingResource()
                    finishMeeting(quitReason)
                } else {
                    if (ConfigService.isKicked()) {
                        val exitCotent =
                            TangSdkApp.appContext.getString(R.string.gnet_meeting_end_by_same_account)
                        showQuitDialog(quitReason, exitCotent)
                    } else {
                        val exitCotent =
                            TangSdkApp.appContext.getString(R.string.gnet_meeting_already_end)
                        showQuitDialog(quitReason, exitCotent)
                    }
                }
            } else {
                // Every other reason, network_disconnect included, shows the generic "already
                // ended" dialog.
                val exitCotent =
                    TangSdkApp.appContext.getString(R.string.gnet_meeting_already_end)
                showQuitDialog(quitReason, exitCotent)
            }
        }

        // The list is passed on as received, and may be null.
        override fun OnLocalRecordUserChanged(listUserIDs: MutableList<Long>?) {
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onLocalRecordUserChanged(listUserIDs)
            }
        }

        // Failures are only logged; no callback is told.
        override fun onLiveOperationFailed(type: LiveMsgType?, code: Long) {
            LogUtil.e(TAG, "onLiveOperationFailed, type: $type, code:$code")
        }

        // This and the record and MCU result overrides below have empty bodies, so these results
        // never reach any MeetingServiceCallBack.
        override fun onStartRecordResultEx(result: Long, subResult: Long) {

        }

        override fun onStopRecordResultEx(result: Long, subResult: Long) {

        }

        override fun onStartRecordResult(result: Long) {

        }

        override fun onStopRecordResult(result: Long) {

        }

        // A non-null message goes to CustomizedMessageManager before the callbacks, and the
        // callbacks receive it even when it is null.
        override fun onReceivedCustomMessage(fromID: Long, message: String?) {
            LogUtil.i(TAG, "onReceivedCustomMessage, from:$fromID, message:$message")
            message?.let { CustomizedMessageManager.onCustomizedMessageReceived(fromID, it) }
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onReceivedCustomMessage(fromID, message)
            }
        }

        override fun onUpdateLayoutMCUResult(result: Long) {

        }

        override fun onCallMCUResult(result: Long, endPoints: String?, message: String?) {

        }

        override fun onHangupMCUResult(result: Long, endPoints: String?, message: String?) {

        }

        override fun onUnLockResource(result: Long, endPoints: String?, uid: Long) {

        }

        override fun onLockResource(result: Long, endPoints: String?, uid: Long) {

        }

        // Every change is logged, but once quitting has begun none is handled. Unlisted keys go to
        // configDataItemChanged on each callback; key 161 does too, after ConfigService has been
        // updated.
        override fun onConfigDataItemChanged(uKey: Long, oldValue: String?, newValue: String?) {
            LogUtil.i(
                TAG, "onConfigDataItemChanged, "
                        + "key: $uKey" + " , "
                        + "$oldValue => $newValue" + ""
            )
            if (isQuitBefore) return
            if (uKey == 96L) {
                ConfigService.onSyncModeChanged(newValue)
            } else if (uKey == 66L) {
                // Once ConfigService reports the meeting as at its limit, further changes to key
                // 66 are ignored.
                if (ConfigService.isMeetingMax()) {
                    return
                }
                ConfigService.onMeetingMaxChanged(newValue)
            } else if (uKey == 4L) {
                ConfigService.onSelfPowerConfigChanged(newValue)
            } else if (uKey == 30L) {
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onRollCallChanged(newValue.orEmpty())
                }
            } else if (uKey == 74L) {
                ConfigService.onSyncConfigChanged(false, newValue)
            } else if (uKey == 40L) {
                LogUtil.d(TAG, "handup change $newValue")
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    // Only the exact value "1" counts as raised; null or any other string gives
                    // false.
                    meetingServiceCallBack.onHandupChange(newValue == "1")
                }
            } else if (uKey == 71L) {
                LogUtil.d(TAG, newValue)
                // Forwarded only while config item 72 currently reads "1". The read goes through
                // getConfigDataItem, which gives "" after quitting.
                if (getConfigDataItem(72L) == "1") {
                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onSyncShareChanged(newValue ?: "")
                    }
                }
            } else if (uKey == 72L) {
                LogUtil.d(TAG, "sync_mode:$newValue")
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onSyncModeChange(newValue ?: "")
                }
            } else if (uKey == 131L) {
                LogUtil.d(TAG, newValue)
                // Needs both permission to follow sync and item 72 set to "1"; otherwise the event
                // is dropped, and only the permission case is logged.
                if (ConfigService.canFollowSync()) {
                    if (getConfigDataItem(72L) == "1") {
                        for (meetingServiceCallBack in meetingServiceCallBackList) {
                            meetingServiceCallBack.onSyncShareChangedNew(newValue ?: "")
                        }
                    }
                } else {
                    LogUtil.i(
                        TAG,
                        "can't follow sync, ignore sync share status changed event"
                    )
                }
            } else if (uKey == 132L) {
                //针对下发时，跟随同步模式判断
                if (ConfigService.canFollowSync()) {
                    // Same checks as key 131, but newValue reaches the callbacks as it is,
                    // possibly null.
                    if (getConfigDataItem(72L) == "1") {
                        for (meetingServiceCallBack in meetingServiceCallBackList) {
                            meetingServiceCallBack.onSyncListChanged(newValue)
                        }
                    }
                } else {
                    LogUtil.i(
                        TAG,
                        "can't follow sync, ignore user sync share status changed event"
                    )
                }
            } else if (uKey == 136L) {
                // 沉浸式视频显示模式
                ConfigService.onImmersiveConfigChanged(newValue)
                // Reads isImmersiveMode after the update above, so the callbacks get the new
                // state.
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onImmersiveStatusChanged( ConfigService.isImmersiveMode())
                }
            } else if (uKey == 140L) {
                // 课堂建设属性改变
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onClassroomStatusChanged(newValue)
                }
            } else if (uKey == 141L) {
                // 课堂建设属性改变
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onClassroomCoachChanged(newValue)
                }
            } else if (uKey == 6000L) {
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onAnnouncementChanged(newValue ?: "")
                }
            } else if (uKey == 5010L) {
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onSubtitleLangChanged(newValue ?: "")
                }
            } else if (uKey == 5020L) {
                // The type defaults to 2 and stays 2 when the JSON has no "type" field or fails to
                // parse. {"type":1} gives 1, {} gives 2.
                var type = 2
                try {
                    val jsonObject = JSONObject(newValue)
                    type = jsonObject.optInt("type", 2)
                } catch (e: JSONException) {
                    LogUtil.e(TAG, "Error parsing KEY_AISUBTITLE_TTS_VOICE_TYPE JSON: ${e.message}")
                }
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onAISubtitleTTSChanged(type)
                }
            } else if (uKey == 149L) {
                // A parse failure leaves allow at true, but valid JSON without "allowed" gives
                // false. {"allowed":1} gives true, {} gives false.
                var allow = true
                try {
                    val jsonObject = JSONObject(newValue)
                    allow = jsonObject.optInt("allowed", 0) == 1
                } catch (e: JSONException) {
                    LogUtil.e(TAG, "Error parsing KEY_ALLOW_SETTING_MEETING_SOURCE JSON: ${e.message}")
                }
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onAllowChangeLangChanged(allow)
                }
            } else if (uKey == 160L) {
                LogUtil.i(TAG, "cloud doc speaker changed")
                // A null value is sent as "".
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.onReceiveCloudDocSpeakerChanged(newValue ?: "")
                }
            } else if (uKey == 161L) {
                // 161 主持人本地会控设置：先更新配置，再通知业务层
                LogUtil.i(
                    TAG,
                    "configDataItemChanged key161 hostLocal: old=$oldValue new=$newValue"
                )
                ConfigService.updateHostLocalSettingsFromConfigJson(newValue)
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.configDataItemChanged(uKey, oldValue, newValue)
                }
            } else {
                for (meetingServiceCallBack in meetingServiceCallBackList) {
                    meetingServiceCallBack.configDataItemChanged(uKey, oldValue, newValue)
                }
            }
        }

        // ConfigService receives the change with mode 1 first. The local copy is then updated and
        // every callback told, even when the merge fails.
        override fun onSettingChanged(uUserID: Long, pChangedSetting: String?) {
            LogUtil.i(
                TAG, "onSettingChanged, "
                        + "uUserID: $uUserID" + " , "
                        + "pChangedSetting => $pChangedSetting" + ""
            )
            ConfigService.onSyncConfigChangedNew(false, pChangedSetting, 1)

            //更新缓存
            var result = ConfigService.getMeetingSettings()
            // Only keys already in the cached "conferenceset" are overwritten; new keys are
            // dropped. A cache of {"a":1,"b":2} and a change of {"b":5,"c":9} give {"a":1,"b":5}.
            // Any parse error is logged and the copy stays unchanged.
            if (result != null && pChangedSetting != null) {
                try {
                    val source = JSONObject(result)
                    val originConf = source.optJSONObject("conferenceset")
                    val changedConf = JSONObject(pChangedSetting).optJSONObject("conferenceset")
                    if (originConf != null && changedConf != null) {
                        for (key in changedConf.keys()) {
                            if (originConf.has(key)) {
                                originConf.put(key, changedConf[key])
                            }
                        }
                        source.put("conferenceset", originConf)
                        ConfigService.setMeetingSettings(source.toString())
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LogUtil.e(TAG, "onSettingChanged error, message: ${e.message}", e)
                }
            }


            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onSettingChanged(uUserID, pChangedSetting)
            }
        }

        // The SDK's spelling is mapped to onReceiveSTTStatusMessage on each callback.
        override fun onReciveSTTStatusMessage(status: Long) {
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onReceiveSTTStatusMessage(status)
            }
        }

        override fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {
            for (meetingServiceCallBack in meetingServiceCallBackList) {
                meetingServiceCallBack.onSetWaittingRoomStatusChanged(isOpen, userId)
            }
        }
    }

    /**
     * Sets up the meeting: it registers meetingCallback, marks the conference as created, joins
     * the audio router and screen and config listeners, and seeds settings and sync data. The
     * pop-up info flags both follow the same app setting, and the tool window is shown only when
     * that setting is on.
     */
    init {
        LogUtil.i(TAG, "init()")
        //add callback
        meetingManager?.addMeetingCallBackList(meetingCallback)
        TangInterface.setConferenceCreated(true)
        AudioRouterManager.getInstance().addRouterChangeListener(audioRouterChangeReceiver)
        AudioRouterManager.getInstance().setInMeeting(true)

        ScreenObserver.addScreenStateListener(this)
        ConfigService.addSyncConfigCallback(configSyncCallBack)
        updateMeetingSettings()
        ConfigService.syncConfigChanged()

        // The initial sync data is loaded in a coroutine, so construction does not wait for it.
        launch {
            syncService.initSyncData()
        }
        meetingManager?.setPopSystemInfoStatus(TangSdkApp.isPopInfoStatusEnable())
        meetingManager?.setPopVideoInfoStatus(TangSdkApp.isPopInfoStatusEnable())
        if (TangSdkApp.isPopInfoStatusEnable()) {
            ToolWindow.get().show()
        }
        // 5秒后启动后台保活服务
        startKeepLiveJob = launch {
            delay(5000L)
            startKeepLiveService()
        }
    }

    /**
     * Every callback receives onQuit before the list is cleared, so no later event from this
     * service reaches them. The status is then reported to the TangInterface callbacks.
     */
    fun finishMeeting(reason: QuitReason) {
        for (callBack in meetingServiceCallBackList) {
            callBack.onQuit(reason)
        }
        meetingServiceCallBackList.clear()
        meetingStatusCallBack(reason)
    }

    /**
     * Only the user and meeting error statuses set isQuit; no status resets it.
     */
    private fun handleMeetingStatus(meeitngStatus : MeetingStatus){
        if (meeitngStatus == MeetingStatus.STATUS_USER_ERROR ||meeitngStatus == MeetingStatus.STATUS_MEETING_ERROR){
            isQuit = true
        }
    }

    /**
     * With needRejoin set, a RE_JOIN status is sent first and the flag is reset. Then the status
     * mapped from the quit reason is sent; both use success code 0 with an empty message.
     */
    private fun meetingStatusCallBack(reason: QuitReason) {
        if (needRejoin) {
            needRejoin = false
            BaseResp<TangInterface.MeetingStatus>().apply {
                setReturn(true, 0, "", TangInterface.MeetingStatus.RE_JOIN)
            }.also { resp ->
                TangInterface.mMeetingStatusCallbacks.forEach {
                    it.onCallback(resp)
                }
            }
        }
        BaseResp<TangInterface.MeetingStatus>().apply {
            setReturn(true, 0, "", reason2Status(reason))
        }.also { resp ->
            TangInterface.mMeetingStatusCallbacks.forEach {
                it.onCallback(resp)
            }
        }
    }

    /**
     * Only ending by the host and servers stopping map to their own statuses; kick-out, leaving
     * and every other reason map to LEAVE.
     */
    private fun reason2Status(reason: QuitReason): TangInterface.MeetingStatus {
        return when (reason) {
            QuitReason.host_terminate_meeting -> TangInterface.MeetingStatus.HOST_END_MEETING
            QuitReason.host_kick_out -> TangInterface.MeetingStatus.LEAVE
            QuitReason.selfleft -> TangInterface.MeetingStatus.LEAVE
            QuitReason.servers_stopped -> TangInterface.MeetingStatus.END // 会议结束
            else -> TangInterface.MeetingStatus.LEAVE
        }
    }

    /**
     * Setting isQuit here keeps a late meetingReady=false from marking the meeting as
     * disconnected. The TangService singleton is released last, after the other services and
     * listeners.
     */
    fun releaseMeetingResource() {
        isDisconnected = false
        isQuit = true
        ServiceManager.release()
        ScreenObserver.release()
        AudioRouterManager.getInstance().removeRouterChangeListener(audioRouterChangeReceiver)
        AudioRouterManager.getInstance().setInMeeting(false)

        TangService.getInstance().release()
    }

    /**
     * For audience users the meeting finishes and resources are released at once. Otherwise the
     * dialog's action calls finishMeeting, while resources are released right away, before the
     * user responds.
     */
    private fun showQuitDialog(reason: QuitReason, exitCotent: String) {
        QsToast.cancel()
        InteractionHelper.clearAllStatus()
        LogUtil.i(TAG, "showQuitDialog $exitCotent")
        if (ConfigService.isAudience()) {
            finishMeeting(reason)
            TangInterface.uiConfig()?.finishSpeakListener?.onFinishSpeak()
            releaseMeetingResource()
        } else {
            QuitMeetingDialog.show(exitCotent) {
                LogUtil.i(TAG, "finishMeeting ==========")
                finishMeeting(reason)
            }
            releaseMeetingResource()
        }
    }

    /**
     * No toast appears when there is no top activity.
     */
    private fun showToast(strRes: Int) {
        val context = ActivityManager.topActivity
        context?.run {
            QsToast.show(
                ActivityManager.topActivity,
                getString(strRes)
            )
        }
    }

    /**
     * Only on API 26 and up; on older versions the delayed job from init runs but starts nothing.
     */
    private fun startKeepLiveService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.i("MeetingService", "startForegroundService")
            KeepLiveService.startService(TangSdkApp.appContext)
        }
    }

    /**
     * Only acts on API 26 and up, matching startKeepLiveService, so on older versions nothing was
     * started and nothing needs stopping.
     */
    private fun stopKeepLiveService(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startKeepLiveJob?.cancel()
            LogUtil.i("MeetingService", "stopForegroundService")
            KeepLiveService.stopService(TangSdkApp.appContext)
        }
    }
}

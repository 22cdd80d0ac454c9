/*
 * Connects the SDK meeting manager to app-level listeners and shared services. At construction it
 * registers with the meeting manager, the headset, phone and app-state monitors and ConfigService,
 * and seeds the stored meeting settings. SDK property, config-item and quit events are then fanned
 * out to every registered MeetingServiceCallBack, with some handled here first. A disconnected
 * status starts a reconnect loop on a Handler that retries every 3 s until meetingReady arrives. A
 * quit either finishes at once or waits for a confirm dialog, and finishing releases
 * ServiceManager and the SDK. OnBeforeQuit sets isQuitBefore, which silences config items and
 * short-circuits reconnect.
 */
package com.cydelix.service

import android.os.Handler
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.util.Log

import androidx.core.content.ContextCompat

import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.GnetUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.HeadSetData
import com.cydelix.common.utils.HeadsetManager
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.components.QsToast
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil.getVariantValue
import com.cydelix.service.base.IMeetingService
import com.cydelix.service.bean.LiveParam
import com.cydelix.service.util.ScreenObserver
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.LiveMsgType
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.VariantValue
import com.tang.meetingsdk.bean.MeetingStatus
import com.tang.meetingsdk.utils.TangLogUtil

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * MeetingService
 * meeting相关
 */
class MeetingService : IMeetingService(), MeetingCallBack, HeadsetManager.OnHeadsetStateChangedListener, PhoneStatusManager.OnPhoneStateChangedListener {

    /**
     * Kotlin already generates a JVM getter named isDisconnected() for the property below, so this
     * function needs a different JVM name to avoid a clash; both read the same flag.
     */
    @JvmName("isDisconnectedFun") fun isDisconnected() = isDisconnected
    /**
     * Set true only by handleMeetingStatus on a disconnect while not quit, and cleared by a true
     * meetingReady or by finishMeeting; reconnectRunnable retries only while it is true.
     */
    var isDisconnected = false
    /**
     * Once true, reconnectRunnable stops retrying and later disconnects no longer schedule it; set
     * by finishMeeting and by user or meeting error statuses.
     */
    var isQuit: Boolean = false
    /**
     * The SDK managers resolve on first use; init reads meetingManager first, so that one is
     * fetched during construction.
     */
    private val meetingManager by lazy { TangService.getInstance().meetingManager }
    private val audioManager by lazy { TangService.getInstance().audioManager }
    /**
     * A copy-on-write list lets a listener add or remove callbacks while one of the forEach
     * fan-outs below is running, because each loop walks a snapshot.
     */
    private var meetingServiceCallBackList: CopyOnWriteArrayList<MeetingServiceCallBack> = CopyOnWriteArrayList()
    private val deviceManager by lazy { TangService.getInstance().deviceManager }
    private val teamManager by lazy { TangService.getInstance().teamManager }
    /**
     * Reuses the WaitingRoomService stored in ServiceManager.serviceMap, creating one by
     * reflection and storing it when absent, so other users of the map share the instance; first
     * resolved only when onQuit handles a host kick-out.
     */
    private val waitingRoomService by lazy {
        if (ServiceManager.serviceMap[WaitingRoomService::class.java] == null) {
            ServiceManager.serviceMap[WaitingRoomService::class.java] = WaitingRoomService::class.java.newInstance()
        }
        ServiceManager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
    }
    /**
     * Built on the application context; init registers this service as its listener and release
     * unregisters it.
     */
    private val headsetManager by lazy { HeadsetManager(TangSdkApp.appContext) }
    private val phoneStatusManager by lazy { PhoneStatusManager(TangSdkApp.appContext) }

    /**
     * Set by OnBeforeQuit; afterwards getConfigDataItem returns "", onConfigDataItemChanged
     * ignores all items and reconnect reports success without calling the SDK.
     */
    var isQuitBefore = false

    /**
     * Last call state given to onStateChanged; the initial 0 equals
     * TelephonyManager.CALL_STATE_IDLE, so it reads as idle before any phone event.
     */
    var phoneState = 0
        private set

    companion object {
        const val TAG = "MeetingService"
    }

    /**
     * Flags are reset first so a reconnectRunnable that still fires finds isQuit and does nothing.
     * Local listeners get onQuit before the TangInterface status callbacks, and the SDK is
     * released last, after the global services. Reached directly from onQuit, from the quit
     * dialog's confirm button, or from the marketing interceptor's lambda.
     */
    private fun finishMeeting(reason: QuitReason) {
        isDisconnected = false
        isQuit = true
        reconnectHandler.removeCallbacks(reconnectRunnable)
        for (meetingServiceCallBack in meetingServiceCallBackList) {
            meetingServiceCallBack.onQuit(reason)
        }
        meetingStatusCallBack(reason)
        ServiceManager.release()
        ScreenObserver.release()
        headsetManager.release()
        phoneStatusManager.release()
        TangService.getInstance().release()
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this service, so
     * every reconnect attempt runs on that thread.
     */
    private var reconnectHandler: Handler = Handler()
    /**
     * Retries every 3000 ms while disconnected and not quit, and stops rescheduling once reconnect
     * returns true. Example: a disconnect at t=0 gives attempts at 3 s, 6 s, 9 s and so on until
     * one returns true or the flags change. After OnBeforeQuit, reconnect returns true at once and
     * the loop ends.
     */
    private val reconnectRunnable = object : Runnable {
        override fun run() {
            if (isDisconnected && !isQuit) {
                if (reconnect() == false) {
                    reconnectHandler.postDelayed(this, 3 * 1000L)
                }
            }
        }
    }

    /**
     * Other statuses leave the flags untouched. A disconnect while not quit schedules the first
     * attempt 3 s later. A user or meeting error marks the meeting quit so that no retry runs.
     */
    private fun handleMeetingStatus(status: MeetingStatus) {
        if (status == MeetingStatus.STATUS_DISCONNECTED) { // 掉线 重新进入会议
            LogUtil.w("InMeeting", "meetting statusChanged:DisConnect")
            if (!isQuit) {
                isDisconnected = true
                isReConnecting = true
                reconnectHandler.postDelayed(reconnectRunnable, 3 * 1000L)
            }
        } else if (status == MeetingStatus.STATUS_USER_ERROR || status == MeetingStatus.STATUS_MEETING_ERROR) {
            isQuit = true
            reconnectHandler.removeCallbacks(reconnectRunnable)
        }
    }

    /**
     * True from a disconnect until meetingReady arrives true; finishMeeting resets isDisconnected
     * but not this flag.
     */
    var isReConnecting = false
    /**
     * 判断是否全员静音
     * @return boolean
     */
    private fun isAllMuted(): Boolean {
        // Reads the audio manager's muteAll property into a VariantValue holder and returns its
        // boolean field; only configSyncCallBack calls it.
        val value = VariantValue()
        audioManager.getPropertyValue("muteAll", value)
        return value.m_bVal
    }

    /**
     * meeting状态回调
     *
     * @param reason 退出原因
     */
    private fun meetingStatusCallBack(reason: QuitReason) {
        // Reports success with code 0 and an empty message, carrying the status mapped from the
        // quit reason, to each callback in TangInterface.mMeetingStatusCallbacks.
        val baseResp = BaseResp<TangInterface.MeetingStatus>()
        baseResp.setReturn(true, 0, "", reason2Status(reason))
        for (callback in TangInterface.mMeetingStatusCallbacks) {
            callback.onCallback(baseResp)
        }
    }

    /**
     * Only two reasons give a distinct status: host_kick_out maps to LEAVE, the same as the
     * default branch. Example: selfleft or network_disconnect gives LEAVE, and servers_stopped
     * gives END.
     */
    private fun reason2Status(reason: QuitReason): TangInterface.MeetingStatus {
        return when (reason) {
            QuitReason.host_terminate_meeting -> TangInterface.MeetingStatus.HOST_END_MEETING
            QuitReason.host_kick_out -> TangInterface.MeetingStatus.LEAVE
            QuitReason.servers_stopped -> TangInterface.MeetingStatus.END
            else -> TangInterface.MeetingStatus.LEAVE
        }
    }

    /**
     * 显示大型会议提示弹窗
     */
    private fun showMaxConfDialog() {
        // Nothing is shown without a foreground activity. The title is formatted with the
        // command-line scale threshold, or 500 when cmdline or its threshold is null. A master
        // user sees two bullet lines and everyone else sees three.
        val top = ActivityManager.topActivity ?: return
        val title = top.getString(R.string.gnet_big_conf_alert_title, ConfigService.cmdline?.scaleThreshold
                ?: 500)
        val message: SpannableStringBuilder = if (TangService.getInstance().isMaster) {
            GnetUtils.addBulletSpan(ContextCompat.getColor(TangSdkApp.appContext, R.color.gnet_alert_dialog_text_gray), TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg1), TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg2))
        } else {
            GnetUtils.addBulletSpan(ContextCompat.getColor(TangSdkApp.appContext, R.color.gnet_alert_dialog_text_gray), TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg1), TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg2),
                    TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg3))
        }
        // Only the confirm text is given and both callbacks are null, so tapping the button just
        // closes the popup.
        val confirmPopup = GNetPopup.Builder(top)
                .asConfirm(title, message, "", top.getString(R.string.gnet_alert_dialog_sure), null, null, true)
        confirmPopup?.show()
    }

    /**
     * 显示异常退出使用提示弹窗
     */
    private fun showQuitDialog(reason: QuitReason, exitCotent: String) {
        // The popup ignores back and outside touches, so its confirm button is the only way out,
        // and that button runs finishMeeting; resources are released only after the user
        // acknowledges. Without a top activity it returns after cancelling the toast, and
        // finishMeeting is not run from here.
        QsToast.cancel()
        val top = ActivityManager.topActivity ?: return
        val confirmPopup = GNetPopup.Builder(top).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm("", exitCotent, "", TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure), { finishMeeting(reason) }, null, true)
        confirmPopup?.show()
    }

    /**
     * Silently skipped when no activity is in front.
     */
    private fun showToast(strRes: Int) {
        ActivityManager.topActivity?.let { act ->
            QsToast.show(ActivityManager.topActivity, act.getString(strRes))
        }
    }

    fun isMeetingReady(): Boolean {
        // Reads the SDK's meetingReady property, with false as the default.
        return meetingManager?.let { getPropertyValue("meetingReady", false) } ?: false
    }

    /**
     * getSetting also stores the setting in ConfigService when none is stored yet. A non-empty
     * setting is pushed with the flag set to true, and config item 74 is then pushed the same way;
     * onConfigDataItemChanged pushes later changes of item 74 with the flag set to false.
     */
    private fun updateMeetingSettings() {
        val meetingSettings = getSetting()
        if (meetingSettings.isNotEmpty()) {
            LogUtil.i("MeetingViewModel", "meeting setting ${getSetting()}")
            ConfigService.onSyncConfigChangedNew(true, meetingSettings)
        }

        ConfigService.onSyncConfigChanged(true,getConfigDataItem(74))//同步配置
    }

    /**
     * Reads the SDK's videoReady property, with false as the default.
     */
    fun isVideoReady(): Boolean {
        return meetingManager?.let { getPropertyValue("videoReady", false) } ?: false
    }

    /**
     * A null callback is ignored and a duplicate is skipped, so each listener receives each event
     * once.
     */
    override fun addMeetingCallback(meetingCallBack: MeetingServiceCallBack?) {
        meetingCallBack?.let {
            if (!meetingServiceCallBackList.contains(it)) {
                meetingServiceCallBackList.add(it)
            }
        }

    }

    override fun callMCU(pEndPoints: String?): Boolean {
        return meetingManager.callMCU(pEndPoints)
    }

    override fun endMeeting(): Boolean {
        return meetingManager?.terminate() ?: false
    }

    /**
     * Callers get "" instead of null when the SDK has no value, and always get "" once
     * OnBeforeQuit has run.
     */
    override fun getConfigDataItem(uKey: Long): String {
        if (isQuitBefore) {
            return ""
        }
        TangLogUtil.i("getConfigDataItem: uKey=$uKey", true)

        if (meetingManager.getConfigDataItem(uKey) == null) {
            return ""
        }
        return meetingManager.getConfigDataItem(uKey)
    }

    val liveDuration: Long
        get() = TangService.getInstance().liveDuration

    /**
     * Builds a fresh snapshot from TangService's live duration, start time and end time on every
     * read.
     */
    val liveParam: LiveParam
        get() {
            val param = LiveParam(TangService.getInstance().liveDuration, TangService.getInstance().liveStartTime, TangService.getInstance().liveEndTime)
            return param
        }

    //直播状态
    private var currentLiveStatus = -1L
    /**
     * Set true on ringing and off-hook; in this class it is read only for the idle-state logs.
     */
    var resumeVoip = true
    /**
     * Returns the cached value once a liveStatus property event has stored one (the cache starts
     * at -1, which means unknown). Otherwise, when ConfigService reports live, it first touches
     * it.liveStatus to trigger a query, then reads the liveStatus property with 0 as the default.
     * When not live it returns 0. Example: before any event and not live, the result is 0.
     */
    val liveStatus: Long
        get() {
            if (currentLiveStatus >= 0) {
                return currentLiveStatus
            }
            meetingManager?.let {
                if (ConfigService.isLive()) {  // 判断为在直播
                    // 触发直播状态查询
                    it.liveStatus
                    val status = it.getPropertyValue("liveStatus", 0L)
                    LogUtil.i(TAG, "current live status: $status")
                    return status
                }
            }
            return 0
        }

    /**
     * The meeting id comes straight from the SDK meeting manager.
     */
    override fun getMeetingId(): Long {
        return meetingManager.id()
    }

    //获取属性值
    override fun <T> getPropertyValue(propName: String?, defaultValue: T): T {
        // The type of the default picks the return type; for example,
        // getPropertyValue("meetingReady", false) yields a Boolean.
        return meetingManager.getPropertyValue(propName, defaultValue)
    }

    override fun getPropertyValue(propName: String?, propValue: VariantValue?): Boolean {
        return meetingManager.getPropertyValue(propName, propValue)
    }

    override fun getRecordingStatus(): Boolean {
        return TangService.getInstance().meetingIsRecording
    }

    /**
     * While teams are started, the team manager's main-meeting setting is used; otherwise the
     * meeting manager's setting is used; with no team manager the result is "". The first read
     * with nothing stored also seeds ConfigService, giving the baseline that onSettingChanged
     * later merges changes into.
     */
    override fun getSetting(): String {
        val setting: String
        setting = if (teamManager != null) {
            if (teamManager.isTeamsStart) {
                teamManager.mainMeetingSetting
            } else {
                if (meetingManager != null) meetingManager.setting else ""
            }
        } else {
            ""
        }
        val meetingSettings = ConfigService.getMeetingSettings()
        if (meetingSettings.isNullOrEmpty()) {
            ConfigService.setMeetingSettings(setting)
        }

        return setting
    }

    //当前直播开始者id标记
    private var currentLiveStartUser = 0L
    //获取开始直播人的id
    val startLiveUserId: Long
        get() {
            // A cached id above 0 from a liveStartUserID event wins. Otherwise it reads the
            // liveStartUserID property when ConfigService reports live, and returns 0 when not
            // live.
            if (currentLiveStartUser > 0) {
                return currentLiveStartUser
            }
            meetingManager?.let {
                if (ConfigService.isLive()) {  // 判断为在直播
                    val userId = it.getPropertyValue("liveStartUserID", 0L)
                    LogUtil.i(TAG, "current start user id: $userId")
                    return userId
                }
            }
            LogUtil.e(TAG, "meetingManager is null, fail to get user id")
            return 0
        }

    override fun hangupMCU(pEndPoints: String?): Boolean {
        return meetingManager.hangupMCU(pEndPoints)
    }

    /**
     * Delegates to the headset manager; the idle-call handling reads it to decide the loudspeaker
     * state.
     */
    val isHeadSetOn: Boolean
        get() = headsetManager.isHeadsetOn
    /**
     * 本地用户是否正在直播
     * @return
     */
    val isLiveLocal: Boolean
        get() = startLiveUserId == TangService.getInstance().self.ID() && listOf(1L, 2L, 3L, 6L).contains(liveStatus)

    override fun leaveMeeting(): Boolean {
        return meetingManager.quit()
    }

    override fun lockMeeting(): Boolean {
        return meetingManager.lock()
    }

    /**
     * 监听传递过来的数据
     *
     * @param uKey   数据的 key
     * @param pValue 数据值
     */
    override fun onConfigDataItemChanged(uKey: Long, oldValue: String?, pValue: String?) {
        // Ignored entirely after OnBeforeQuit, and keys not listed here are dropped. For the
        // string callbacks a null value becomes "", except key 132, which forwards the raw value.
        LogUtil.i("MeetingService", "onConfigDataItemChanged, key: $uKey , $oldValue => $pValue")
        if (isQuitBefore) {
            return
        }
        //如果超大型会议状态已经打开了，这边就不重复弹框
        when (uKey) {
            96L -> {    //宣讲方式
                ConfigService.onSyncModeChanged(pValue)
            }
            66L -> {    // 会议级别
                // When ConfigService already reports the large-meeting state, the new value is
                // dropped: no dialog is shown and nothing is forwarded.
                val isDlgOpen = ConfigService.isMeetingMax()
                if (!isDlgOpen) {
                    showMaxConfDialog()
                    ConfigService.onMeetingMaxChanged(pValue)
                }
            }
            4L -> {      //权限集
                ConfigService.onSelfPowerConfigChanged(pValue)
            }
            30L -> {  // 点名
                meetingServiceCallBackList.forEach { f ->
                    f.onRollCallChanged(pValue ?: "")
                }

            }
            74L -> { //同步配置
                ConfigService.onSyncConfigChanged(false,pValue)
            }
            40L -> { //举手
                // Hand-raising counts as enabled only when the value is exactly "1"; a null or any
                // other string gives false.
                LogUtil.d(TAG, "handup change $pValue")
                meetingServiceCallBackList.forEach {
                    it.onHandupChange(pValue == "1")
                }
            }
            71L -> {   //窗口共享信息
                LogUtil.d(TAG, "$pValue")
                meetingServiceCallBackList.forEach { f ->
                    f.onSyncShareChanged(pValue ?: "")
                }
            }
            72L -> {   //同步模式
                LogUtil.d(TAG, "sync_mode:$pValue")
                meetingServiceCallBackList.forEach { f ->
                    f.onSyncModeChange(pValue ?: "")
                }
            }
            131L -> {
                LogUtil.d(TAG, "$pValue")
                meetingServiceCallBackList.forEach { f ->
                    f.onSyncShareChangedNew(pValue ?: "")
                }
            }
            132L -> {
                // 同步列表
                for (serviceCallBack in meetingServiceCallBackList) {
                    // The value is passed through as is, null included, unlike the other
                    // list-style keys.
                    serviceCallBack.onSyncListChanged(pValue)
                }
            }
        }
    }

    /**
     * 监听耳机插拔的状态
     *
     * @param isOn 耳机是否插入
     * @param type 耳机名称
     */
    override fun onHeadsetStateChanged(isOn: Boolean, type: String?) {
        // Each listener gets its own HeadSetData built from the same state and type.
        meetingServiceCallBackList.forEach { c ->
            c.onHeadsetChangeListener(HeadSetData(isOn, type))
        }
    }

    override fun onQueryConferenceContinued() {
        LogUtil.i("MeetingService", "onQueryConferenceContinued())")
        for (callback in meetingServiceCallBackList) {
            callback.onQueryConferenceContinued()
        }
    }

    /**
     * 会议属性变化，根据不同的属性通知对应的回调
     */
    override fun onPropertyChanged(key: String?, before: VariantValue?, after: VariantValue?) {
        // Keys not listed here are ignored. For the ready flags, the new value is decoded with
        // true as the default and decoded again inside each listener's iteration, so nothing is
        // logged when no listener is registered.
        when (key) {
            "videoReady" -> {
                meetingServiceCallBackList.forEach { f ->
                    val videoReady = getVariantValue(after, true)
                    TangLogUtil.w("meetting onVideoReadyChanged:$videoReady", true)
                    f.onVideoReadyChanged(videoReady)
                }
            }
            "desktopReady" -> {
                meetingServiceCallBackList.forEach { f ->
                    val desktopReady = getVariantValue(after, true)
                    TangLogUtil.w("meetting onDesktopReadyChanged:$desktopReady", true)
                    f.onDesktopReadyChanged(desktopReady)
                }
            }
            "chatReady" -> {
                meetingServiceCallBackList.forEach { f ->
                    val chatReady = getVariantValue(after, true)
                    TangLogUtil.w("meetting onChatReadyReadyChanged:$chatReady", true)
                    f.onChatReadyReadyChanged(chatReady)
                }
            }

            "whiteboardReady" -> {
                // The listener count is logged before the loop, so the log shows how many
                // listeners will be told.
                TangLogUtil.w("meetting onWhiteboardReadyChanged start " + meetingServiceCallBackList.size, true)
                meetingServiceCallBackList.forEach { f ->
                    val whiteboardReady = getVariantValue(after, true)
                    TangLogUtil.w("meetting onWhiteboardReadyChanged:$whiteboardReady", true)
                    f.onWhiteboardReadyChanged(whiteboardReady)
                }
            }
            "status" -> {
                // handleMeetingStatus runs once, whatever the number of registered callbacks, and
                // before their onStatusChanged.
                val status = getVariantValue(after, -1L)
                TangLogUtil.w("meetting statusChanged:$status", true)
                handleMeetingStatus(MeetingStatus.typeOfValue(status.toInt()))
                meetingServiceCallBackList.forEach { f ->
                    f.onStatusChanged(MeetingStatus.typeOfValue(status.toInt()))
                }
            }
            "meetingReady" -> {
                // Order matters here: isDisconnected is read before the block below clears it, so
                // onReconnected fires only for a ready signal that follows a disconnect. Example:
                // a disconnect sets isDisconnected; a later meetingReady=true queries live status,
                // dispatches onReconnected through launch, clears both flags, cancels pending
                // retries and then calls onMeetingReadyChanged(true). A false value changes no
                // flags.
                val meetingReady = getVariantValue(after, true)
                if (isDisconnected) {
                    if (meetingReady) {
                        // This is the same query-triggering call the liveStatus getter makes.
                        meetingManager.liveStatus
                        launch {
                            meetingServiceCallBackList.forEach { f ->
                                f.onReconnected()
                            }
                        }
                    }
                }
                if (meetingReady) {
                    isDisconnected = false
                    isReConnecting = false
                    reconnectHandler.removeCallbacks(reconnectRunnable)
                }
                meetingServiceCallBackList.forEach { f ->
                    TangLogUtil.w("meetting onMeetingReadyChanged:$meetingReady", true)
                    f.onMeetingReadyChanged(meetingReady)
                }
            }
            "recording" -> {
                meetingServiceCallBackList.forEach { f ->
                    val status = getVariantValue(after, false)
                    f.onRecordChanged(status)
                }
            }
            "liveStatus" -> {
                // The cache is updated before listeners run, so the liveStatus getter already
                // returns the new value inside the callbacks. Example: with the cache at -1, an
                // event of 1 notifies (before, 1); a repeated event of 1 notifies nobody.
                val status = getVariantValue(after, 0L)
                val beforeStatus = getVariantValue(before, 0L)
                val current = currentLiveStatus
                if (status == null || current != status) {
                    LogUtil.i(TAG, "live status change: $beforeStatus -> $status")
                    currentLiveStatus = status
                    meetingServiceCallBackList.forEach { l ->
                        l.onLiveStatusChanged(beforeStatus, status)
                    }
                }
            }

            "liveDuration" -> {
                // Not cached and always forwarded; the liveDuration getter reads TangService
                // instead.
                val duration = getVariantValue(after, 0L)
                val beforeDuration = getVariantValue(before, 0L)
                LogUtil.i(TAG, "live duration change: $beforeDuration -> $duration")
                meetingServiceCallBackList.forEach { l ->
                    l.onLiveDurationChanged(beforeDuration, duration)
                }
            }

            "liveStartUserID" -> {
                // Deduplicated against the cached id, which starts at 0. Example: an event of 0
                // while the cache is 0 notifies nobody; an event of 42 stores 42 and notifies
                // (before, 42).
                val start = getVariantValue(after, 0L)
                val beforeStart = getVariantValue(before, 0L)
                val current = currentLiveStartUser
                if (start == null || current != start) {
                    currentLiveStartUser = start
                    LogUtil.i(TAG, "live user id change: $beforeStart -> $start")
                    for (meetingServiceCallBack in meetingServiceCallBackList) {
                        meetingServiceCallBack.onStartLiveUserChanged(beforeStart, start)
                    }
                }
            }

            "locked" -> {
                val locked = getVariantValue(after, false)
                // The toast is skipped when no activity is in front, but listeners are still told.
                showToast(if (locked) R.string.gnet_meeting_locked else R.string.gnet_meeting_unlocked)
                meetingServiceCallBackList.forEach { f ->
                    f.onLockChanged(locked)
                }
            }
            "muteAll" -> {
                val isAllMuted = getVariantValue(after, false)
                // ConfigService records the new mute-all flag before any listener is called.
                ConfigService.onMuteAllChanged(isAllMuted)
                meetingServiceCallBackList.forEach {
                    it.onMuteAllChanged(isAllMuted)
                }
            }
            "totalRecordTime" -> {
                // The total record time is decoded with 0 as the default, once per listener.
                meetingServiceCallBackList.forEach { f ->
                    val time = getVariantValue(after, 0L)
                    f.onRecordTimeChange(time)
                }
            }
        }
    }

    override fun onReceivedCustomMessage(sourceId: Long, message: String?) {
        LogUtil.i("MeetingService", "onReceivedCustomMessage, from:$sourceId, message:$message")
        meetingServiceCallBackList.forEach {
            it.onReceivedCustomMessage(sourceId, message)
        }
    }

    override fun onQueryWaitingStatus(isWaitting: Boolean) {
        meetingServiceCallBackList.forEach {
            it.onQueryWaitingStatus(isWaitting)
        }
    }

    /**
     * @desc 会议退出原因
     * @param reason 退出原因
     */
    override fun onQuit(reason: QuitReason?) {
        LogUtil.i("MeetingService", "onQuit(), reasson : $reason")
        Log.e("----------->", "onQuit")
        // Every reason except network_disconnect, including null, clears the conference-created
        // flag.
        if (reason != QuitReason.network_disconnect) {
            TangInterface.setConferenceCreated(false)
        }

        // A null reason stops here, so neither finishMeeting nor a dialog follows.
        reason?.let {
            // 退出被拦截时，不做关闭资源操作
            if (TangSdkApp.modules.marketing()?.interceptQuit(reason2Status(it)) { finishMeeting(reason) } == true) {
                // Returns early only when a marketing module exists and its interceptQuit returns
                // true; the lambda it receives can run finishMeeting later. Without the module the
                // call yields null rather than true, and handling continues.
                return
            }
            // Only selfleft, and host_terminate_meeting when ConfigService says this user ended
            // the meeting, finish at once. Every other reason shows the locked dialog, whose
            // confirm runs finishMeeting. When ConfigService reports a kick, the same-account
            // wording is used.
            if (it == QuitReason.selfleft) {    // 本人正常退出
                finishMeeting(reason)
            } else if (reason == QuitReason.host_kick_out) { // 被主持人踢出
                if (ConfigService.isKicked()) { //被同一账户其他设备踢掉
                    val dialogContent = TangSdkApp.appContext.getString(R.string.gnet_meeting_exit_by_same_account)
                    showQuitDialog(reason, dialogContent)
                } else {
                    // Touching waitingRoomService here creates or fetches the shared instance on
                    // first use.
                    val dialogContent = if (waitingRoomService.inWaitingRoom) {
                        TangSdkApp.appContext.getString(R.string.gnet_dialog_tip_2)
                    } else {
                        TangSdkApp.appContext.getString(R.string.gnet_meeting_exit_by_host)
                    }
                    showQuitDialog(reason, dialogContent)
                }
            } else if (reason == QuitReason.servers_stopped) { // 后台主动踢出
                if (ConfigService.isKicked()) { //被同一账户其他设备踢掉
                    val dialogContent = TangSdkApp.appContext.getString(R.string.gnet_meeting_end_by_same_account)
                    showQuitDialog(reason, dialogContent)
                } else {
                    val dialogContent = TangSdkApp.appContext.getString(R.string.gnet_meeting_already_end)
                    showQuitDialog(reason, dialogContent)
                }
            } else if (reason == QuitReason.host_terminate_meeting) { // 主持人正常结束退出
                if (ConfigService.isSelfEndMeeting()) {  //自己结束的会议
                    finishMeeting(reason)
                } else {
                    if (ConfigService.isKicked()) { //被同一账户其他设备踢掉
                        val dialogContent = TangSdkApp.appContext.getString(R.string.gnet_meeting_end_by_same_account)
                        showQuitDialog(reason, dialogContent)
                    } else {
                        val dialogContent = TangSdkApp.appContext.getString(R.string.gnet_meeting_already_end)
                        showQuitDialog(reason, dialogContent)
                    }
                }
            } else {
                val dialogContent = TangSdkApp.appContext.getString(R.string.gnet_meeting_already_end)
                showQuitDialog(reason, dialogContent)
            }
        }
    }

    override fun onSetWaittingRoomStatusChanged(isOpen: Boolean, uUserID: Long) {
        // Forwarded unchanged to every listener.
        meetingServiceCallBackList.forEach {
            it.onSetWaittingRoomStatusChanged(isOpen, uUserID)
        }
    }

    /**
     * The changed setting reaches ConfigService and the listeners whether or not the merge below
     * succeeds.
     */
    override fun onSettingChanged(uUserID: Long, pChangedSetting: String?) {
        LogUtil.i("MeetingService", "onSettingChanged, uUserID: $uUserID , pChangedSetting => $pChangedSetting")
        //同步更新配置
        ConfigService.onSyncConfigChangedNew(false, pChangedSetting)
        //更新数据
        val originSetting = ConfigService.getMeetingSettings()
        // The merge runs only when both strings exist and both hold a conferenceset object; a JSON
        // error is logged and the stored settings stay as they were.
        if (originSetting != null && pChangedSetting != null) {
            try {
                val originJson = JSONObject(originSetting)
                val settingJson = originJson.optJSONObject("conferenceset")
                val changedJson = JSONObject(pChangedSetting).optJSONObject("conferenceset")
                if (settingJson != null && changedJson != null) {
                    // Only keys already in the stored conferenceset are overwritten, and new keys
                    // are dropped. Example: stored {"a":1,"b":2} and changed {"b":3,"c":4} give
                    // {"a":1,"b":3}.
                    val iIterator = changedJson.keys()
                    var iKey: String
                    while (iIterator.hasNext()) {
                        iKey = iIterator.next()
                        if (settingJson.has(iKey)) {
                            settingJson.put(iKey, changedJson[iKey])
                        }
                    }
                    originJson.put("conferenceset", settingJson)
                    ConfigService.setMeetingSettings(originJson.toString())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.e(TAG, "onSettingChanged error, message: ${e.message}", e)
            }
        }
        meetingServiceCallBackList.forEach {
            it.onSettingChanged(uUserID, pChangedSetting)
        }
    }

    //查询直播状态
    fun queryLiveStatus(): Boolean {
        // Returns the SDK call's boolean result; the status value itself is cached when the
        // liveStatus property event reaches onPropertyChanged.
        meetingManager?.let {
            return it.liveStatus
        }
        return false
    }

    override fun onStartRecordResult(uUserID: Long) {
    }

    override fun onStopRecordResult(uUserID: Long) {
    }

    /**
     * Tells the audio manager 0 for idle and 1 for ringing or off-hook; phoneState is updated
     * after the switch for any id, unlisted ones included.
     */
    override fun onStateChanged(id: Int, pIncomingNum: String?) {
        when (id) {
            TelephonyManager.CALL_STATE_IDLE -> {
                Log.d(TAG, "电话已挂断:${resumeVoip}")
                audioManager.incomingPhoneCallStatusChanged(0) //更新来电通话状态为idle状态
                // 延迟检查扬声器状态
                launch {
                    delay(1000)
                    LogUtil.i(TAG, "phone call idle, delay check loudspeaker. resume voip:$resumeVoip")
                    if (isHeadSetOn) {
                        deviceManager.enableLoudSpeaker(false)
                    } else {
                        val loudSpeakerEnable = deviceManager.isLoudSpeakerEnable
                        LogUtil.i(TAG, "fix speaker status on phone idle, $loudSpeakerEnable")
                        deviceManager.enableLoudSpeaker(loudSpeakerEnable)
                    }
                }
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                Log.d(TAG, "电话响铃中")
                resumeVoip = true
                audioManager.incomingPhoneCallStatusChanged(1) //更新来电通话状态为来电状态
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                Log.d(TAG, "电话通话中")
                resumeVoip = true
                audioManager.incomingPhoneCallStatusChanged(1) //更新来电通话状态为来电状态
            }
        }
        phoneState = id
    }

    /**
     * 开始录制
     *
     * @return :Boolean,接口调用成功返回true,失败返回false.
     */
    override fun startRecord(): Boolean {
        // stopRecord passes the same 1L argument.
        return meetingManager.startRecord(1L)
    }

    override fun onReciveSTTStatusMessage(status: Long) {

    }

    /**
     * 停止录制
     *
     * @return :Boolean,接口调用成功返回true,失败返回false.
     */
    override fun stopRecord(): Boolean {
        return meetingManager.stopRecord(1L)
    }

    override fun unlockMeeting(): Boolean {
        return meetingManager.unlock()
    }

    /**
     * Routed like getSetting: to the team manager's main meeting while teams are started,
     * otherwise to the meeting manager; returns false when teamManager is null.
     */
    override fun updateSetting(pFullSetting: String, pChangedSetting: String): Boolean {
        return if (teamManager != null) {
            if (teamManager.isTeamsStart) {
                teamManager.updateMainMeetingSetting(pFullSetting, pChangedSetting)
            } else {
                if (meetingManager != null) {
                    meetingManager.updateSetting(pFullSetting, pChangedSetting)
                } else false
            }
        } else false
    }

    /**
     * Sets the global and local quit-before flags, cancels any pending reconnect, stops VoIP and
     * keep-alive, and only then notifies listeners.
     */
    override fun OnBeforeQuit() {
        LogUtil.i(TAG, "onBeforeQuit()")
        TangInterface.setQuitBefore(true)
        isQuitBefore = true
        reconnectHandler.removeCallbacks(reconnectRunnable)
        audioManager.stopVoIP()
        audioManager.keepAlive(false)
        meetingServiceCallBackList.forEach {
            it.onBeforeQuit()
        }
    }

    override fun onHangupMCUResult(id: Long, endpoints: String?, error: String?) {
    }

    override fun onCallMCUResult(uUserId: Long, endpoints: String?, error: String?) {
    }

    override fun OnNetWorkWarning() {
        LogUtil.i("MeetingService", "OnNetWorkWarning())")
        // Each listener is told of the network warning, in registration order.
        meetingServiceCallBackList.forEach {
            it.onNetworkWarning()
        }
    }

    /**
     * 更新MCU布局结果通知
     */
    override fun onUpdateLayoutMCUResult(error: Long) {

    }

    override fun onLockResource(id: Long, error: String?, userId: Long) {
    }

    override fun onUnLockResource(id: Long, error: String?, userId: Long) {

    }

    override fun onLiveOperationFailed(reason: LiveMsgType?, error: Long) {
    }

    /**
     * 暂停直播
     */
    fun pauseLive() {
        // After pausing, config item 72 is forced to "0" unless it already is; this goes straight
        // to the meeting manager rather than through setConfigDataItem's team routing.
        meetingManager?.let {
            LogUtil.i(TAG, "do pauseLive()")
            it.pauseLive()
        }

        //暂停直播后确保同步停止
        if (meetingManager.getConfigDataItem(72L) != "0") {
            LogUtil.i(TAG, "cancel sync after pause live")
            meetingManager.setConfigDataItem(72L, "0")
        }
    }

    override fun queryRecordTime(): Boolean {
        // Returns false instead of calling the SDK when there is no meeting manager.
        if (meetingManager == null)
            return false
        return meetingManager.queryRecordTime()
    }

    /**
     * 设置会议是否继续
     * @param bConferenceIsContinued 是否是继续会议
     */
    fun setConferenceContinued(bConferenceIsContinued: Boolean) {
        // The same SDK call as setMeetingContinued, with its result discarded.
        meetingManager.setConferenceContinued(bConferenceIsContinued)
    }

    /**
     * Returning true after OnBeforeQuit ends reconnectRunnable's loop, because the runnable
     * reschedules only when the result is false.
     */
    override fun reconnect(): Boolean {
        if (isQuitBefore) {
            return true
        }
        return meetingManager.reconnect()
    }

    /**
     * Undoes the registrations made in init, clears all local listeners and releases
     * InteractionHelper and MessageService.
     */
    override fun release() {
        super.release()
        InteractionHelper.release()
        MessageService.release()
        ConfigService.removeSyncConfigCallback(configSyncCallBack)
        meetingManager.removeMeetingCallBackList(this)
        meetingServiceCallBackList.clear()
        headsetManager.unregisterStateChangeListener(this)
        phoneStatusManager.removeStateChangeListener(this)
        AppStateCallback.unRegisterListener(activityStateListener)
    }

    override fun removeMeetingCallback(meetingCallBack: MeetingServiceCallBack?) {
        // A callback that is not registered, or is null, leaves the list unchanged.
        if (meetingServiceCallBackList.contains(meetingCallBack)) {
            meetingServiceCallBackList.remove(meetingCallBack)
        }
    }

    override fun sendCustomMessage(list: List<Long>?, message: String?): Boolean {
        LogUtil.i(TAG, "sendCustomMessage: $list, message=$message")
        // Ids of 0 or below are dropped before sending. Example: [0, 12, -1] is sent as [12]; a
        // null list stays null.
        return meetingManager.sendCustomMessage(list?.filter { it > 0 }, message)
    }

    override fun sendDataToBMS(keyName: String): Boolean {
        if (meetingManager == null)
            return false
        LogUtil.i(TAG, "sendDataToBMS $keyName")
        return meetingManager.interactiveDataToBMS(keyName)
    }

    /**
     * Same routing as updateSetting: the team main meeting while teams are started, otherwise the
     * meeting manager, and false without a team manager.
     */
    override fun setConfigDataItem(uKey: Long, pValue: String?): Boolean {//设置 共享信息例如 白板共享
        return if (teamManager != null) {
            if (teamManager.isTeamsStart) {
                teamManager.setMainMeetingConfigDataItem(uKey, pValue)
            } else {
                if (meetingManager != null) {
                    meetingManager.setConfigDataItem(uKey, pValue)
                } else false
            }
        } else false
    }

    override fun setIsCommentConfigOpen(isOpen: Boolean) {
        return if (meetingManager != null) {
            meetingManager.setIsCommentConfigOpen(isOpen)
        } else {

        }
    }

    override fun setMeetingContinued(bContinued: Boolean): Boolean {
        // Returns the SDK's result, unlike setConferenceContinued.
        return meetingManager.setConferenceContinued(bContinued)
    }

    override fun setRecordPassword(pwd: String?): Boolean {
        // The password string is passed to the SDK unchanged.
        return meetingManager.setRecordPassword(pwd)
    }

    fun startLive(url: String, layout: String) {
        // startLive, stopLive and resumeLive each log and delegate to the meeting manager with no
        // state change here; state updates arrive through the live property events.
        meetingManager?.let {
            LogUtil.i(TAG, "do startLive()")
            it.startLive(url, layout)
        }
    }

    fun stopLive() {
        meetingManager?.let {
            LogUtil.i(TAG, "do stopLive()")
            it.stopLive()
        }
    }

    fun resumeLive() {
        meetingManager?.let {
            LogUtil.i(TAG, "do resumeLive()")
            it.resumeLive()
        }
    }

    private val JOB_ID = 1
    private val JOB_PERIODIC_TIME = 5 * 1000

    /**
     * On returning to the foreground, the loudspeaker setting is read and written back to re-apply
     * it; going to the background does nothing.
     */
    private val activityStateListener = object : IAppStateListener {
        override fun onFront() {
            val loudSpeakerEnable = deviceManager.isLoudSpeakerEnable
            LogUtil.i(TAG, "fix speaker status, $loudSpeakerEnable")
            deviceManager.enableLoudSpeaker(loudSpeakerEnable)
        }

        override fun onBack() {
        }
    }

    private val configSyncCallBack = object : ConfigService.ConfigSyncCallBack {
        // 主持人关闭解除静音时，若处于全员静音则重新执行全员静音
        override fun onReliveMuteChanged(enable: Boolean) {
            // Only a master user re-applies mute-all, and only when mute-all is currently on and
            // self-unmute is being disabled. Example: enable=false, master, muteAll=true leads to
            // muteAll() again.
            if (TangService.getInstance().isMaster && isAllMuted() && !enable) {
                LogUtil.i(TAG, "relive mute disabled, mute all")
                audioManager.muteAll()
            }
        }

        override fun onSettingInitialed() {
        }
    }

    /**
     * Throws IllegalStateException when the SDK has no meeting manager, so the service cannot
     * exist before the meeting is initialized. Otherwise it registers every listener, marks the
     * conference created, seeds the settings and triggers a config sync.
     */
    init {
        LogUtil.i("MeetingService", "init()")
        if (meetingManager == null) {
            throw IllegalStateException("meetingManager is only enabled after meeting initialized ")
        } else {
            meetingManager.addMeetingCallBackList(this)
            TangInterface.setConferenceCreated(true)
            headsetManager.registerStateChangeListener(this)
            phoneStatusManager.addPhoneStateChangedListener(this)
            AppStateCallback.registerListener(activityStateListener)
            ConfigService.addSyncConfigCallback(configSyncCallBack)
            updateMeetingSettings()
            ConfigService.syncConfigChanged()
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs; instances are registered through addMeetingCallback and receive events in
     * registration order.
     */
    interface MeetingServiceCallBack {
        fun onVideoReadyChanged(videoReady: Boolean) {}
        fun onWhiteboardReadyChanged(whiteboardReady: Boolean) {}
        fun onChatReadyReadyChanged(chatReady: Boolean) {}
        fun onDesktopReadyChanged(desktopReady: Boolean) {}

        fun onMeetingReadyChanged(meetingReady: Boolean) {}
        fun onStatusChanged(status: MeetingStatus?) {}
        fun onHeadsetChangeListener(headSetData: HeadSetData) {}
        fun onQueryConferenceContinued() {} // 再次进入
        fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {}
        fun onSyncModeChange(syncMode: String) {}
        fun onSyncShareChanged(syncListInfo: String) {}
        fun onSyncShareChangedNew(syncListInfo: String) {}
        fun onReconnected() {}
        fun onQuit(reason: QuitReason?) {}
        fun onSyncListChanged(syncList: String?) {}
        fun onLockChanged(isLock: Boolean?) {}
        fun onRollCallChanged(rollCallInfo: String) {}
        fun onHandupChange(canHandup: Boolean?) {}
        fun onReceivedCustomMessage(from: Long, message: String?) {}
        fun onQueryWaitingStatus(isSucceed: Boolean) {}
        fun onBeforeQuit() {}
        fun onNetworkWarning() {}
        fun onRecordTimeChange(time: Long?) {}
        fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {}
        fun onLiveDurationChanged(oldValue: Long, newValue: Long) {}
        fun onStartLiveUserChanged(oldValue: Long, newValue: Long) {}
        fun onRecordChanged(isRecord: Boolean?) {}
        fun onSettingChanged(uUserID: Long, pChangedSetting: String?) {}
        fun onMuteAllChanged(isAllMuted: Boolean) {}
    }
}

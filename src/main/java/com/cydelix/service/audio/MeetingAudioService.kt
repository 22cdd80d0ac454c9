/*
 * Gives callers one entry point for meeting audio. It lazily gets the shared audio, user, device
 * and meeting services from ServiceManager and subscribes to their callbacks in init. It passes
 * selected events on to its own list of MeetingAudioServiceCallback listeners. Most public methods
 * read the self user from UserService and delegate to AudioService, while a few build dial
 * strings, phone history and VoIP/PSTN availability from ConfigService data. Construction
 * registers listeners and launches a coroutine for startup work, and release removes those
 * registrations, so each instance needs exactly one release.
 */
package com.cydelix.service.audio

import kotlinx.coroutines.launch
import android.text.TextUtils
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.store.DataStore
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.HistoryNum
import com.cydelix.common.permission.PermissionManager
import com.cydelix.common.utils.MeetingUtil
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.meeting.bean.PhoneCallBean
import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.settings.HostLocalSettingsCoordinator
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.PermissionCheckHelper
import com.cydelix.service.util.VoiceInspire
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import com.tang.meetingsdk.PhoneInfo

class MeetingAudioService: BaseService(), UserServiceCallBack, DeviceService.DeviceServiceCallBack,
    MeetingServiceCallBack {
    companion object {
        private const val TAG = "MeetingAudio"
    }
    /**
     * Every method has an empty default body, so a listener overrides only the events it needs;
     * each event reaches all registered listeners in the order they were added.
     */
    interface MeetingAudioServiceCallback {
        fun onAudioStatusChanged(user: GNetUser) {}
        fun onUserSpeakingStateChanged(user: GNetUser) {}
        fun onConferenceMuteChanged(mute: Boolean) {}
        fun onAudioApmStatusChanged(module: Int, info: Int){}
        fun onNotifyUpdateAudioStatus() {}
    }

    // services are created on first use and registered in ServiceManager
    private val audioService: AudioService by lazy {
        // The check-then-put on the shared map reuses an instance that another path already
        // registered rather than replacing it.
        if (ServiceManager.serviceMap[AudioService::class.java] == null) {
            ServiceManager.serviceMap[AudioService::class.java] = AudioService::class.java.newInstance()
        }
        ServiceManager.serviceMap[AudioService::class.java] as AudioService
    }
    private val userService: UserService by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
            // One instance of ServiceManager.userServiceClz is stored under both the UserService
            // and RoomUserService keys, so both lookups share the same object; the class must
            // extend UserService or the cast throws.
            val service = ServiceManager.userServiceClz.newInstance() as UserService
            ServiceManager.serviceMap[UserService::class.java] = service
            ServiceManager.serviceMap[RoomUserService::class.java] = service
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }
    private val deviceService: DeviceService by lazy {
        if (ServiceManager.serviceMap[DeviceService::class.java] == null) {
            ServiceManager.serviceMap[DeviceService::class.java] = DeviceService::class.java.newInstance()
        }
        ServiceManager.serviceMap[DeviceService::class.java] as DeviceService
    }
    private val meetingService: MeetingService by lazy {
        if (ServiceManager.serviceMap[MeetingService::class.java] == null) {
            ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
        }
        ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }

    /**
     * A plain list allows duplicates, so a callback added twice is notified twice, and remove
     * drops only the first match.
     */
    private val callbacks: MutableList<MeetingAudioServiceCallback> = mutableListOf()

    private val activityStateListener = object :IAppStateListener{
        override fun onBack() {}

        // Only the return to the foreground acts; calibrationAudioRoute then does nothing unless
        // self is on VoIP.
        override fun onFront() {
            LogUtil.i(TAG,"onFront calibration audio")
            calibrationAudioRoute()
        }
    }

    init {
        // add observers
        userService.addUserCallback(this)
        meetingService.addMeetingCallback(this)
        deviceService.addDeviceServiceCallback(this)

        HostLocalSettingsCoordinator.attach(this)

        AppStateCallback.registerListener(activityStateListener)

        launch {
            PermissionManager.init()

            // Phone call state reaches the audio router before the mute and voice-change checks
            // run inside this coroutine.
            updatePhoneCallStatus()
            LogUtil.i(TAG, "check all mute")
            // When the whole conference is muted, config item 4 from the meeting service is
            // applied again through ConfigService.
            if(isAllMuted()) ConfigService.onSelfPowerConfigChanged(meetingService.getConfigDataItem(4L))
            if (ConfigService.needChangeVoice()) {
                startVoiceChange()
            } else {
                LogUtil.i(TAG, "do not need change voice")
                // With no voice change needed, both arguments 0L and 1L are stopped explicitly, so
                // neither keeps running from earlier.
                deviceService.stopChangeVoice(0L)
                deviceService.stopChangeVoice(1L)
            }
        }
    }

    override fun onBeforeQuit() {}

    override fun release() {
        //exit audio lifecycle
        HostLocalSettingsCoordinator.detach()
        super.release()
        userService.removeUserCallback(this)
        meetingService.removeMeetingCallback(this)
        deviceService.removeDeviceServiceCallback(this)
        PhoneStatusManager.release()
        PermissionManager.release()
        AppStateCallback.unRegisterListener(activityStateListener)
    }

    fun addCallback(callback: MeetingAudioServiceCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: MeetingAudioServiceCallback) {
        callbacks.remove(callback)
    }

    fun registerAudioServiceCallback(audioServiceCallBack: AudioService.AudioServiceCallBack) {
        audioService.addAudioServiceCallbackList(audioServiceCallBack)
    }

    fun unRegisterAudioServiceCallback(audioServiceCallBack: AudioService.AudioServiceCallBack) {
        audioService.removeAudioServiceCallbackList(audioServiceCallBack)
    }

    /**
     * A null checker counts as permission granted. keepLive gets the permission result even when
     * VoIP is not started. Self moves to VOIP_ON only from NONE, so any other status is kept.
     * Listeners are notified, AEC3 and noise-suppression levels come from ConfigService, and
     * success runs only when AudioService.startVoip returned true.
     */
    fun startVoip(
        success: (() -> Unit)? = {},
        permissionChecker: PermissionCheckHelper? = null
    ) {

        val hasPermission = permissionChecker?.hasAudioPermission().let {
            it ?: true
        }
        keepLive(hasPermission)

        if (hasPermission && audioService.startVoip()) {
            val self = userService.getSelf()
            if (self.audioStatus == GNetUser.AudioStatus.NONE) self.audioStatus =
                GNetUser.AudioStatus.VOIP_ON
            notifyAudioStatusChanged(self)

            //调节人声和过滤噪音级别
            deviceService.setAec3Level(ConfigService.getAec3Level())
            deviceService.setAudioSuppressNoiseLevel(ConfigService.getAudioSuppressNoiseLevel())
            success?.invoke()
        }
    }

    fun stopVoip() {
        audioService.stopVoip()
    }

    fun resetAudioRoute() {
        audioService.resetAudioRoute()
    }

    fun call(phoneNum: String): Boolean {
        val self = userService.getSelf()
        // calledNumber is stored whatever call returns, so even a failed dial becomes the number
        // that breakVoice later hangs up.
        return audioService.call(self.userId, phoneNum, self.userName).also {
            // 记录临时拨打的电话
            self.calledNumber = phoneNum
        }
    }

    /**
     * The JvmName stops this getter clashing on the JVM with the isSpeakerOn() function; the same
     * pattern repeats for the other properties below.
     */
    @get:JvmName("isSpeakerOnValue") val isSpeakerOn get() = isSpeakerOn()
    fun isSpeakerOn(): Boolean {
        return audioService.isSpeakerOn()
    }

    fun closeSpeaker() {
        audioService.closeSpeaker()
    }

    fun openSpeaker() {
        audioService.openSpeaker()
    }

    /**
     * Returns AudioService's result for the self userId; no local user status is changed here.
     */
    fun muteSelf(): Boolean {
        val self = userService.getSelf()
        return audioService.muteUser(self.userId)
    }

    fun unMuteSelf(): Boolean {
        val self = userService.getSelf()
        return audioService.unMuteUser(self.userId)
    }

    fun muteUser(userId: Long): Boolean {
        return audioService.muteUser(userId)
    }

    fun unMuteUser(userId: Long): Boolean {
        return audioService.unMuteUser(userId)
    }

    @get:JvmName("isAllMutedValue") val isAllMuted get() = isAllMuted()
    fun isAllMuted(): Boolean {
        return audioService.isAllMuted()
    }

    fun phoneCall(phoneList: List<PhoneCallBean>?) {
        val cmdline = ConfigService.getCmdline()
        // Nothing is dialled unless a cmdline exists and allows host calls; a null cmdline blocks
        // too, because null != true.
        if (cmdline?.isAllowHostCall != true) {
            LogUtil.i(TAG, "not allow host call")
            return
        }
        phoneList?.let {
            if (it.isNotEmpty()) {
                val list = mutableListOf<PhoneInfo>()
                // Each entry gets id 0 and a formatted number, and the whole list goes to
                // AudioService in one call; a null or empty list only logs.
                it.forEach {phoneCallBean ->
                    LogUtil.i(TAG, "phone call, $phoneCallBean")
                    list.add(PhoneInfo().apply {
                        this.id = 0
                        this.phone = PhoneNumberUtils.formatPhoneNumber(phoneCallBean.phone)
                        this.name = phoneCallBean.name
                    })
                }
                audioService.call(list)
                return
            }
        }

        LogUtil.i(TAG, "phone list is empty")
    }

    fun hangUp(phoneNum: String): Boolean {
        return audioService.hangup(phoneNum)
    }

    fun breakVoice() {
        LogUtil.i(TAG, "breakVoice()")
        val self = userService.getSelf()
        // Ends whatever audio self uses: VoIP is stopped; for PSTN the number last dialled through
        // call() is hung up, with self.mobile as the fallback only when calledNumber is null; if
        // self has neither number, nothing happens.
        if (self.isAudioVoip) {
            audioService.stopVoip()
        } else if (self.isAudioPstn) {
            self.calledNumber?.let {
                audioService.hangup(it, true)
            } ?: let {
                self.mobile?.let {
                    audioService.hangup(it, true)
                }
            }
        }
    }

    fun keepLive(isKeep: Boolean) = audioService.keepLive(isKeep)

    @get:JvmName("musicShareUserIdsValue") val musicShareUserIds get() = getMusicShareUserIds()
    fun getMusicShareUserIds(): List<Long> {
        // A null list from AudioService becomes an empty list, so callers never get null.
        return audioService.getMusicShareUserIds() ?: emptyList()
    }

    @get:JvmName("currentAudioStatusValue") val currentAudioStatus get() = getCurrentAudioStatus()
    fun getCurrentAudioStatus():Long{
        val self = userService.getSelf()
        return self.audioStatus
    }

    @get:JvmName("isAudioMuteByHostValue") val isAudioMuteByHost get() = isAudioMuteByHost()
    fun isAudioMuteByHost(): Boolean {
        val self = userService.getSelf()
        return self.isAudioMuteByHost
    }

    fun canUnMuteBySelf():Boolean{
        val self = userService.getSelf()
        // True if self holds a host, main-speaker, speak or invited-speaking role, or the meeting
        // is not a main-team one, or config lets self unmute. For example, a plain attendee in a
        // main-team meeting with canUnMuteSelf false gets false.
        return (self.isRoleMasterOrJoinHost || self.isRoleMainSpeaker || self.hasSpeakRole() || self.isInviteSpeaking) || !ConfigService.isMainTeam() || ConfigService.canUnMuteSelf()
    }

    fun canUpdateAudioState(): Boolean {
        // Audio state may change only while the meeting service does not report a disconnect.
        return !meetingService.isDisconnected()
    }

    private fun startVoiceChange() {
        val changeMode = ConfigService.getChangeVoiceMode()
        LogUtil.i(TAG, "need change voice, changeMode=$changeMode")
        // Mode 1 starts change voice with 0L and mode 2 with 1L; any other mode starts nothing and
        // leaves running ones as they are.
        when (changeMode) {
            1 -> deviceService.startChangeVoice(0L)
            2 -> deviceService.startChangeVoice(1L)
        }
    }

    @get:JvmName("phoneHistoryValue") val phoneHistory get() = getPhoneHistory()
    /**
     * Builds the dial list from the self mobile and the two stored recent numbers. Without a self
     * number, up to two distinct stored numbers are listed, and a lone entry has its second flag
     * true. With a self number, that number comes first, flagged true, followed by at most one
     * stored number that differs from it once country codes are removed, with TEMP_PHONE tried
     * before TEMP_SECOND_PHONE.
     */
    fun getPhoneHistory(): MutableList<HistoryNum> {
        val list = ArrayList<HistoryNum>()
        val selfPhoneNumber = userService.getSelf().mobile
        val firstPhoneNum = DataStore.get("TEMP_PHONE", "") as String// 上次拨打记录
        val secondPhoneNum = DataStore.get("TEMP_SECOND_PHONE", "") as String// 上上次拨打记录

        if (selfPhoneNumber.isNullOrEmpty()) {// 无本人手机号
            if (firstPhoneNum.isNotEmpty()) {// 上次拨打记录非空
                if (secondPhoneNum.isNotEmpty()) {// 上上次拨打记录非空
                    if (firstPhoneNum != secondPhoneNum) {// 上次拨打和上上次拨打记录不同
                        list.add(HistoryNum(false, false, firstPhoneNum))
                        list.add(HistoryNum(false, false, secondPhoneNum))
                    } else {//上次拨打和上上次拨打记录相同
                        list.add(HistoryNum(false, true, firstPhoneNum))
                    }
                } else {//上次拨打记录非空，上上次拨打记录为空
                    list.add(HistoryNum(false, true, firstPhoneNum))
                }
            } else {// 上次拨打记录为空
                if (secondPhoneNum.isNotEmpty()) {
                    list.add(HistoryNum(false, true, secondPhoneNum))
                }
            }
        } else {// 登录用户有自己的手机号码
            list.add(HistoryNum(true, false, selfPhoneNumber))
            if (firstPhoneNum.isNotEmpty() && MeetingUtil.removeCountryCode(firstPhoneNum) != MeetingUtil.removeCountryCode(selfPhoneNumber)) {
                list.add(HistoryNum(false, false, firstPhoneNum))
            } else if (secondPhoneNum.isNotEmpty() && MeetingUtil.removeCountryCode(secondPhoneNum) != MeetingUtil.removeCountryCode(selfPhoneNumber)) {
                list.add(HistoryNum(false, false, secondPhoneNum))
            }
        }
        // Any number that removeCountryCode leaves unchanged is treated as having no prefix and
        // gets +86, including the self entry; for example 5551234 becomes +865551234.
        list.forEach {
            if (MeetingUtil.removeCountryCode(it.phoneNum) == it.phoneNum) {
                it.phoneNum = "+86${it.phoneNum}"
            }
        }

        // The final entry, the localized other-number label, is added only after at least one
        // number, so an empty history stays empty.
        if (list.size > 0) {
            list.add(HistoryNum(false, false, ResUtils.getString(TangSdkApp.getAppContext(),R.string.gnet_call_other_number)))
        }

        return list
    }

    @get:JvmName("callInPhoneNumValue") val callInPhoneNum get() = getCallInPhoneNum()
    /**
     * Builds a dial string from the first access number and the cmdline pcode, returning empty if
     * either is missing. For example, phone 4001 with pcode 123 and chooseBySelf 0 gives
     * 4001,,,123#; with chooseBySelf 1 and isZh true it gives 4001,,,*1,,123#, and with isZh false
     * *2 replaces *1.
     */
    fun getCallInPhoneNum(): String {
        val info = ConfigService.getMeetingInfo()
        val cmdline = ConfigService.getCmdline()
        val phone: String = if(info?.accessNumList.isNullOrEmpty()) "" else info?.accessNumList!![0].number ?: ""
        val needPswd: Int = if(info?.accessNumList.isNullOrEmpty()) 0 else info?.accessNumList!![0].chooseBySelf
        val pCode = cmdline?.pcode
        val pswd = cmdline?.pinCode ?: ""
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(pCode)) return ""
        return mutableListOf<String>().also {
            it.add(phone)
            it.add(",")
            it.add(",")
            it.add(",")
            if(needPswd == 1){
                it.add(if (SystemUtils.isZh(TangSdkApp.getAppContext())) "*1" else "*2")
                it.add(",")
                it.add(",")
            }
            it.add("$pCode#")
        }.fold(StringBuffer()) { acc, s ->
            acc.append(s)
            acc
        }.toString()
    }

    @get:JvmName("isVoipEnableValue") val isVoipEnable get() = isVoipEnable()
    /**
     * An eventForm of 1 hides VoIP, and so does a BizService setup limited to phone join.
     * Otherwise VoIP must be one of the enabled audio types, and then the cmdline's isShowVoip
     * decides, with true when there is no cmdline.
     */
    fun isVoipEnable(): Boolean {
        ConfigService.getMeetingInfo()?.run {
            if (this.eventForm == 1) {
                // 1表示仅电话，不需要显示
                return false
            }
        }
        if (BizService.isEnabled() && BizService.hasOnlyPhoneJoinConfWay()) {
            //仅支持电话呼入时，不显示网络语音
            return false
        }
        return if (ConfigService.getAudioVideoSetting().enableAudioType().contains(AudioType.VOIP)) {
            val cmdline = ConfigService.getCmdline()
            return cmdline?.isShowVoip ?: true
        } else {
            false
        }
    }

    @get:JvmName("isPstnEnableValue") val isPstnEnable get() = isPstnEnable()
    /**
     * Unlike isVoipEnable, an eventForm of 1 forces PSTN on, and no BizService check applies.
     * Otherwise PSTN must be an enabled audio type, and a missing cmdline leaves it shown.
     */
    fun isPstnEnable(): Boolean {
        ConfigService.getMeetingInfo()?.run {
            if (this.eventForm == 1) {
                // 1表示仅电话，需要显示
                return true
            }
        }
        return if (ConfigService.getAudioVideoSetting().enableAudioType().contains(AudioType.PSTN)) {
            val cmdline = ConfigService.getCmdline()
            cmdline?.isShowPstn ?: true
        } else {
            false
        }
    }

    // Region: UserServiceCallBack

    override fun onUserPropertiesChanged(user: GNetUser) {
        // Only audio-status changes of the self user are forwarded; other property changes and
        // other users are ignored.
        if (user.propertyChangeType == GNetUser.PropertyChangeType.chgAudioStatus) {
            if (user.isMySelf) {
                notifyAudioStatusChanged(user)
            }
            return
        }
    }

    override fun onUserSpeakingChanged(user: GNetUser) {
        VoiceInspire.setSpeakingChangeUser(user)
    }
    //endregion

    // Region: DeviceServiceCallBack
    override fun onAudioApmStatusReport(module: Int, info: Int) {
        callbacks.forEach {
            it.onAudioApmStatusChanged(module, info)
        }
    }
    //endregion

    //Region: MeetingServiceCallBack
    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // No user is passed; each listener gets only onNotifyUpdateAudioStatus and must read any
        // new state itself.
        notifyUpdateAudioStatus()
    }

    override fun onMuteAllChanged(isAllMuted: Boolean) {
        callbacks.forEach {
            it.onConferenceMuteChanged(isAllMuted)
        }
    }

    override fun onUserCustomStrChanged(
        user: GNetUser,
        oldCustomStr: GNetUser.CustomStr?
    ) {
        // Any custom-string change for self re-checks needChangeVoice against current config; when
        // it is false, change voice is only stopped and not restarted.
        if (user.isMySelf) {
            if (ConfigService.needChangeVoice()) {
                // Both channels are stopped before a restart so the new mode does not run on top of
                // the old one.
                deviceService.stopChangeVoice()
                startVoiceChange()
            } else {
                deviceService.stopChangeVoice()
            }
        }
    }
    //endregion

    private fun notifyAudioStatusChanged(user: GNetUser) {
        callbacks.forEach {
            it.onAudioStatusChanged(user)
        }
    }

    private fun updatePhoneCallStatus() {
        // A null status leaves the router's phone state unchanged; otherwise the value is
        // converted with toInt() before it is assigned.
        val phoneCallStatus = PhoneStatusManager.getCurrentPhoneCallStatus()
        phoneCallStatus?.let {
            LogUtil.i(TAG, "current phone call state: $it")
            AudioRouterManager.getInstance().phoneStateHelper.phoneState = it.toInt()
        }
    }

    fun notifyUpdateAudioStatus() {
        callbacks.forEach {
            it.onNotifyUpdateAudioStatus()
        }
    }

    fun calibrationAudioRoute() {
        // Calibration applies only to VoIP users; PSTN users and users with no audio only cause a
        // log line.
        if (userService.getSelf().isAudioVoip) {
            audioService.calibrationAudioRoute()
        } else {
            LogUtil.i(TAG, "just calibrate for voip")
        }
    }

    fun autoMuteSelf(): Boolean {
        val selfUser = userService.getSelf()
        val selfOtherClientList = userService.getSelfOtherClientUsers()
        // Self is muted as soon as one other client of the same user has audio open, and
        // muteUser's result is returned. If no such client is found, it returns false and self is
        // left as it is.
        selfOtherClientList.forEach {
            if (it.isAudioOpen) {
                LogUtil.i(TAG, "self other client audio is open, auto mute self")
                return muteUser(selfUser.userId)
            }
        }
        return false
    }
}

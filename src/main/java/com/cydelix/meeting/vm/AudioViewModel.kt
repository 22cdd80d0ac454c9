/*
 * Connects the meeting audio service to the UI. At construction it registers itself and an inner
 * callback object with MeetingAudioService, turns the service's events into LiveData values,
 * toasts and a noise dialog, and removes both registrations in onCleared. The queries about VoIP,
 * phone, mute and connection all read the service's currentAudioStatus. call, hangUp and the
 * call-result callbacks share the private callState, so a result is published only after a call.
 * enterMeetingWithPSTN picks which PstnResult to post from the command line, the meeting request
 * and the two numbers that savePhoneNumber keeps after a successful call.
 */
package com.cydelix.meeting.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.CallResult
import com.cydelix.common.bean.HistoryNum
import com.cydelix.common.bean.PstnResult
import com.cydelix.common.utils.MeetingUtil
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.data.CmdlineBean
import com.cydelix.extension.getString
import com.cydelix.meeting.bean.PhoneCallBean
import com.cydelix.meeting.dialog.NoiseDialog
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.SpeakingStatus
import com.cydelix.service.util.ConferenceContext
import com.cydelix.service.util.PermissionCheckHelper
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the LiveData it exposes, the class is itself an AudioService.AudioServiceCallBack, and
 * the overrides from onCallSuccess to onSpeakingStatus handle those events.
 */
class AudioViewModel : BaseViewModel(), AudioService.AudioServiceCallBack {

    /**
     * Only 0 to 3 are ever assigned: call sets 1, hangUp sets 0, onCallSuccess moves 1 to 3, and
     * the two failure callbacks move 1 to 2. A result is reported only while the value is 1, so
     * any later result for the same call is dropped.
     */
    private var callState = 0
    var callResult: MutableLiveData<CallResult> = MutableLiveData()

    var speakingState: MutableLiveData<Long> = MutableLiveData()

    /**
     * Set by onConferenceMuteChanged before the matching mute tip toast is chosen.
     */
    var muteAllChanged = ControllableLiveData<Boolean>()

    /**
     * Posted only for the local user, and true only when that user's isSpeaking equals 1L.
     */
    var selfSpeakingState = MutableLiveData<Boolean>()

    var phoneHangUpEvent = DefaultEventLiveData<Boolean>()

    /**
     * First resolved by the init block during construction, so ServiceManager must be able to
     * supply the service by the time the view model is created.
     */
    private val meetingAudioService: MeetingAudioService by lazy {
        ServiceManager.getService(MeetingAudioService::class.java)
    }

    private var noiseDialog: NoiseDialog? = null

    /**
     * Declared above the init block, so the object is already built when init registers it with
     * the service.
     */
    private val meetingAudioServiceCallback = object : MeetingAudioService.MeetingAudioServiceCallback {
        override fun onAudioApmStatusChanged(type: Int, status: Int) {
            // Events of any type other than 0 are ignored.
            if (type != 0) {
                return
            }
            // Status 1 opens a fresh noise dialog, and every other status closes the current one
            // if it is showing.
            if (status == 1) {
                showNoiseDialog()
            } else {
                noiseDialog?.let {
                    if (it.isShow) {
                        noiseDialog?.dismiss()
                    }
                }
            }
        }

        override fun onAudioStatusChanged(gNetUser: GNetUser) {
            updateAudioState()
        }

        override fun onConferenceMuteChanged(mute: Boolean) {
            muteAllChanged.setVal(mute)
            handleConferenceMuteAllChanged(mute)
        }

        override fun onNotifyUpdateAudioStatus() {
            updateAudioState()
        }

        override fun onUserSpeakingStateChanged(gNetUser: GNetUser) {
            if (gNetUser.isMySelf) {
                if (gNetUser.isSpeaking == 1L) {
                    selfSpeakingState.postValue(true)
                } else {
                    selfSpeakingState.postValue(false)
                }
            }
        }
    }

    /**
     * Shows nothing when isShowMuteTip is off. On mute, the main speaker or master gets the
     * all-muted hint, and everyone else gets one of two hints depending on canUnMuteBySelf. On
     * unmute, everyone gets the unmuted hint.
     */
    private fun handleConferenceMuteAllChanged(isMute: Boolean) {
        if (ConfigService.isShowMuteTip) {
            if (isMute) {
                if (ConfigService.isSelfMainSpeaker || ConfigService.isSelfMaster) {
                    showToast(getString(R.string.gnet_meeting_all_muted_hint))
                } else {
                    if (meetingAudioService.canUnMuteBySelf()) {
                        showToast(getString(R.string.gnet_mute_and_can_unmute))
                    } else {
                        showToast(getString(R.string.gnet_master_control_handup_tip))
                    }
                }
            } else {
                showToast(getString(R.string.gnet_meeting_all_unmuted_hint))
            }
        }
    }

    /**
     * 是否打开扬声器
     */
    val isSpeakerOn: Boolean
        get() = meetingAudioService.isSpeakerOn

    /**
     * 是否展示pstn语音
     */
    fun isShowPstn(): Boolean {
        return meetingAudioService.isPstnEnable
    }

    companion object {
        /**
         * 标签
         */
        private const val TAG = "AudioViewModel"
    }

    /**
     * 是否展示voip语音
     */
    fun isShowVoip(): Boolean {
        return meetingAudioService.isVoipEnable
    }

    /**
     * 是否可以切换语音
     */
    fun canChangeVoice(): Boolean {
        // When both modes are offered, switching is always possible. When only one mode is
        // offered, switching is possible only while connected through the other mode. For example,
        // with only VoIP offered and the status PHONE_OPEN the result is true, but with the status
        // VOIP_ON it is false. With neither mode offered it is false.
        val showVoip = isShowVoip()
        val showPstn = isShowPstn()
        if (showVoip && showPstn) {
            return true
        }
        if (showVoip) {
            return isAudioPstn()
        }
        if (showPstn) {
            return isAudioVoip()
        }
        return false
    }

    /**
     * 是否是全员闭音
     */
    fun isAllMuted(): Boolean {
        return meetingAudioService.isAllMuted
    }

    /**
     * 是否连接语音控制
     */
    fun isAudioConnected(): Boolean {
        // Every muted state counts as connected too; only NONE does not.
        return meetingAudioService.currentAudioStatus != GNetUser.AudioStatus.NONE
    }

    /**
     * 是否加入会议默认自动连接VOIP加入音视频（主要会议的开关）
     */
    fun isAutoConnectVoipVoice(): Boolean {
        val cmdline: CmdlineBean? = ConfigService.cmdline
        // A missing command line counts as auto-connect, and so does the isAudioEcrptTp flag.
        return cmdline == null || cmdline.isAutoConnectVoipVoice || cmdline.isAudioEcrptTp
    }

    /**
     * 是不是pstn入会
     */
    fun isPSTNCallIn(): Boolean {
        // Without a command line the answer is false.
        ConfigService.cmdline?.let {
            return it.isCallIn
        }
        return false
    }

    /**
     * 是否电话拨出中
     */
    fun isPhoneCalling(): Boolean {
        // True only when PhoneStatusManager reports status 2.
        return PhoneStatusManager.getCurrentPhoneCallStatus() == 2
    }

    /**
     * 是否中断语音
     */
    fun isAudioMute(): Boolean {
        return meetingAudioService.currentAudioStatus.run {
            // True for the master-muted and self-muted states, and for any other value besides
            // NONE, VOIP_ON and PHONE_OPEN.
            this != GNetUser.AudioStatus.NONE && this != GNetUser.AudioStatus.VOIP_ON
                    && this != GNetUser.AudioStatus.PHONE_OPEN
        }
    }

    /**
     * 是否是pstn语音
     */
    fun isAudioPstn(): Boolean {
        return meetingAudioService.currentAudioStatus.run {
            this == GNetUser.AudioStatus.PHONE_OPEN || this == GNetUser.AudioStatus.PHONE_MASTER_MUTE || this == GNetUser.AudioStatus.PHONE_SELF_MUTE
        }
    }

    /**
     * 自己是否已经闭麦
     */
    fun isAudioSelfMuted(): Boolean {
        return meetingAudioService.currentAudioStatus.run {
            this == GNetUser.AudioStatus.VOIP_SELF_MUTE || this == GNetUser.AudioStatus.PHONE_SELF_MUTE
        }
    }

    /**
     * 是否时voip语音
     */
    fun isAudioVoip(): Boolean {
        return meetingAudioService.currentAudioStatus.run {
            this == GNetUser.AudioStatus.VOIP_ON || this == GNetUser.AudioStatus.VOIP_SELF_MUTE || this == GNetUser.AudioStatus.VOIP_MASTER_MUTE
        }
    }

    /**
     * pstn的持续连接
     */
    fun keepLive(connected: Boolean) {
        meetingAudioService.keepLive(connected)
    }

    /**
     * pstn呼叫
     */
    fun call(num: String): Boolean {
        // callState becomes 1 after the service call returns, whatever it returns, which arms the
        // callbacks to report a result.
        return meetingAudioService.call(num).also {
            callState = 1
        }
    }

    /**
     * pstn挂断
     */
    fun hangUp(num: String): Boolean {
        // Setting callState to 0 disarms onCallSuccess, onCallFailed and onInvalidPhoneCall, so
        // later results for the hung-up call are ignored.
        return meetingAudioService.hangUp(num).also {
            callState = 0
        }
    }

    /**
     * 获取呼入电话号码
     */
    val callInPhoneNum: String
        get() = meetingAudioService.callInPhoneNum

    fun phoneCalls(phoneList: List<PhoneCallBean?>) {
        viewModelScope.launch {
            // Null entries are dropped before the list is handed over, and the launch is tied to
            // viewModelScope.
            meetingAudioService.phoneCall(phoneList.filterNotNull())
        }
    }

    /**
     * 保存用户输入的电话号码
     */
    private fun savePhoneNumber(phoneNum: String) {
        // Keeps up to two numbers. The first empty slot takes the new number. When both slots are
        // full, each stored number is first given the +86 prefix if removeCountryCode leaves it
        // unchanged. The new number then replaces the second slot unless it equals one of them.
        // For example, with slots A and B, calling C leaves A and C. The new number itself is not
        // prefixed before that comparison.
        var firstPhoneNumber = DataStore.get("TEMP_PHONE", "") as String
        var secondPhoneNumber = DataStore.get("TEMP_SECOND_PHONE", "") as String
        when {
            firstPhoneNumber.isEmpty() -> {
                DataStore.put("TEMP_PHONE", phoneNum)
            }
            secondPhoneNumber.isEmpty() -> {
                DataStore.put("TEMP_SECOND_PHONE", phoneNum)
            }
            else -> {
                if (firstPhoneNumber == MeetingUtil.removeCountryCode(firstPhoneNumber)) {
                    firstPhoneNumber = "+86$firstPhoneNumber"
                    DataStore.put("TEMP_PHONE", firstPhoneNumber)
                }

                if (secondPhoneNumber == MeetingUtil.removeCountryCode(secondPhoneNumber)) {
                    secondPhoneNumber = "+86$secondPhoneNumber"
                    DataStore.put("TEMP_SECOND_PHONE", secondPhoneNumber)
                }

                if (phoneNum != firstPhoneNumber && phoneNum != secondPhoneNumber) {
                    DataStore.put("TEMP_SECOND_PHONE", phoneNum)
                }

            }
        }
    }

    /**
     * Entries with a null phoneNum are skipped. Local entries go through the gnet_meeting_phone
     * format only when addCountry is true, and all other entries are added as they are.
     */
    fun getPhoneStringHistory(phoneNums: List<HistoryNum>, addCountry: Boolean = true): List<String> {
        val tempNumList = arrayListOf<String>()
        phoneNums.forEach {
            it.phoneNum?.let { num ->
                if (it.isLocal && addCountry) {
                    tempNumList.add(String.format(getString(R.string.gnet_meeting_phone), num))
                } else {
                    tempNumList.add(num)
                }
            }
        }
        return tempNumList
    }

    val phoneHistory: List<HistoryNum>
        get() = meetingAudioService.phoneHistory

    /**
     * 是否自动闭音
     */
    fun autoMuteSelf(): Boolean {
        return meetingAudioService.autoMuteSelf()
    }

    /**
     * Posted only by enterMeetingWithPSTN.
     */
    var pstnResult = MutableLiveData<PstnResult>()

    /**
     * 处理加入语音
     */
    fun enterMeetingWithPSTN() {
        val cmdline = ConfigService.cmdline
        val meetingReq = ConfigService.meetingReq

        // With no command line nothing is posted. Call-in posts code 3 with the call-in number and
        // stops there.
        if (cmdline != null) {
            if (cmdline.isCallIn) {
                // 呼入
                pstnResult.postValue(PstnResult(3, callInPhoneNum))
                return
            }
        } else {
            return
        }

        var phoneNum = meetingReq?.pstnCallNumber
        // A null meeting request also posts nothing. The block runs only when the request is
        // present.
        meetingReq?.run {
            var firstPhoneNumber = DataStore.get("TEMP_PHONE", "") as String
            var secondPhoneNumber: String? = DataStore.get("TEMP_SECOND_PHONE", "") as String
            // When the input box is shown, code 0 means both stored numbers are empty and code 2
            // means at least one is stored. No number is attached in either case.
            if (isShowInputName) {
                if (firstPhoneNumber.isEmpty() && (secondPhoneNumber.isNullOrEmpty())) {
                    // 显示输入框，并且缓存数据为空
                    pstnResult.postValue(PstnResult(0))
                } else {
                    // 显示输入框，并且缓存数据不为空
                    pstnResult.postValue(PstnResult(2))
                }
            } else {//不显示输入框
                // Without the input box, the number used is the stored second number, then the
                // stored first number, then pstnCallNumber. For example, an empty second slot, a
                // first slot holding X and any pstnCallNumber give PstnResult(1, X). If all three
                // are empty, code 0 is posted.
                if (firstPhoneNumber.isNotEmpty()) {
                    phoneNum = firstPhoneNumber
                }
                if (secondPhoneNumber.isNullOrEmpty()) {
                    secondPhoneNumber = phoneNum
                }
                if (secondPhoneNumber.isNullOrEmpty()) {
                    // 不显示输入框，电呼号码为空
                    pstnResult.postValue(PstnResult(0))
                } else {
                    // 不显示输入框，电呼号码不为空可以电呼
                    pstnResult.postValue(PstnResult(1, secondPhoneNumber))
                }
            }
        }
    }

    /**
     * 切换使用语音选项
     * @param enableShowAutoSwitchVoipTip 加入会议后是否自动切换系统麦克风语音为APP语音时是否出toast提示
     */
    fun startVoip(
        permissionCheckHelper: PermissionCheckHelper,
        enableShowAutoSwitchVoipTip: Boolean = true
    ) {
        // The block runs as the success action of the overload below. When everyone is muted, it
        // only logs here and falls through. Otherwise a non-null joinMute setting ends the block,
        // muting first only when the setting is true.
        startVoip(permissionCheckHelper) {
            when {
                isAllMuted() -> {
                    LogUtil.i(TAG, "enterMeetingWithVoip isAllMuted")
                }
                ConfigService.audioVideoSetting.joinMute() != null -> {
                    //AVSet里有入会默认闭音设置则按设置进行闭音（优先于入会自动闭音）
                    if (ConfigService.audioVideoSetting.joinMute() == true) {
                        //标记为闭音初始化完成
                        ConferenceContext.state.isJoinMuteStateInitialized = true
                        meetingAudioService.muteSelf()
                    }
                    return@startVoip
                }
            }

            // If autoMuteSelf returns true and the meeting is not all-muted, nothing else happens.
            if (!isAllMuted() && autoMuteSelf()) {
                //已自动闭音，无需再处理
                return@startVoip
            }
            // This branch is reached only when not all-muted and autoMuteSelf returned false.
            if (!isAllMuted()) {
                if (enableShowAutoSwitchVoipTip) {
                    showToast(getString(R.string.gnet_voip_in_use))
                }
                //入会要求闭麦时，连上VOIP后自己闭音
                if (ConfigService.meetingReq?.isMuteMicrophoneWhenJoin == true && ConfigService.meetingReq?.isShowAudio == true) {
                    if (isAudioVoip() && !isAudioMute()) {
                        // Clearing the flag makes this condition false on every later startVoip,
                        // so the join mute happens once.
                        ConfigService.meetingReq?.muteMicrophoneWhenJoin = null
                        LogUtil.i(TAG, "mute self for isMuteMicrophoneWhenJoin = true")
                        muteBySelf()
                    }
                }
            } else {
                // All-muted case: after 200 ms an audience member unmutes, a host-muted user gets
                // a tip based on canUnMuteBySelf, and otherwise the VoIP tip is shown if enabled.
                viewModelScope.launch {
                    delay(200)
                    when {
                        ConfigService.isAudience -> {
                            LogUtil.i(TAG, "audience joined, auto unmute self")
                            unMuteBySelf()
                        }
                        meetingAudioService.isAudioMuteByHost -> {
                            if (meetingAudioService.canUnMuteBySelf()) {
                                showToast(getString(R.string.gnet_mute_and_can_unmute))
                            } else {
                                showToast(getString(R.string.gnet_master_control_handup_tip))
                            }
                        }
                        enableShowAutoSwitchVoipTip -> {
                            showToast(getString(R.string.gnet_voip_in_use))
                        }
                    }
                }

            }
        }
    }

    /**
     * Hands the success block and the optional permission helper to the service, which decides
     * when the block runs.
     */
    fun startVoip(
        permissionCheckHelper: PermissionCheckHelper? = null,
        success: () -> Unit = {}
    ) {
        meetingAudioService.startVoip(success, permissionCheckHelper)
    }

    /**
     * Acts only on the call started by call. It records state 3, posts a success result with error
     * 0, and stores the number.
     */
    override fun onCallSuccess(phoneNumber: String?) {
        if (callState == 1) {
            callState = 3
            callResult.postValue(CallResult(true, phoneNumber, 0L))
            phoneNumber?.let {
                savePhoneNumber(it)
            }
            // Only when joinMute is true and the join-mute state is not yet initialized does it
            // mute, one second later. It marks the state initialized first, so that state is not
            // acted on again.
            ConfigService.audioVideoSetting.joinMute()?.let {
                if (it && !ConferenceContext.state.isJoinMuteStateInitialized) {
                    LogUtil.i(TAG, "mute self when pstn connnected")
                    viewModelScope.launch {
                        delay(1000)
                        ConferenceContext.state.isJoinMuteStateInitialized = true
                        meetingAudioService.muteSelf()
                    }
                }
            }
        }
    }

    override fun onCallFailed(phoneNumber: String?, errorCode: Long) {
        if (callState == 1) {
            callState = 2
            callResult.postValue(CallResult(false, phoneNumber, errorCode))
        }
    }

    /**
     * Only the first entry can be posted, because callState leaves 1 after it and the remaining
     * entries are skipped. An empty list posts nothing.
     */
    override fun onInvalidPhoneCall(list: List<String>) {
        list.forEach {
            if (callState == 1) {
                callState = 2
                callResult.postValue(CallResult(false, it, null))
            }
        }
    }

    override fun onMuteResError(errorCode: Int) {
        // Only error code 443 while on VoIP shows the toast. Other codes, and phone audio, are
        // ignored.
        if (errorCode == 443 && isAudioVoip()) {
            showToast(getString(R.string.gnet_meeting_audio_un_mute_limit_tip))
        }
    }

    override fun onSelfAudioStatusChanged(operator: Long, oldStatus: Long, newStatus: Long, showConfirm: Boolean) {
    }

    override fun onSpeakingStatus(speakingStatus: Long) {
        // This uses setValue, which LiveData allows only on the main thread, unlike the postValue
        // calls used elsewhere here.
        speakingState.value = speakingStatus
    }

    /**
     * 处理点击语音事件
     */
    fun handleVoiceClickEvent(callback: (isQuit: Boolean, status: Long) -> Unit) {
        // The callback runs only for NONE. Open audio gets a self-mute, and every muted state
        // tries to unmute. A status value that none of these branches lists does nothing.
        val audioStatus = meetingAudioService.currentAudioStatus
        when (audioStatus) {
            GNetUser.AudioStatus.NONE -> {
                if (isPhoneCalling()) {
                    showToast(getString(R.string.gnet_choose_audio_disabled))
                } else {
                    callback(false, GNetUser.AudioStatus.NONE)
                }
            }
            GNetUser.AudioStatus.VOIP_ON -> {
                muteBySelf {
                    if (it) {
                        showToast(getString(R.string.gnet_meeting_audio_mute))
                    }
                }
            }
            GNetUser.AudioStatus.PHONE_OPEN -> {
                muteBySelf {
                    if (it) {
                        showToast(getString(R.string.gnet_meeting_audio_mute))
                    }
                }
            }
            GNetUser.AudioStatus.VOIP_MASTER_MUTE, GNetUser.AudioStatus.PHONE_MASTER_MUTE,
            GNetUser.AudioStatus.VOIP_SELF_MUTE, GNetUser.AudioStatus.PHONE_SELF_MUTE -> {
                // When self-unmute is not allowed, the tip depends on whether the whole meeting is
                // muted.
                if (meetingAudioService.canUnMuteBySelf()) {
                    unMuteBySelf {
                        if (it) {
                            showToast(getString(R.string.gnet_meeting_audio_un_mute))
                        }
                    }

                } else {
                    showToast(
                        if (isAllMuted()) {
                            getString(R.string.gnet_master_control_handup_tip)
                        } else {
                            getString(R.string.gnet_not_allowpv_unmute_tip)
                        }
                    )
                }
            }
        }
    }

    /**
     * 自己闭音
     */
    fun muteBySelf(result: ((status: Boolean) -> Unit)? = null) {
        // The mute is requested first, then the status is checked six times, 200 ms apart,
        // starting at 200 ms. result is called only with true, and not at all if neither
        // self-muted state appears by about 1.2 s.
        meetingAudioService.muteSelf()
        viewModelScope.launch {
            var catchTime = 0
            delay(200)
            while (catchTime < 6) {
                catchTime++
                if (meetingAudioService.currentAudioStatus == GNetUser.AudioStatus.VOIP_SELF_MUTE || meetingAudioService.currentAudioStatus == GNetUser.AudioStatus.PHONE_SELF_MUTE) {
                    result?.invoke(true)
                    break
                }
                delay(200)
            }
        }
    }

    //取消自己闭音控制器
    fun unMuteBySelf(result: ((status: Boolean) -> Unit)? = null) {
        // Works like muteBySelf, but waits for VOIP_ON or PHONE_OPEN after asking the service to
        // unmute.
        meetingAudioService.unMuteSelf()
        viewModelScope.launch {
            var catchTime = 0
            delay(200)
            while (catchTime < 6) {
                catchTime++
                if (meetingAudioService.currentAudioStatus == GNetUser.AudioStatus.VOIP_ON || meetingAudioService.currentAudioStatus == GNetUser.AudioStatus.PHONE_OPEN) {
                    result?.invoke(true)
                    break
                }
                delay(200)
            }
        }
    }

    /**
     * 处理闭音的一些显示和逻辑操作
     */
    fun handleSpeakStatusChange(speakStatus: Long): String {
        // NOT_SELF_MUTE gives the same text as SELF_MUTE unless everyone is muted, in which case
        // the text depends on canUnMuteBySelf. An unknown status gives an empty string.
        return when (speakStatus) {
            SpeakingStatus.SELF_MUTE -> getString(R.string.gnet_speaking_status_self_mute)
            SpeakingStatus.NOT_SELF_MUTE -> if (meetingAudioService.isAllMuted()) {
                if (meetingAudioService.canUnMuteBySelf()) {
                    getString(R.string.gnet_speaking_status_allmute_can_unmute_by_self)
                } else {
                    getString(R.string.gnet_speaking_status_allmute_can_not_unmute_by_self)
                }
            } else {
                getString(R.string.gnet_speaking_status_self_mute)
            }
            SpeakingStatus.SELF_UNMUTE_SPEAKING -> getString(R.string.gnet_speaking_status_self_unmute_speaking)
            else -> ""
        }
    }

    //更新音频状态；
    fun updateAudioState() {
        // Reads the status from ConfigService.self rather than from the audio service. A missing
        // self posts NONE.
        val status = ConfigService.self?.audioStatus ?: GNetUser.AudioStatus.NONE
        voiceControlResult.postValue(status)
    }

    private fun showNoiseDialog() {
        // Any earlier dialog is closed first. Without a top activity none is shown, and
        // noiseDialog keeps pointing at the closed one.
        noiseDialog?.dismiss()
        ActivityManager.topActivity?.let {
            noiseDialog = NoiseDialog(it, true, object : NoiseDialog.OnClickListener {
                override fun onStopAudio() {
                    // Stopping from the dialog ends VoIP only while connected by VoIP.
                    if (isAudioVoip()) {
                        meetingAudioService.stopVoip()
                    }
                }
            })
            GNetPopup.Builder(it)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .hasStatusBar(true)
                .hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(noiseDialog)
                .show()
        }
    }

    /**
     * Undoes both registrations made in init and releases the dialog.
     */
    override fun onCleared() {
        meetingAudioService.removeCallback(meetingAudioServiceCallback)
        meetingAudioService.unRegisterAudioServiceCallback(this)
        noiseDialog?.dismiss()
        noiseDialog = null
    }

    // 重置音频路由
    fun resetAudioRoute() {
        meetingAudioService.resetAudioRoute()
    }

    var voiceControlResult: MutableLiveData<Long> = MutableLiveData()

    private val handleAudioChangeEvent = DefaultEventLiveData<Boolean>()

    /**
     * Placed after all property initializers, so the callback object and the LiveData fields exist
     * before the service can call back.
     */
    init {
        meetingAudioService.addCallback(meetingAudioServiceCallback)
        meetingAudioService.registerAudioServiceCallback(this)
    }

    /**
     * 挂断语音
     */
    fun breakVoice() {
        meetingAudioService.breakVoice()
    }

    fun getHandleAudioChangeEvent(): DefaultEventLiveData<Boolean> {
        return handleAudioChangeEvent
    }

    /**
     * Does the same calibration as calibrationAudioRoute, with a log line added.
     */
    fun checkAudioRoute() {
        LogUtil.i(TAG, "checkAudioRoute")
        meetingAudioService.calibrationAudioRoute()
    }

    fun calibrationAudioRoute() {
        meetingAudioService.calibrationAudioRoute()
    }

    /**
     * 开启扬声器
     */
    fun openSpeaker() {
        LogUtil.i("HeadsetManager", "open speaker")
        meetingAudioService.openSpeaker()
    }

    /**
     * 关闭扬声器
     */
    fun closeSpeaker() {
        LogUtil.i("HeadsetManager", "close speaker")
        meetingAudioService.closeSpeaker()
    }

    fun isSupportPSTN(context: Context): Boolean {
        // When there is no marketing module, PSTN counts as supported.
        val marketProxy = TangSdkApp.getModules().marketing()
        return if (marketProxy != null) {
            marketProxy.isSupportPSTN(context)
        } else true
    }

}

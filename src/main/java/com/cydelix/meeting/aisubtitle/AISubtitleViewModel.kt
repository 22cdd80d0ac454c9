/*
 * Connects the AI subtitle, meeting and waiting-room services to the UI. It registers itself as a
 * callback with all three services when it is created and unregisters when cleared. Most callbacks
 * only defer to the interface default. A few turn events into LiveData values using postValue,
 * which hands the value over to the main thread, so the services may call in on any thread. The
 * rest of the class reads and writes subtitle settings straight through to AISubtitleService: it
 * saves the last AI listen mode so audio can go back to it, and keeps tip-display flags and
 * counters in PersistUtil storage.
 */
package com.cydelix.meeting.aisubtitle

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.common.bean.HeadSetData
import com.cydelix.meeting.subtitle.SubtitleData
import com.cydelix.meeting.waiting.WaitingData
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.AISubtitleService
import com.cydelix.service.AISubtitleService.AISubtitleServiceCallBack
import com.cydelix.service.AISubtitleService.Companion.AISubtitleAudioListenType
import com.cydelix.service.AISubtitleService.Companion.AISubtitleAudioTimbre
import com.cydelix.service.AISubtitleService.Companion.AISubtitleContentType
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

/**
 * Implements three callback interfaces at once, so any method declared in more than one of them
 * must be overridden here and must name which supertype's default it calls.
 */
class AISubtitleViewModel : BaseViewModel(), AISubtitleServiceCallBack, MeetingServiceCallBack,
    WaitingRoomServiceListener {

    companion object {
        private const val TAG = "AISubtitleViewModel"
    }

    /**
     * Services are looked up lazily, but init touches the first three, so only the audio service
     * stays unresolved until onSubtitleAutoError first needs it.
     */
    private val subtitleService: AISubtitleService by lazy {
        ServiceManager.getService<AISubtitleService>()
    }
    private val mMeetingService: MeetingService by lazy {
        ServiceManager.getService<MeetingService>()
    }

    private val mWaitingRoomService: WaitingRoomService by lazy {
        ServiceManager.getService<WaitingRoomService>()
    }

    private val mMeetingAudioService: MeetingAudioService by lazy {
        ServiceManager.getService<MeetingAudioService>()
    }

    /**
     * These LiveData holders are created on first access, whether a UI observer or a service
     * callback touches them first.
     */
    val subtitleEnableResult by lazy { MutableLiveData<Boolean>() }
    val subtitleChangedResult by lazy { MutableLiveData<Boolean>() }
    val subtitleContentChangedResult by lazy { MutableLiveData<AISubtitleContentType>() }
    val subtitleAudioTypeChangedResult by lazy { MutableLiveData<AISubtitleAudioListenType>() }
    val subtitleAudioTimbreChangedResult by lazy { MutableLiveData<AISubtitleAudioTimbre>() }
    val translateLangChangedResult by lazy { MutableLiveData<String>() }
    val subtitleShowResult by lazy { MutableLiveData<List<SubtitleData>>() }
    val subtitleDataResult by lazy { MutableLiveData<List<SubtitleData>>() }
    val subtitleShowSelectResult by lazy { MutableLiveData<String>() }

    /**
     * Unlike the holders above, these two are built eagerly with the view model; quitResult is a
     * var, so observers must be attached to the instance current at the time.
     */
    var quitResult = MutableLiveData<String>()
    val inWaitingRoomResult = MutableLiveData<Boolean>()

    /**
     * Each registration here is undone in onCleared; without that, the services would keep calling
     * into a cleared view model.
     */
    init {
        subtitleService.addSubtitleCallback(this)
        mMeetingService.addMeetingCallback(this)
        mWaitingRoomService.addWaitingRoomServiceListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        mMeetingService.removeMeetingCallback(this)
        mWaitingRoomService.removeWaitingRoomServiceListener(this)
        subtitleService.removeSubtitleCallback(this)

    }

    override fun onAISubtitleTTSChanged(ttsOn: Int) {
        super.onAISubtitleTTSChanged(ttsOn)

    }

    override fun onAllowChangeLangChanged(allowChanged: Boolean) {
        super.onAllowChangeLangChanged(allowChanged)

    }

    override fun onAnnouncementChanged(announcement: String) {
        super.onAnnouncementChanged(announcement)

    }

    override fun onBeforeQuit() {
        super.onBeforeQuit()
    }

    override fun onCanShowWR(canShow: Boolean) {
        // The qualified super call is required because this default exists in more than one
        // inherited interface; the unqualified super calls elsewhere resolve to a single
        // supertype.
        super<WaitingRoomServiceListener>.onCanShowWR(canShow)
    }

    override fun onChangeUserRoleFailed(userId: Long) {
        super<WaitingRoomServiceListener>.onChangeUserRoleFailed(userId)
    }

    override fun onChatReadyReadyChanged(ready: Boolean) {
        super.onChatReadyReadyChanged(ready)

    }

    override fun onClassroomCoachChanged(coachName: String?) {
        super.onClassroomCoachChanged(coachName)

    }

    override fun onClassroomStatusChanged(startTime: String?) {
        super.onClassroomStatusChanged(startTime)

    }

    override fun configDataItemChanged(userId: Long, dataId: String?, dateItem: String?) {
        super<MeetingServiceCallBack>.configDataItemChanged(userId, dataId, dateItem)
    }

    override fun onControllerIsInMeeting(isInMeeting: Boolean) {
        super<WaitingRoomServiceListener>.onControllerIsInMeeting(isInMeeting)

    }

    override fun onDesktopReadyChanged(ready: Boolean) {
        super.onDesktopReadyChanged(ready)

    }

    override fun onDisConnected() {
        super<WaitingRoomServiceListener>.onDisConnected()
    }

    override fun onDocumentReadyChanged(ready: Boolean) {
        super.onDocumentReadyChanged(ready)

    }

    override fun onHandupChange(handup: Boolean?) {
        super.onHandupChange(handup)

    }

    override fun onHeadsetChangeListener(model: HeadSetData) {
        super.onHeadsetChangeListener(model)

    }

    override fun onHostInMeetingChanged(isHostInMeeting: Boolean) {
        super<WaitingRoomServiceListener>.onHostInMeetingChanged(isHostInMeeting)
    }

    override fun onImmersiveStatusChanged(isImmersive: Boolean) {
        super.onImmersiveStatusChanged(isImmersive)

    }

    override fun onLiveDurationChanged(id: Long, duration: Long) {
        super.onLiveDurationChanged(id, duration)

    }

    override fun onLiveModeChanged(mode: Int, id: Int) {
        super.onLiveModeChanged(mode, id)

    }

    override fun onLiveStatusChanged(id: Long, status: Long) {
        super.onLiveStatusChanged(id, status)

    }

    override fun onLocalRecordUserChanged(addUserIdList: MutableList<Long>?) {
        super.onLocalRecordUserChanged(addUserIdList)

    }

    override fun onLockChanged(lock: Boolean?) {
        super.onLockChanged(lock)

    }

    override fun onMeetingReadyChanged(ready: Boolean) {
        super.onMeetingReadyChanged(ready)

    }

    override fun onMuteAllChanged(isMuteAll: Boolean) {
        super.onMuteAllChanged(isMuteAll)

    }

    override fun onNetworkWarning() {
        super.onNetworkWarning()

    }

    override fun onQueryConferenceContinued() {
        super.onQueryConferenceContinued()

    }

    override fun onQueryWRStatus(isEnable: Boolean) {
        super<WaitingRoomServiceListener>.onQueryWRStatus(isEnable)
    }

    override fun onQueryWaitingStatus(isInWaitingStatus: Boolean) {
        super.onQueryWaitingStatus(isInWaitingStatus)

    }

    /**
     * A null reason posts null, so observers see null rather than a text.
     */
    override fun onQuit(reason: QuitReason?) {
        quitResult.postValue(reason?.toString())
    }

    override fun onReConnected() {
        super<WaitingRoomServiceListener>.onReConnected()
    }

    override fun onReceiveCloudDocSpeakerChanged(userIds: String?) {
        super.onReceiveCloudDocSpeakerChanged(userIds)

    }

    override fun onReceiveSTTStatusMessage(lastStamp: Long) {
        super.onReceiveSTTStatusMessage(lastStamp)

    }

    override fun onReceivedCustomMessage(userId: Long, message: String?) {
        super.onReceivedCustomMessage(userId, message)

    }

    override fun onReconnected() {
        super.onReconnected()

    }

    override fun onRollCallChanged(listToString: String) {
        super.onRollCallChanged(listToString)

    }

    /**
     * Forwards whether this user is now held in the waiting room, as reported by the waiting-room
     * service.
     */
    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        inWaitingRoomResult.postValue(inWaitingRoom)
    }

    override fun onSetWRStatusChanged(isEnable: Boolean, operatorId: Long) {
        super<WaitingRoomServiceListener>.onSetWRStatusChanged(isEnable, operatorId)

    }

    override fun onSetWaittingRoomStatusChanged(isEnable: Boolean, operatorId: Long) {
        super.onSetWaittingRoomStatusChanged(isEnable, operatorId)

    }

    override fun onSettingChanged(uUserID: Long, pChangedSetting: String?) {
        super.onSettingChanged(uUserID, pChangedSetting)

    }

    override fun onShareMusicUsersChanged(userId: MutableList<Long>?, addOrRemove: Boolean) {
        super.onShareMusicUsersChanged(userId, addOrRemove)

    }

    override fun onStartLiveUserChanged(liveId: Long, masterId: Long) {
        super.onStartLiveUserChanged(liveId, masterId)

    }

    override fun onStatusChanged(meetingStatus: MeetingStatus) {
        super.onStatusChanged(meetingStatus)

    }

    override fun onSubtitleAudioListenTypeChanged(type: AISubtitleAudioListenType) {
        subtitleAudioTypeChangedResult.postValue(type)
    }

    override fun onSubtitleAudioTimbreChanged(type: AISubtitleAudioTimbre) {
        subtitleAudioTimbreChangedResult.postValue(type)
    }

    /**
     * The failed language is passed to the UI only while the audio status is VOIP_ON; in any other
     * audio state the event is dropped.
     */
    override fun onSubtitleAutoError(lang: String) {
        if (mMeetingAudioService.currentAudioStatus == GNetUser.AudioStatus.VOIP_ON) {
            subtitleShowSelectResult.postValue(lang)
        }
    }

    override fun onSubtitleChanged(enable: Boolean) {
        subtitleChangedResult.postValue(enable)
    }

    override fun onSubtitleContentTypeChanged(type: AISubtitleContentType) {
        subtitleContentChangedResult.postValue(type)
    }

    override fun onSubtitleEnable(enable: Boolean) {
        subtitleEnableResult.postValue(enable)
    }

    override fun onSubtitleHistoryListUpdate(list: List<SubtitleData>) {
        // The cast only widens to the nullable type the LiveData holds; the list itself is passed
        // on unchanged.
        subtitleDataResult.postValue(list as List<SubtitleData>?)
    }

    override fun onSubtitleLangChanged(lang: String) {
        // Source-language changes are not posted; the UI reads sourceLangName when it needs it.
        super.onSubtitleLangChanged(lang)
    }

    override fun onSubtitleShowUpdate(list: List<SubtitleData>) {
        // Carries the subtitles currently on screen, while subtitleDataResult above carries the
        // full history list.
        subtitleShowResult.postValue(list as List<SubtitleData>?)
    }

    override fun onSyncListChanged(listToString: String?) {
        super.onSyncListChanged(listToString)

    }

    override fun onSyncModeChange(mode: String) {
        super.onSyncModeChange(mode)

    }

    override fun onSyncShareChanged(message: String) {
        super.onSyncShareChanged(message)

    }

    override fun onSyncShareChangedNew(userId: String) {
        super.onSyncShareChangedNew(userId)

    }

    override fun onTranslateLangChanged(lang: String) {
        translateLangChangedResult.postValue(lang)
    }

    override fun onVideoInfoChanged(videoInfoList: MutableList<Pair<Long, String>>) {
        super.onVideoInfoChanged(videoInfoList)

    }

    override fun onVideoReadyChanged(ready: Boolean) {
        super.onVideoReadyChanged(ready)
    }

    override fun onWRListInited(wrList: List<WaitingData>) {
        super<WaitingRoomServiceListener>.onWRListInited(wrList)
    }

    override fun onWRUsersAdded(users: List<GNetUser>) {
        super<WaitingRoomServiceListener>.onWRUsersAdded(users)
    }

    override fun onWRUsersRemoved(users: List<GNetUser>) {
        super<WaitingRoomServiceListener>.onWRUsersRemoved(users)
    }

    override fun onWhiteboardReadyChanged(ready: Boolean) {
        super.onWhiteboardReadyChanged(ready)
    }

    /**
     * True for DUAL or ONLY_AI; ONLY_ORI and any other listen type give false.
     */
    fun getAIAudio(): Boolean {
        val type = subtitleService.aISubtitleAudioListenType
        return type == AISubtitleAudioListenType.DUAL || type == AISubtitleAudioListenType.ONLY_AI
    }

    val audioTimbre: AISubtitleAudioTimbre
        get() = subtitleService.getAudioTimbre()

    /**
     * needSave is passed through as is, including null.
     */
    fun setAudioTimbre(type: AISubtitleAudioTimbre, needSave: Boolean?) {
        subtitleService.setAudioTimbre(type, needSave)
    }

    /**
     * Only the meeting master may change the AI voice timbre.
     */
    fun canChangeAudioTimbre(): Boolean {
        return ConfigService.isSelfMaster
    }

    var audioSettingType: AISubtitleAudioListenType
        get() = subtitleService.aISubtitleAudioListenType
        set(type) {
            // When the current mode is already ONLY_ORI, lastAIAudioType is left alone, so an
            // earlier saved AI mode survives repeated switches to ONLY_ORI.
            if (type == AISubtitleAudioListenType.ONLY_ORI) {
                // remember the last AI listen mode so startAIAudio can restore it
                val current = subtitleService.aISubtitleAudioListenType
                if (current == AISubtitleAudioListenType.DUAL || current == AISubtitleAudioListenType.ONLY_AI) {
                    subtitleService.lastAIAudioType = current
                }
            }
            // Example: current DUAL, set ONLY_ORI: lastAIAudioType becomes DUAL, the mode becomes
            // ONLY_ORI, and a later startAIAudio sets DUAL again.
            subtitleService.aISubtitleAudioListenType = type
        }

    /**
     * Restores the mode saved by stopAIAudio or the audioSettingType setter; if no AI mode was
     * ever saved, the listen type stays as it is.
     */
    fun startAIAudio() {
        val type = subtitleService.lastAIAudioType
        if (type == AISubtitleAudioListenType.DUAL || type == AISubtitleAudioListenType.ONLY_AI) {
            subtitleService.aISubtitleAudioListenType = type
        }
    }

    /**
     * Behaves like setting audioSettingType to ONLY_ORI: save the AI mode if one is active, then
     * switch to original audio only.
     */
    fun stopAIAudio() {
        val current = subtitleService.aISubtitleAudioListenType
        if (current == AISubtitleAudioListenType.DUAL || current == AISubtitleAudioListenType.ONLY_AI
        ) {
            subtitleService.lastAIAudioType = current
        }
        subtitleService.aISubtitleAudioListenType = AISubtitleAudioListenType.ONLY_ORI
    }

    fun startSubtitle() {
        subtitleService.startSubtitle()
    }

    fun stopSubtitle() {
        subtitleService.stopSubtitle()
    }

    val historySubtitle: List<SubtitleData>?
        get() = subtitleService.getHistorySubtitle()

    /**
     * Empty when the service has no name for the source language.
     */
    val sourceLangName: String
        get() = subtitleService.getLanguageName(subtitleService.getSourceLang()) ?: ""

    var subtitleContentType: AISubtitleContentType
        get() = subtitleService.subtitleContentType
        set(type) {
            subtitleService.subtitleContentType = type
        }

    /**
     * Names the raw target value, so a target of "system" is looked up as given;
     * translateLangNameNoSystem resolves it first.
     */
    val translateLangName: String
        get() = subtitleService.getLanguageName(subtitleService.getTargetLang()) ?: ""

    val translateLangNameNoSystem: String
        get() {
            val targetLang = subtitleService.getTargetLang()
            // "system" stands for the device language, so it is swapped for getSystemLang before
            // the name is looked up; any other target is named directly.
            return if (targetLang == "system") {
                val systemLang = subtitleService.getSystemLang()
                val languageName = subtitleService.getLanguageName(systemLang)
                languageName ?: ""
            } else {
                subtitleService.getLanguageName(targetLang) ?: ""
            }
        }

    /**
     * Passed through to the service's stereo value with no range check here.
     */
    var twoAudioValue: Float
        get() = subtitleService.stereoSoundValue
        set(value) {
            subtitleService.stereoSoundValue = value
        }

    /**
     * Java callers see this method as setEnableTipDoNotRemindFun.
     */
    @JvmName("setEnableTipDoNotRemindFun")
    fun setEnableTipDoNotRemind(doNot: Boolean) {
        // The stored flag is inverted: doNot true writes false, which makes isShowEnableTip false
        // from then on.
        PersistUtil.getInstance().putBoolean("hasShowAISubtitleEnableTip", !doNot)
    }

    /**
     * A missing flag reads as true. With the flag set, the tip shows while the stored count is
     * below 3: counts 0, 1 and 2 show it, and after the count reaches 3 it stays hidden.
     */
    val isShowEnableTip: Boolean
        get() = if (!PersistUtil.getInstance().getBoolean("hasShowAISubtitleEnableTip", true)) {
            false
        } else PersistUtil.getInstance().getInt("hasShowAISubtitleEnableTimesTip") < 3

    /**
     * Defaults to true until setSettingTipDoNotRemind(true) stores false.
     */
    val isShowSettingTip: Boolean
        get() = PersistUtil.getInstance().getBoolean("hasShowAISubtitleSettingTip", true)

    /**
     * Each call raises the counter that isShowEnableTip compares against 3, so callers should call
     * it once per time the tip is shown.
     */
    fun plusEnableTipTimes() {
        val times = PersistUtil.getInstance().getInt("hasShowAISubtitleEnableTimesTip")
        PersistUtil.getInstance().putInt("hasShowAISubtitleEnableTimesTip", times + 1)
    }

    /**
     * Java callers see this method as setSettingTipDoNotRemindFun; like the enable tip, the stored
     * flag is the inverse of doNot.
     */
    @JvmName("setSettingTipDoNotRemindFun")
    fun setSettingTipDoNotRemind(doNot: Boolean) {
        PersistUtil.getInstance().putBoolean("hasShowAISubtitleSettingTip", !doNot)
    }

    val isSubtitleOpen: Boolean
        get() = subtitleService.isSubtitleOpen

    /**
     * Uses the same master check as canChangeAudioTimbre, so host-only tips and timbre control
     * always agree.
     */
    val isTipsForHost: Boolean
        get() = ConfigService.isSelfMaster

}

/*
 * Holds the settings of the current meeting in one process-wide singleton and turns them into
 * yes/no answers about what the local user may see and do. The answers are drawn from several
 * sources: the join command line (cmdline), meeting and extra-info responses, the shared sync
 * config (meetingSyncConfig), the editor's role settings exposed through EditorSettingService, and
 * the local user (self). Sync and mode JSON arrives through the on…Changed entry points. It is
 * parsed with Gson, merged into meetingSyncConfig or currentMode, and then fanned out to five
 * listener lists. Setting cmdline starts a meeting's per-meeting flags afresh, and release()
 * clears most state and three of the listener lists between meetings. In many checks a non-null
 * editor setting wins, with a meetingSyncConfig field as the fallback.
 */
package com.cydelix.service

import android.hardware.Camera
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cydelix.barrage.util.LiveBarrageType
import com.cydelix.config.MeetingImmersiveConfig
import com.cydelix.config.MeetingSyncConfig
import com.cydelix.config.MeetingTempConfig
import com.cydelix.data.BtplRole
import com.cydelix.data.CmdlineBean
import com.cydelix.data.ConferenceVipsResp
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.LiveUser
import com.cydelix.data.ThirdInteraction
import com.cydelix.meeting.bean.Setting
import com.cydelix.meeting.bean.SettingBean
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.meeting.bizeditor.VideoRatio
import com.cydelix.meeting.bizeditor.edu.FeatureSwitch
import com.cydelix.meeting.bizeditor.edu.closedBy
import com.cydelix.meeting.bizeditor.setting.AudioVideoSettingInterface
import com.cydelix.meeting.bizeditor.setting.EditorSettingService
import com.cydelix.meeting.bizeditor.setting.OtherSettingInterface
import com.cydelix.meeting.bizeditor.setting.ShareSettingInterface
import com.cydelix.meeting.bizeditor.setting.UserListSettingInterface
import com.cydelix.meeting.settings.HostLocalMeetingSettings
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.sdk.IInviteSDKImpl
import com.cydelix.sdk.MeetingExtra
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.GNetUserComparator
import com.cydelix.service.bean.SyncMode
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.bean.VideoDisplay
import com.cydelix.service.bean.VideoResolution
import com.cydelix.service.bean.VideoResolutionConfig
import com.cydelix.service.bean.ViewConfiguration
import com.tang.meetingsdk.SettingParamItem

import org.json.JSONObject

@Suppress("unused", "MemberVisibilityCanBePrivate", "LoggingSimilarMessage")
object ConfigService {

    private const val TAG = "ConfigService"

    /**
     * A single Gson instance is built on first use and shared by every parse and serialise step in
     * this object.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * canSortByGroup compares against this limit, so group or voice sorting turns off only for
     * live meetings with more than 500 users.
     */
    const val SORT_BY_GROUP_LIMIT = 500
    const val OUT_CALL_LIMIT = 50

    /**
     * The getter prefers the editor's audio/video setting and falls back to the backing field only
     * when that setting is null. A value written here can therefore be hidden by the editor. For
     * example, setting 2 while the editor reports 1 still reads back 1.
     */
    @get:JvmName("getVideoConferenceModeValue") @set:JvmName("setVideoConferenceModeValue")
    var videoConferenceMode: Int? = null
        get() = audioVideoSetting.videoConferenceMode ?: field

    @JvmName("setCameraIdFun") fun setCameraId(value: Int) { cameraId = value }
    @JvmName("getCameraIdFun") fun getCameraId() = cameraId
    /**
     * Both accessors clamp to camera 0 when at most one video device is inserted. Setting 1 on a
     * device with two cameras stores 1. If one camera is later removed, reads return 0 while the
     * field still holds 1, so the stored id reappears when a second camera comes back.
     */
    var cameraId = 1
        get() {
            val size = VideoDeviceManager.getInstance().insertVideoDevices.size
            LogUtil.i("camera", "This device has $size camera")
            return if (size <= 1) 0 else field
        }
        set(value) {
            val size = VideoDeviceManager.getInstance().insertVideoDevices.size
            LogUtil.i("camera", "This device has $size camera")
            field = if (size <= 1) 0 else value
        }

    /**
     * 是否打开弹幕，仅正式团队生效
     */
    @JvmName("setBarrageOnFun") fun setBarrageOn(value: Boolean) { isBarrageOn = value }
    @JvmName("isBarrageOnFun") fun isBarrageOn() = isBarrageOn
    /**
     * Both accessors are gated on isMainTeam. Outside the main team a write is dropped and a read
     * is false. If isMainTeam later turns false, a stored true is hidden but not cleared.
     */
    var isBarrageOn = false
        get() = isMainTeam && field
        set(value) {
            if (isMainTeam) field = value
        }

    /**
     * For cloud-event live meetings, this flag also gates interaction cards, lottery, red
     * envelopes and sign-in. In live meetings it gates the prize and red-packet checks.
     */
    var isLiveParamValid = false

    /**
     * The getter rebuilds a fresh MeetingTempConfig whenever the field is null. Nulling it, as the
     * cmdline setter and release() do, therefore resets every "tip already shown" flag for the
     * next meeting.
     */
    private var meetingTempConfig: MeetingTempConfig? = null
        get() {
            if (field == null) {
                field = MeetingTempConfig()
            }
            return field
        }

    /**
     * The config is built lazily on first read and initialised from whatever cmdline holds at that
     * moment. release() nulls it so the next read rebuilds it, but assigning cmdline does not.
     * cmdline should be in place before the first read after a release.
     */
    var meetingSyncConfig: MeetingSyncConfig? = null
        get() {
            if (field == null) {
                field = MeetingSyncConfig().apply {
                    initConfig(cmdline)
                }
            }
            return field
        }

    /**
     * 只支持一种显示比例时，按该比例显示
     */
    @JvmName("getCurrentVideoDisplayFun") fun getCurrentVideoDisplay() = currentVideoDisplay
    @JvmName("setCurrentVideoDisplayFun") fun setCurrentVideoDisplay(value: VideoDisplay) { currentVideoDisplay = value }
    /**
     * When the editor allows exactly one video ratio, the getter ignores the field and forces 3
     * for TILED or 2 for any other ratio. The setter still stores the value and notifies video
     * listeners with the stored field, which is not always what the getter returns.
     */
    var currentVideoDisplay: VideoDisplay = VideoDisplay(3)
        get() {
            return if (audioVideoSetting.enableVideoRatio().size == 1) {
                if (audioVideoSetting.enableVideoRatio()[0] == VideoRatio.TILED) {
                    VideoDisplay(3)
                } else {
                    VideoDisplay(2)
                }
            } else {
                field
            }
        }
        set(value) {
            field = value
            videoConfigChangeCallbackList.forEach {
                it.onVideoDisplayChanged(field)
            }
        }
    /**
     * Defaults to true and is changed only by setEnableVip. When false, canEnableSmartSummary,
     * isShowAISubtitlesMarket and needBuy2025 all answer false.
     */
    private var vipEnable: Boolean = true

    @JvmName("getImmersiveConfigFun") fun getImmersiveConfig() = immersiveConfig
    var immersiveConfig: MeetingImmersiveConfig? = null

    @JvmName("getAec3LevelFun") fun getAec3Level() = aec3Level
    /**
     * Every assignment notifies all audio listeners, including one that writes the same value
     * again.
     */
    var aec3Level = 0
        set(value) {
            field = value
            audioConfigChangeCallbackList.forEach {
                it.onAudioAec3LevelChanged(field)
            }
        }

    @JvmName("getAudioSuppressNoiseLevelFun") fun getAudioSuppressNoiseLevel() = audioSuppressNoiseLevel
    /**
     * Starts at 1. The initial run of onSyncConfigChangedNew overwrites it from local storage or
     * the sync settings. Each assignment notifies audio listeners.
     */
    var audioSuppressNoiseLevel = 1
        set(value) {
            field = value
            audioConfigChangeCallbackList.forEach {
                it.onAudioSuppressNoiseLevelChanged(field)
            }
        }

    @JvmName("setVideoMirrorFun") fun setVideoMirror(value: Boolean) { isVideoMirror = value }
    @JvmName("isVideoMirrorFun") fun isVideoMirror() = isVideoMirror
    /**
     * Every assignment notifies all video listeners with the new mirror flag.
     */
    var isVideoMirror: Boolean = true
        set(value) {
            field = value
            videoConfigChangeCallbackList.forEach {
                it.onVideoMirrorChanged(field)
            }
        }

    @JvmName("isMainTeamFun") fun isMainTeam() = isMainTeam
    /**
     * Gates the barrage flag, isBarrageEnable and canShareDocument. It defaults to true and is not
     * reset by release().
     */
    var isMainTeam: Boolean = true
    @JvmName("setMainTeamFun") fun setMainTeam(value: Boolean) { isMainTeam = value }


    var confNodeType = 1
    var selfCoachGroup: List<Long> = arrayListOf()
    var hasShownPoolModeTip: Boolean = false
    @JvmName("setSyncLayoutTypeFun") fun setSyncLayoutType(value: Int) { syncLayoutType = value }
    @JvmName("getSyncLayoutTypeFun") fun getSyncLayoutType() = syncLayoutType
    /**
     * -1 is the reset value. getCurrentCustomLayout reads syncCustomLayoutId only when sync is on
     * and this equals 0.
     */
    var syncLayoutType = -1
    var syncCustomLayoutId = 0L
    @JvmName("getCurrentVideoResolutionFun") fun getCurrentVideoResolution() = currentVideoResolution
    /**
     * Replaced by onMediaCountChanged as the number of media streams changes. It starts from the
     * default VideoResolutionConfig.
     */
    var currentVideoResolution: VideoResolutionConfig = VideoResolutionConfig()
    var isFsOpen = true

    var livingBarrageDefaultOpen = true
    var barragePos = LiveBarrageType.BARRAGE_LIST
    @JvmName("setBarragePosFun") fun setBarragePos(value: LiveBarrageType) { barragePos = value }

    var viewConfiguration = ViewConfiguration()

    /**
     * The configuration, audio and VIP lists add without a contains check, so a callback
     * registered twice is called twice. The sync and video lists skip duplicates. release() clears
     * the configuration, video and sync lists but leaves the audio and VIP lists registered.
     */
    private val configChangeCallbackList = arrayListOf<ConfigChangeCallback>()
    private val audioConfigChangeCallbackList = arrayListOf<AudioConfigChangeCallback>()
    private val videoConfigChangeCallbackList = arrayListOf<VideoConfigChangeCallback>()
    private val conferenceVipsCallbackList = arrayListOf<ConferenceVipsCallback>()
    internal val syncCallBackList = mutableListOf<ConfigSyncCallBack>()

    /**
     * Kept after arrival so addConferenceVipsCallback can replay the VIP list to callbacks that
     * register later.
     */
    var conferenceVipsResp: ConferenceVipsResp? = null
        @JvmName("setConferenceVipsRespValue") private set

    @JvmName("getHostLocalMeetingSettingsFun") fun getHostLocalMeetingSettings() = hostLocalMeetingSettings
    /**
     * Replaced as a whole by applyHostLocalMeetingSettings or
     * updateHostLocalSettingsFromConfigJson. release() resets it to defaults.
     */
    var hostLocalMeetingSettings: HostLocalMeetingSettings = HostLocalMeetingSettings()
        private set

    /**
     * Swaps in the new settings and logs the previous and new values on one line, so changes can
     * be traced in the log.
     */
    fun applyHostLocalMeetingSettings(settings: HostLocalMeetingSettings) {
        val prev = hostLocalMeetingSettings
        hostLocalMeetingSettings = settings
        LogUtil.i(
            TAG,
            "HostLocalMeetingSettings apply: was [${prev.toLogLine()}] -> now [${settings.toLogLine()}]"
        )
    }

    fun hostLocalAutoUnmuteOnShare(): Boolean = hostLocalMeetingSettings.autoUnmuteOnShare

    fun hostLocalShareFullScreenAuto(): Boolean = hostLocalMeetingSettings.shareFullScreenAuto

    fun hostLocalJointHostFollowsMuteAll(): Boolean = hostLocalMeetingSettings.jointHostFollowsMuteAll

    @JvmName("getCmdlineFun") fun getCmdline() = cmdline
    /**
     * Assigning a command line starts per-meeting state over. The temp tip config is dropped, the
     * mute-all unmute override is cleared and isSelfEndMeeting goes back to false.
     * enableSelfUnMute becomes true only when allowUserUnmute is exactly "1"; "0", any other value
     * or a null cmdline give false. meetingSyncConfig is not rebuilt here.
     */
    var cmdline: CmdlineBean? = null
        set(value) {
            meetingTempConfig = null
            field = value
            userUnMuteBySelfConfigInAllMute = null
            enableSelfUnMute = value?.allowUserUnmute == "1"
            isSelfEndMeeting = false
        }

    @JvmName("getMeetingInfoFun") fun getMeetingInfo() = meetingInfo
    @JvmName("setMeetingInfoFun") fun setMeetingInfo(value: MeetingInfoResp?) { meetingInfo = value }
    var meetingInfo: MeetingInfoResp? = null
    @JvmName("isSharingFun") fun isSharing() = isSharing
    var isSharing: Boolean = false
    @JvmName("setSharingFun") fun setSharing(value: Boolean) { isSharing = value }
    /**
     * Alias for isSharing. Reads and writes go straight through to that property.
     */
    @get:JvmName("getSharingValue") @set:JvmName("setSharingValue")
    var sharing: Boolean
        get() = isSharing
        set(value) { isSharing = value }

    @JvmName("isWhiteBoardEnabledFun") fun isWhiteBoardEnabled() = isWhiteBoardEnabled
    var isWhiteBoardEnabled: Boolean = false
    /**
     * Tri-state override: null means no override, "1" allows and "0" forbids self-unmute during
     * mute-all. canUnMuteSelf and updateLocalMeetingSettings read it. It is cleared when mute-all
     * ends, when cmdline is assigned and on release().
     */
    private var userUnMuteBySelfConfigInAllMute: String? = null
    @JvmName("isKickedFun") fun isKicked() = isKicked
    var isKicked = false
    @JvmName("isSelfEndMeetingFun") fun isSelfEndMeeting() = isSelfEndMeeting
    var isSelfEndMeeting = false
    @JvmName("getCustomerIconFun") fun getCustomerIcon() = customerIcon
    var customerIcon: String? = null

    /**
     * Asking attendees in a conference meeting to unmute their audio.
     */
    @JvmName("setEnableSelfUnMuteFun") fun setEnableSelfUnMute(value: Boolean) { enableSelfUnMute = value }
    /**
     * Seeded from cmdline.allowUserUnmute each time cmdline is assigned. The explicit setter can
     * override it afterwards.
     */
    var enableSelfUnMute: Boolean = false

    var isWhiteListOpen: Boolean = false

    // 培训会议的学员入会链接与主持人入会链接 (copied from the meeting info dialog)
    @get:JvmName("studentLinkValue") val studentLink get() = getStudentLink()
    /**
     * Both links are recomputed from btplRole on every read, so they follow later changes to that
     * list.
     */
    @get:JvmName("joinHostLinkValue") val joinHostLink get() = getJoinHostLink()

    @JvmName("isCameraOnFun") fun isCameraOn() = isCameraOn
    var isCameraOn = false

    @JvmName("getLiveUserFun") fun getLiveUser() = liveUser
    var liveUser: LiveUser? = null

    /**
     * is head display
     */
    var isHeadOn = false
    @JvmName("getMeetingSettingsFun") fun getMeetingSettings() = meetingSettings
    @JvmName("setMeetingSettingsFun") fun setMeetingSettings(value: String?) { meetingSettings = value }
    var meetingSettings: String? = null
    @JvmName("getMeetingReqFun") fun getMeetingReq() = meetingReq
    @JvmName("setMeetingReqFun") fun setMeetingReq(value: MeetingReq?) { meetingReq = value }
    var meetingReq: MeetingReq? = null
    var btplRole: List<BtplRole>? = null
    @JvmName("setThirdInteractionListFun") fun setThirdInteractionList(value: List<ThirdInteraction>?) { thirdInteractionList = value }
    var thirdInteractionList: List<ThirdInteraction>? = null
    @JvmName("getExtraInfoFun") fun getExtraInfo() = extraInfo
    var extraInfo: ExtraInfoResp? = null

    var isAISubtitleOn = false
    @JvmName("setAISubtitleOnFun") fun setAISubtitleOn(value: Boolean) { isAISubtitleOn = value }

    @JvmName("isNoticeEnableFun") fun isNoticeEnable() = isNoticeEnable
    var isNoticeEnable = false
    @JvmName("isLiveFocusModeFun") fun isLiveFocusMode() = isLiveFocusMode
    var isLiveFocusMode = false
    var isSelfCoached = false
    var isMasterCoached = false
    var isCoachMode = false
    @JvmName("getSelfFun") fun getSelf() = self
    @JvmName("setSelfFun") fun setSelf(value: GNetUser?) { self = value }
    var self: GNetUser? = null

    @JvmName("getCurrentModeFun") fun getCurrentMode() = currentMode
    /**
     * Replaced by initMode and both onSyncModeChanged overloads. Only the overloads move the
     * previous value into oldMode.
     */
    var currentMode: SyncMode? = null
    var oldMode: SyncMode? = null

    @JvmName("setSyncOnFun") fun setSyncOn(value: Boolean) { isSyncOn = value }
    @JvmName("isSyncOnFun") fun isSyncOn() = isSyncOn
    var isSyncOn = false

    /**
     * 混合会议模式
     * (音视频模式0，数据会议模式1)
     */
    @JvmName("setConfModeFun") fun setConfMode(value: Int) { confMode = value }
    /**
     * Only 0 (isVideoMeetingMode) and 1 (isDataMeetingMode) are tested. initMode and the String
     * form of onSyncModeChanged re-derive it whenever the new mode is not a sync mode.
     */
    var confMode: Int = 0

    @JvmName("getAudiencePropertiesFun") fun getAudienceProperties() = audienceProperties
    var audienceProperties: ExtraInfoResp.PropertyBean? = null

    var currentMediaCount: Int = 0

    @JvmName("isSubtitleOnFun") fun isSubtitleOn() = isSubtitleOn
    var isSubtitleOn = false
    @JvmName("setSubtitleOnFun") fun setSubtitleOn(value: Boolean) { isSubtitleOn = value }
    @JvmName("getCmdlineStringFun") fun getCmdlineString() = cmdlineString
    var cmdlineString: String? = null
    /**
     * Consumed by shouldShowFraudTip and reset only in release().
     */
    private var hasShownFraudTipInCurrentMeeting = false
    var layoutManageType: Int? = null

    /**
     * Resets per-meeting state. Several assignments run through custom setters. cameraId = 1
     * becomes 0 on single-camera devices. isBarrageOn = false is dropped outside the main team,
     * where reads are false anyway. cmdline = null again resets the temp config, the unmute
     * override, enableSelfUnMute and isSelfEndMeeting. meetingInfo, extraInfo, meetingReq,
     * immersiveConfig, confMode and the audio/VIP listeners are not touched and carry over until
     * overwritten.
     */
    fun release() {
        videoConfigChangeCallbackList.clear()
        cameraId = 1
        isSharing = false
        configChangeCallbackList.clear()
        syncCallBackList.clear()
        meetingTempConfig = null
        meetingSyncConfig = null
        userUnMuteBySelfConfigInAllMute = null
        self = null
        currentMode = null
        isKicked = false
        isCameraOn = false
        hasShownPoolModeTip = false
        isSyncOn = false
        isBarrageOn = false
        barragePos = LiveBarrageType.BARRAGE_LIST
        meetingSettings = null
        liveUser = null
        cmdline = null
        syncLayoutType = -1
        syncCustomLayoutId = 0
        thirdInteractionList = null
        viewConfiguration = ViewConfiguration()
        isSubtitleOn = false
        isAISubtitleOn = false
        hasShownFraudTipInCurrentMeeting = false
        hostLocalMeetingSettings = HostLocalMeetingSettings()
    }

    /**
     * When the temp-config chain yields null, the AI-subtitle and voice checks report the tip as
     * already shown (true), while the other checks report it as not shown.
     */
    fun hasShowAISubtitleTip(): Boolean = meetingTempConfig?.hasShowAISubtitleTip ?: true

    fun hasShowUserListLiveTip(): Boolean = meetingTempConfig?.hasShowUserListLiveTip == true

    fun hasShowUserListMaxTip(): Boolean = meetingTempConfig?.hasShowUserListMaxTip == true

    fun hasShowUserListTip(): Boolean = meetingTempConfig?.hasShowUserListTip == true

    fun hasShowVoiceTip(): Boolean = meetingTempConfig?.hasShowVoiceTip ?: true

    fun hasWhiteBoardUnload(): Boolean = meetingTempConfig?.hasWhiteBoardUnLoad == true

    /**
     * These setters mark a flag on the current temp config only. The flag lasts until cmdline is
     * assigned or release() runs, both of which drop the temp config.
     */
    fun setHasShowAISubtitleTip() {
        meetingTempConfig?.hasShowAISubtitleTip = true
    }

    fun setHasShowUserListLiveTip() {
        meetingTempConfig?.hasShowUserListLiveTip = true
    }

    fun setHasShowUserListMaxTip() {
        meetingTempConfig?.hasShowUserListMaxTip = true
    }

    fun setHasShowUserListTip() {
        meetingTempConfig?.hasShowUserListTip = true
    }

    fun setHasShowVideoTip() {
        meetingTempConfig?.hasShowVideoTip = true
    }

    fun setHasShowVoiceTip() {
        meetingTempConfig?.hasShowVoiceTip = true
    }

    fun setHasWhiteBoardUnload() {
        meetingTempConfig?.hasWhiteBoardUnLoad = true
    }

    /**
     * A new listener instance is created per call. These factories are used only for non-initial
     * merges in onSyncConfigChanged and onSyncConfigChangedNew.
     */
    private fun syncConfigListener(): ConfigSyncCallBack {
        return SyncConfigChangedListener()
    }

    private fun syncConfigNewListener(): ConfigSyncCallBack {
        return SyncConfigChangedNewListener()
    }

    private fun enableSmartSummary(): Boolean {
        return meetingSyncConfig?.meetAiSummary == true
    }

    /**
     * Acts only when the count actually changes, so repeating the same count neither rebuilds nor
     * notifies. A count of 1 gives 1280x720 for both resolutions, 2 to 4 give the default config,
     * and more than 4 give 320x180. Going from 3 to 6, for example, installs 320x180 and notifies
     * video listeners. A count of 0 or less is stored but changes no resolution and sends no
     * notice. forceUpdate does not take part in the decision.
     */
    fun onMediaCountChanged(mediaCount: Int, forceUpdate: Boolean = false) {
        if (mediaCount != currentMediaCount) {
            LogUtil.i(TAG, "onMediaCountChanged(), $currentMediaCount -> $mediaCount")
            currentMediaCount = mediaCount
            if (currentMediaCount > 0) {
                if (currentMediaCount == 1) {
                    currentVideoResolution = VideoResolutionConfig(
                        VideoResolution(1280, 720),
                        VideoResolution(1280, 720)
                    )
                } else if (currentMediaCount in 2..4) {
                    currentVideoResolution = VideoResolutionConfig()
                } else if (currentMediaCount > 4) {
                    currentVideoResolution = VideoResolutionConfig(
                        VideoResolution(320, 180),
                        VideoResolution(320, 180)
                    )
                }
                videoConfigChangeCallbackList.forEach {
                    it.onVideoResolutionChanged(currentVideoResolution)
                }
            }
        }
    }

    /**
     * 判定用户限制是否可开启或关闭自己的麦克风
     */
    private fun setCanUnMuteSelfInAllMute(canMute: Boolean) {
        // Stores the override as "1" or "0" and then rewrites the cached meetingSettings JSON so
        // its relieveMute entry matches.
        LogUtil.i(TAG, "un mute self changed in mute all $canMute")
        userUnMuteBySelfConfigInAllMute = if (canMute) "1" else "0"
        updateLocalMeetingSettings()
    }

    /**
     * Routes the write. When teams are started it goes to the main meeting through the team
     * manager. Otherwise it goes to the meeting manager, and a null meeting manager gives false.
     * With no team manager at all nothing is written and the result is false.
     */
    private fun setConfigDataItem(uKey: Long, pValue: String): Boolean {
        val teamManager = TangService.getInstance().teamManager
        val meetingManager = TangService.getInstance().meetingManager
        return if (teamManager != null) {
            if (teamManager.isTeamsStart) {
                teamManager.setMainMeetingConfigDataItem(uKey, pValue)
            } else {
                meetingManager?.setConfigDataItem(uKey, pValue) ?: false
            }
        } else {
            false
        }
    }

    /**
     * Rebuilds the local user's role list without empty entries, the host role or the speaker
     * role. It then adds the self-unmute role once (skipping it if already present) or removes it,
     * according to reliveMute. The list is joined with ";" and written under key 4 straight to the
     * meeting manager, bypassing the team routing of setConfigDataItem. If self or its role array
     * is null, nothing is written.
     */
    private fun setMutePower(reliveMute: Boolean) {
        val powerList = self?.userCustomizedRoleArr?.filter { it.isNotEmpty() }?.toMutableList()
        powerList?.apply {
            val roleMaster = UserCustomizedRole.ROLE_HOST
            val roleSpeaker = UserCustomizedRole.ROLE_SPEAKER
            val roleEnableSelfUnMute = UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE
            remove(roleMaster)
            remove(roleSpeaker)
            if (reliveMute) {
                if (!contains(roleEnableSelfUnMute)) {
                    add(roleEnableSelfUnMute)
                }
            } else {
                remove(roleEnableSelfUnMute)
            }
            TangService.getInstance().meetingManager.setConfigDataItem(
                4,
                TextUtils.join(";", this)
            )
        }
    }

    /**
     * Wraps the value in a single parameter item with id 1 and sends it through the meeting
     * manager with 0 as the first argument.
     */
    private fun updateRejoin(pValue: String) {
        val paramItem = SettingParamItem().apply {
            this.m_uParamID = 1
            this.m_strParamValue = pValue
        }
        TangService.getInstance().meetingManager.updateSettingParams(
            0, listOf(paramItem)
        )
    }

    /**
     * With teams started, both strings go to the main meeting. Otherwise they go to the meeting
     * manager when it exists. A null team manager means neither manager is called.
     */
    private fun updateSetting(pFullSetting: String, pChangedSetting: String) {
        val teamManager = TangService.getInstance().teamManager
        val meetingManager = TangService.getInstance().meetingManager
        teamManager?.apply {
            if (isTeamsStart) {
                updateMainMeetingSetting(pFullSetting, pChangedSetting)
            } else {
                meetingManager?.updateSetting(
                    pFullSetting, pChangedSetting
                )
            }
        }
    }

    fun addAudioConfigChangeCallback(callback: AudioConfigChangeCallback) {
        audioConfigChangeCallbackList.add(callback)
    }

    /**
     * A callback registered after the VIP list has arrived is called at once with the stored list,
     * so it does not wait for the next update.
     */
    fun addConferenceVipsCallback(callback: ConferenceVipsCallback) {
        conferenceVipsCallbackList.add(callback)
        conferenceVipsResp?.vips?.let {
            callback.onReceiveVips(it)
        }
    }

    /**
     * 添加导播模式的配置改变监听
     *
     */
    fun addConfigChangeCallback(callback: ConfigChangeCallback) {
        configChangeCallbackList.add(callback)
    }

    /**
     * 添加配置同步的监听
     */
    fun addSyncConfigCallback(callback: ConfigSyncCallBack) {
        // A listener already in the list is not added again, so it is notified once per event.
        if (!syncCallBackList.contains(callback)) {
            syncCallBackList.add(callback)
        }
    }

    fun addVideoConfigChangeCallback(callback: VideoConfigChangeCallback) {
        if (!videoConfigChangeCallbackList.contains(callback)) {
            videoConfigChangeCallbackList.add(callback)
        }
    }

    /**
     * Recording must be allowed first; isRecordEnable is always false in live meetings. Auto-start
     * then needs cmdline.autoRec equal to 1, so a null cmdline yields false.
     */
    fun canAutoStartRecord(): Boolean {
        if (!isRecordEnable()) {
            return false
        }
        return cmdline?.autoRec == 1
    }

    fun canChangeDocPower(): Boolean {
        return !BizService.isEnabled
    }

    fun canCloudSharingHealthcare(): Boolean {
        if (BizService.isEnabled) {
            // With BizService enabled, a null editor value means no healthcare cloud sharing.
            // Otherwise a true value in seat mode also needs the server flag. For example, editor
            // true, seat mode and server flag 0 give false. Without BizService, only the server
            // flag counts.
            val cloudSharingHealthcare = otherSetting.cloudDocHealth() ?: return false
            LogUtil.i(TAG, "cloudDocHealth: $cloudSharingHealthcare")
            return if (isSeatMode()) {
                cloudSharingHealthcare && extraInfo?.cloudSharingHealthcare == 1
            } else {
                cloudSharingHealthcare
            }
        }
        return extraInfo?.cloudSharingHealthcare == 1
    }

    fun canControlSelfVideo(): Boolean {
        // A non-null editor video-control value decides. Otherwise self video control needs
        // meetingSyncConfig.videoControl equal to 2.
        return audioVideoSetting.enableVideoControl() ?: ((meetingSyncConfig?.videoControl == 2))
    }

    fun canDrawComment(): Boolean {
        // The host, a joint host or the main speaker may always annotate. Everyone else gets the
        // editor's comment setting when it is non-null, or else whether shareNotes equals 1.
        return if (isSelfMasterOrJoinHost() || isSelfMainSpeaker()) true else {
            otherSetting.canComment()?.also {
                LogUtil.i(TAG, "canDrawComment -> otherSetting: $it")
            } ?: (meetingSyncConfig?.shareNotes == 1).also {
                LogUtil.i(TAG, "canDrawComment -> shareNotes: $it")
            }
        }
    }

    fun canEnableAISubtitles(): Boolean {
        return extraInfo?.aiSpeakWorld == 1
    }

    fun canEnableSmartSummary(): Boolean {
        // The branches are checked in order. If VIP is off, the meeting comes from a cloud event,
        // or the user is not the master, the answer is false. If extraInfo gives no meetAiSummary
        // and pwdType is "0", the sync config's meetAiSummary decides. Otherwise only an explicit
        // meetAiSummary of 1 enables it.
        return when {
            !vipEnable -> false
            isFromCloudEvent() -> false
            !isSelfMaster() -> false
            extraInfo?.meetAiSummary == null &&
                    meetingInfo?.pwdType == "0" -> {
                enableSmartSummary()
            }
            extraInfo?.meetAiSummary == 1 -> true
            else -> false
        }
    }

    fun canEndMeeting() = isSelfMaster()

    fun canFollowSync() = otherSetting.canFollowSync()

    fun canInviteSpeak(): Boolean {
        // The role-level editor value decides only when the meeting-level value is true and the
        // role value is non-null. In every other case, including a meeting-level false, the answer
        // falls through to whether the user is host or joint host.
        otherSetting.canMeetingInviteSpeak()?.let {
            LogUtil.i(TAG, "canMeetingInviteSpeak -> otherSetting: $it")
            if (it) {
                otherSetting.canRoleInviteSpeak()?.let { canInvite ->
                    LogUtil.i(TAG, "canRoleInviteSpeak -> otherSetting: $canInvite")
                    return canInvite
                }
            }
        }
        return isSelfMasterOrJoinHost()
    }

    fun canOpenMeetingLive(): Boolean {
        // Only the host or a joint host can start a live stream. With BizService enabled, such a
        // user is further limited by a non-null editor value, and a null value means allowed.
        return if (BizService.isEnabled) {
            if (!isSelfMasterOrJoinHost()) {
                false
            } else {
                otherSetting.canOpenMeetingLive()?.also {
                    LogUtil.i(TAG, "canOpenMeetingLive -> otherSetting: $it")
                } ?: isSelfMasterOrJoinHost()
            }
        } else {
            isSelfMasterOrJoinHost()
        }
    }

    fun canOpenRecord() = isSelfMaster()

    fun canReliveMute(): Boolean {
        return meetingSyncConfig?.relieveMute == 1
    }

    fun canRename(): Boolean {
        // Checked in order. changeName 0 blocks renaming. A template meeting blocks it unless the
        // editor explicitly allows it. The editor value, then the sync config's rename, then the
        // meeting info's rename (with 0 when all are null) decide the base answer. Host or joint
        // host can always rename.
        if (meetingSyncConfig?.changeName == 0) {
            LogUtil.i(
                TAG,
                "rename is disabled in meetingSyncConfig?.changeName：${meetingSyncConfig?.changeName}"
            )
            return false
        } else if (isTemplateMeeting() && userListSetting.enableRename() != true) {
            LogUtil.i(TAG, "rename is disabled in template")
            return false
        }
        val enable: Boolean = userListSetting.enableRename() ?: run {
            val meetingSyncConfigValue = meetingSyncConfig?.rename ?: meetingInfo?.rename ?: 0
            meetingSyncConfigValue == 1
        }
        LogUtil.d(
            TAG,
            "meetingSyncConfig:${meetingSyncConfig?.rename}, meetingInfo:${meetingInfo?.rename}"
        )
        return enable || isHost()
    }

    fun canShare(): Boolean {
        // For cloud-event live meetings, sync mode is ignored and free share or main speaker
        // suffices. Otherwise, while sync is on, only the main speaker may share.
        return if (isLiveFromCloudEvent()) {
            isFreeShare() || isSelfMainSpeaker()
        } else {
            if (isSyncOn) isSelfMainSpeaker() else (isSelfMainSpeaker() || isFreeShare())
        }
    }

    /**
     * 是否可以分享云文档
     * ①云文档开关打开
     * ②培训会议或正式团队
     * ③具备角色权限
     */
    fun canShareDocument(): Boolean {
        // The cloud doc switch must be 1 and the meeting must be training or main-team. A null
        // editor role value then counts as allowed.
        return if (meetingSyncConfig?.cloudDoc != 1 || !(isTraining() || isMainTeam)) {
            false
        } else {
            val enable = otherSetting.canRoleUseCloudDoc()?.also {
                LogUtil.i(TAG, "canRoleUseCloudDoc -> otherSetting: $it")
            } ?: true
            enable
        }
    }

    /**
     * 模式类型为 4 时，仅导播可以分享视频/摄像头
     *
     * @return
     */
    fun canShareVideo(): Boolean {
        // The camera must be usable and the meeting must be in video mode. In mode type 4, sharing
        // also needs sync to be on. Any other mode type, or a null mode, allows it.
        if (!isCameraUsable()) {
            return false
        }

        if (!isVideoMeetingMode()) {
            return false
        }

        return if (currentMode?.modeType == 4) {
            isSyncOn
        } else {
            true
        }
    }

    fun canShowCloseBtn(): Boolean {
        // The close button shows only for mode type 0. A null currentMode hides it.
        val modeType = currentMode?.modeType
        return modeType == 0
    }

    fun canShowRename(): Boolean {
        if (meetingSyncConfig?.changeName == 1) {
            return true
        }
        return false
    }

    /**
     * 直播时，仅客户端入会显示同步的tip
     */
    fun canShowSyncTip(): Boolean {
        // Outside live meetings the sync tip always shows. In live meetings it shows only when
        // joined from the client.
        return if (!isLive()) {
            true
        } else {
            isLiveFromClient()
        }
    }

    /**
     * 判断分组排序或者 声音排序是否可用
     *
     * @param userCount 用户总数
     */
    fun canSortByGroup(userCount: Long): Boolean {
        // For example, 600 users in a live meeting give false, while 600 users in a non-live
        // meeting, or 400 users anywhere, give true.
        return userCount <= SORT_BY_GROUP_LIMIT || !isLive()
    }

    /**
     * 在全体静音模式下，是否可以开启自己的麦克风
     */
    fun canUnMuteSelf(): Boolean {
        // Precedence runs from the editor's relieve-mute value, to the local mute-all override
        // ("1" means allowed), to the sync config's relieveMute equal to 1.
        val enableRelieveMute = audioVideoSetting.enableRelieveMute()
        if (enableRelieveMute != null) {
            return enableRelieveMute
        }
        return if (userUnMuteBySelfConfigInAllMute.isNullOrEmpty()) {
            meetingSyncConfig?.relieveMute == 1
        } else {
            userUnMuteBySelfConfigInAllMute == "1"
        }
    }

    /**
     * 判断文档共享开关是否打开，启用角色配置时以当前角色配置为准
     */
    fun canUseDocument(): Boolean {
        // With BizService enabled, only an explicit true from the editor allows documents, and
        // null means no. Otherwise permission 1 opens documents to all. Permission 0 restricts
        // them to host, joint host or main speaker, and any other value denies.
        return if (BizService.isEnabled) {
            otherSetting.canRoleUseCloudDoc()?.also {
                LogUtil.i(TAG, "canRoleUseCloudDoc -> otherSetting: $it")
            } ?: false
        } else {
            meetingSyncConfig?.cloudDocPermission == 1 ||
                    (meetingSyncConfig?.cloudDocPermission == 0 &&
                            (isSelfMasterOrJoinHost() || isSelfMainSpeaker()))
        }
    }

    fun dispatchSyncConfigChanged(confSet: String, newConfSet: String, changeSet: String) {
        // Only the master inside a live meeting pushes changes. The change set and the full config
        // run in separate try blocks, so a bad change set still lets the full config be pushed.
        if (!isInMeeting() || !isSelfMaster()) {
            return
        }
        LogUtil.i(TAG, "on confset changed: $confSet")

        try {
            val settingBean = gson.fromJson(changeSet, SettingBean::class.java)
            // relieveMute is checked before reJoin, so a change set carrying both applies only the
            // mute-power update. A missing reJoin value is sent as an empty string.
            if (settingBean?.conferenceset?.relieveMute != null) {
                setMutePower(settingBean.conferenceset?.relieveMute?.v == "1")
            } else if (settingBean?.conferenceset?.reJoin != null) {
                val pValue = settingBean.conferenceset?.reJoin?.v ?: ""
                LogUtil.i(TAG, "updateRejoin ---> $pValue")
                updateRejoin(pValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            //更新config
            val conf = gson.fromJson(confSet, MeetingSyncConfig::class.java)
            // The full config is round-tripped through MeetingSyncConfig before it is written
            // under key 74. Gson drops JSON fields that class does not declare. The new and
            // changed setting strings are then sent through updateSetting.
            setConfigDataItem(74, gson.toJson(conf))
            updateSetting(newConfSet, changeSet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun earlyStartLiveTip(): Boolean {
        return meetingSyncConfig?.earlyStartLiveTip ?: false
    }

    fun enableAudioWatermark(): Boolean {
        // Both the sync switch (equal to 1) and an explicit true from the editor are required. A
        // null editor value disables the watermark.
        return meetingSyncConfig?.audioWatermark == 1 &&
                audioVideoSetting.enableAudioWatermark() == true
    }

    fun enableAutoMuteAfterEou(): Boolean {
        return meetingSyncConfig?.autoMuteAfterEou == 1
    }

    fun enableBeauty(): Boolean {
        // Beauty inherits every condition of canShareVideo, such as a usable camera, video mode
        // and the mode type 4 rule, on top of the beauty switch.
        return canShareVideo() && meetingSyncConfig?.beauty == 1
    }

    /**
     * BizService 启用时，需模板中有普通参会者角色；否则始终可用
     */
    fun enableCancelJointHost(): Boolean {
        // With BizService disabled, takeIf yields null and the answer is true.
        return BizService.takeIf { it.isEnabled }?.hasRoleInTemplate(ConfRoleType.NORMAL) ?: true
    }

    fun enableChat(): Boolean {
        // The role-level chat value overrides only when the meeting-level value is true and the
        // role value is non-null. A meeting-level false stays false. With no editor value, the
        // sync config's chat must equal 1.
        return otherSetting.canMeetingChat()?.let {
            var result = it
            LogUtil.i(TAG, "canMeetingChat -> otherSetting: $result")
            if (it) {
                otherSetting.canRoleChat()?.also {
                    result = it
                    LogUtil.i(TAG, "canRoleChat -> otherSetting: $result")
                }
            }
            result
        } ?: (meetingSyncConfig?.chat == 1)
    }

    fun enableCloudMCU(): Boolean {
        return meetingInfo != null && meetingInfo?.enableCloudMCU == 1
    }

    /**
     * 电脑端分享
     */
    fun enableDesktopShare(): Boolean {
        // Needs both the sync config conditions in enableShowDesktopShare and the editor's
        // desktop-share switch.
        return enableShowDesktopShare() && shareSetting.enableDesktopShare()
    }

    /**
     * 硬件入会信息是否显示
     *
     * @return
     */
    fun enableHardWare(): Boolean {
        LogUtil.d(
            TAG,
            "meetingSyncConfig:meetingInfoShowScope=${meetingSyncConfig?.meetingInfoShowScope}"
        )
        return meetingSyncConfig?.meetingInfoShowScope?.contains("3") == true
    }

    /**
     * 判断设置加入主持人开关
     */
    fun enableJointHost(): Boolean {
        // Sync config first, then meeting info, then 0. Only a resolved 1 enables the joint host.
        return (meetingSyncConfig?.jointHost ?: meetingInfo?.jointHost ?: 0) == 1
    }

    /**
     * 是否可以开启抽奖
     *
     * @return
     */
    fun enableOpenPrize(): Boolean {
        return extraInfo?.eventSettings?.audience_properties?.net?.attendeeLottery == "1"
    }

    fun enableRecordStt(): Boolean {
        return meetingSyncConfig?.rstt == 1
    }

    /**
     * 是否可以开启屏幕共享
     *
     * @return
     */
    fun enableShare(): Boolean {
        LogUtil.d(TAG, "is hide join= ${self?.isHideJoin}")

        // A null self gives false, since isHideJoin must be exactly false.
        return shareSetting.enableShare() && self?.isHideJoin == false
    }

    /**
     * 是否支持展示电脑端分享
     *
     * @return
     */
    fun enableShowDesktopShare(): Boolean {
        // mobileShareDesktop must equal 1. A null enableDesktop counts as enabled; only an
        // explicit false blocks.
        return meetingSyncConfig?.mobileShareDesktop == 1 &&
                meetingSyncConfig?.enableDesktop != false
    }

    /**
     * 会议信息展示范围包含 1 时显示
     *
     * @return
     */
    fun enableShowPCode(): Boolean {
        LogUtil.d(
            TAG,
            "meetingSyncConfig:meetingInfoShowScope=${meetingSyncConfig?.meetingInfoShowScope}"
        )
        return meetingSyncConfig?.meetingInfoShowScope?.contains("1") == true
    }

    fun enableShowPhone(): Boolean {
        LogUtil.d(
            TAG,
            "meetingSyncConfig:meetingInfoShowScope=${meetingSyncConfig?.meetingInfoShowScope}"
        )
        return meetingSyncConfig?.meetingInfoShowScope?.contains("4") == true
    }

    fun enableShowWebrtc(): Boolean {
        LogUtil.d(
            TAG,
            "meetingSyncConfig:meetingInfoShowScope=${meetingSyncConfig?.meetingInfoShowScope}"
        )
        return meetingSyncConfig?.meetingInfoShowScope?.contains("5") == true
    }

    fun enableSubtitles(): Boolean {
        // A non-null editor subtitle value decides. Otherwise subtitles need the sync config's
        // subtitles equal to 1.
        return otherSetting.enableSubtitle() ?: (meetingSyncConfig?.subtitles == 1)
    }

    /**
     * 判断转让主持人身份开关是否打开；BizService 启用时，还需模板中有普通参会者角色
     */
    fun enableTransferHost(): Boolean {
        // With BizService enabled, transfer also needs a normal attendee role in the template.
        // Otherwise the sync switch alone decides.
        return BizService.takeIf { it.isEnabled }?.let {
            meetingSyncConfig?.transferHost == 1 && it.hasRoleInTemplate(ConfRoleType.NORMAL)
        } ?: let {
            return meetingSyncConfig?.transferHost == 1
        }
    }

    /**
     * Check whether the attendee counter is visible or not. Call it before updating the counter.
     *
     * @return TRUE if it is visible, otherwise FALSE
     */
    fun enableUserCount(): Boolean {
        // The counter needs both the editor's count switch and permission to see the whole list.
        // For example, a non-host in a max meeting gets false.
        return userListSetting.enableCount() && isShowAllUsers()
    }

    fun enableUserList(): Boolean {
        // A null meetingReq, or one without the attendee button, hides the list whatever the
        // editor says.
        return userListSetting.enableUserList() && meetingReq?.isShowAttendeeBtn == true
    }

    fun enableVideoAnnotation(): Boolean {
        return meetingInfo != null && meetingInfo?.arCommentFlag == 1
    }

    fun enableVip(): Boolean {
        return vipEnable
    }

    /**
     * 虚拟背景开关打开和是否有进行视频共享权限时，才可以开启虚拟背景
     *
     * @return
     */
    fun enableVirtualBg(): Boolean {
        if (!canShareVideo()) {
            return false
        }
        // Both branches require virtualBg equal to 1. An editor value can only narrow that to
        // false, never enable it.
        return otherSetting.enableVirtualBackground()?.let {
            meetingSyncConfig?.virtualBg == 1 && it
        } ?: (meetingSyncConfig?.virtualBg == 1)
    }

    fun enableWhiteboardShare(): Boolean {
        // A null enableWhiteboard counts as enabled, so only an explicit false from the sync
        // config blocks it.
        return (meetingSyncConfig?.enableWhiteboard != false) && shareSetting.enableWhiteboardShare()
    }

    /**
     * 是否显示 AI 字幕
     *
     */
    fun isShowAISubtitles(): Boolean {
        return (extraInfo?.aiSpeakWorld == 1) || isShowAISubtitlesMarket
    }

    /**
     * AI字幕的市场入口是否显示
     *
     * @return
     */
    val isShowAISubtitlesMarket: Boolean
        get() {
            // The market entry shows only when VIP is on, the AI subtitle is not owned
            // (aiSpeakWorld 0), and the market entry is marked limitFree 1 and action 1 with a
            // non-empty actionUrl.
            return if (!enableVip()) {
                false
            } else {
                extraInfo?.aiSpeakWorld == 0 &&
                        extraInfo?.mktInfo?.mktList?.aiSpeakWorld?.limitFree == 1 &&
                        extraInfo?.mktInfo?.mktList?.aiSpeakWorld?.action == 1 &&
                        extraInfo?.mktInfo?.mktList?.aiSpeakWorld?.actionUrl?.isNotEmpty() == true
            }
        }

    /**
     * AI字幕检测周期，默认 120
     *
     * @return
     */
    @JvmName("getAISubtitleCheckEpochFun") fun getAISubtitleCheckEpoch() = AISubtitleCheckEpoch
    val AISubtitleCheckEpoch: Int
        get() {
            // Each of these three values falls back to its documented default (120, 5 or 30) when
            // extraInfo or the field is null.
            return extraInfo?.aiSpeakWorldCheckEpoch ?: 120
        }

    /**
     * AI字幕检测间隔，默认 5
     *
     * @return
     */
    @JvmName("getAISubtitleCheckIntervalFun") fun getAISubtitleCheckInterval() = AISubtitleCheckInterval
    val AISubtitleCheckInterval: Int
        get() {
            return extraInfo?.aiSpeakWorldCheckInterval ?: 5
        }

    /**
     * AI字幕检测上限，默认 30
     *
     * @return
     */
    @JvmName("getAISubtitleCheckLimitsFun") fun getAISubtitleCheckLimits() = AISubtitleCheckLimits
    val AISubtitleCheckLimits: Int
        get() {
            return extraInfo?.aiSpeakWorldCheckLimits ?: 30
        }

    /**
     * Get the ayaka from MeetingReq
     *
     * @return String
     */
    val ayakaString: String?
        get() {
            return meetingReq?.ayaka
        }

    /**
     * 变声模式
     */
    @JvmName("getChangeVoiceModeFun") fun getChangeVoiceMode() = changeVoiceMode
    val changeVoiceMode: Int
        get() {
            return otherSetting.changeVoiceMode
        }

    val confSet: List<String>?
        get() {
            // Splits cmdline.roleList on "|". A null cmdline or roleList gives null rather than an
            // empty list.
            return cmdline?.roleList?.split("|")
        }

    fun getUserOrderComparator(orderType: Int): GNetUserComparator {
        return GNetUserComparator(orderType)
    }

    fun getCurrentCustomLayout(): Long {
        LogUtil.i(TAG, "isSyncOn: $isSyncOn, syncLayoutType: $syncLayoutType, syncCustomLayoutId: $syncCustomLayoutId")
        // The synced custom layout id is used only while sync is on with layout type 0. Otherwise
        // BizService's default layout id is used, or 0 when there is none.
        return if (isSyncOn && syncLayoutType == 0) {
            syncCustomLayoutId
        } else {
            (BizService.defaultLayout?.id ?: 0L).also {
                LogUtil.i(TAG, "defaultLayout: $it")
            }
        }
    }

    /**
     * 获取配置项：加密手机号码
     *
     * @return boolean
     */
    @get:JvmName("encryptPhoneValue") val encryptPhone get() = getEncryptPhone()
    fun getEncryptPhone(): Boolean {
        // An encrypted phone shows only to non-hosts, so host and joint host always see the plain
        // number.
        return meetingSyncConfig?.encryptMobile == true && !isHost()
    }

    /**
     * 显示加入主持人链接
     */
    fun getHostShowInvite(): Int? {
        return meetingSyncConfig?.hostShowInvite
    }

    /**
     * 获取联席主持人链接
     *
     * @return String
     */
    @JvmName("getJoinHostLinkFun")
    fun getJoinHostLink(): String {
        var strLink: String? = ""
        // The scan covers every entry and keeps the last joint-host link. No match, a null
        // btplRole or a null link gives "".
        for (`object` in btplRole ?: listOf()) {
            if (`object`.managerType == ConfRoleType.JOINT_HOST.value) {
                strLink = `object`.link
            }
        }
        return strLink ?: ""
    }

    @get:JvmName("meetingExtraValue") val meetingExtra get() = getMeetingExtra()
    fun getMeetingExtra(): MeetingExtra? {
        return meetingInfo?.meetingExtra
    }

    /**
     * 获取参会人排序类型
     */
    fun getMeetingUserOrderType(): Int {
        // With no sync config value, users are ordered by join order.
        return meetingSyncConfig?.attendeeSeq ?: GNetUserComparator.JOIN_ORDER
    }

    /**
     * 获取视频拉伸模式
     *
     * @return int
     */
    @get:JvmName("myVideoStretchModeValue") val myVideoStretchMode get() = getMyVideoStretchMode()
    fun getMyVideoStretchMode(): Int {
        // Uses the clamped cameraId, so a single-camera device always checks camera 0. USB cameras
        // get stretch mode 2 and all others get 3.
        val isUsbCamera =
            VideoDeviceManager.getInstance().isUsbCamera(cameraId.toString())
        return if (isUsbCamera) {
            2
        } else {
            3
        }
    }

    @get:JvmName("outCallLimitValue") val outCallLimit get() = getOutCallLimit()
    fun getOutCallLimit(): Int {
        // Falls back to 3 when cmdline or confscalePSTN is null.
        return cmdline?.confscalePSTN?.toInt() ?: 3
    }

    @JvmName("getAudioVideoSettingFun") fun getAudioVideoSetting() = audioVideoSetting
    val audioVideoSetting: AudioVideoSettingInterface
        get() {
            // Each read asks EditorSettingService again, so swapping the editor setting objects
            // there takes effect here at once.
            return EditorSettingService.audioVideoSetting
        }

    @JvmName("getOtherSettingFun") fun getOtherSetting() = otherSetting
    val otherSetting: OtherSettingInterface
        get() {
            return EditorSettingService.otherSetting
        }

    fun getSecurityTips(): String? {
        return meetingSyncConfig?.securityTips
    }

    val shareSetting: ShareSettingInterface
        get() {
            return EditorSettingService.shareSetting
        }

    /**
     * 获取学生链接
     */
    @JvmName("getStudentLinkFun")
    fun getStudentLink(): String {
        var strLink: String? = ""
        // Keeps the last entry that is a normal attendee with roleId 0, and gives "" when none
        // matches.
        for (`object` in btplRole ?: listOf()) {
            if (`object`.managerType == ConfRoleType.NORMAL.value &&
                `object`.roleId == 0
            ) {
                strLink = `object`.link
            }
        }
        return strLink ?: ""
    }

    fun getUseTimesCard(): Int? {
        return meetingSyncConfig?.useTimesCard
    }

    @JvmName("getUserListSettingFun") fun getUserListSetting() = userListSetting
    val userListSetting: UserListSettingInterface
        get() {
            return EditorSettingService.userListSetting
        }

    @get:JvmName("userMarketInfoValue") val userMarketInfo get() = getUserMarketInfo()

    fun getUserMarketInfo(): ExtraInfoResp.MktInfoBean? {
        // Market info held by TangInterface wins. extraInfo's copy is used only when that is null.
        return TangInterface.getUserMarketInfo() ?: extraInfo?.mktInfo
    }

    /**
     * 根据参会人排序类型，获取comparator用做比较
     */
    fun getUserOrderComparator(): GNetUserComparator {
        // Reads the order type afresh on each call. setMeetingUserOrderType writes to local
        // storage and does not feed this value.
        return GNetUserComparator(getMeetingUserOrderType())
    }

    /**
     * 本地配置视频模式值优先
     */
    fun getVideoConferenceMode(): Int? {
        // Same precedence as the property getter: the editor value first, then the locally
        // remembered mode.
        return audioVideoSetting.videoConferenceMode ?: videoConferenceMode
    }

    @get:JvmName("videoStandardSetValue") val videoStandardSet get() = getVideoStandardSet()
    fun getVideoStandardSet(): Int {
        // Falls back to 1 when no sync config value is present.
        return meetingSyncConfig?.videoStandardSet ?: 1
    }

    @get:JvmName("waitingRoomControllerValue") val waitingRoomController get() = getWaitingRoomController()
    fun getWaitingRoomController(): Int? {
        return meetingSyncConfig?.waitingRoomController
    }

    @get:JvmName("WaitingRoomCustomValue") val WaitingRoomCustom get() = getWaitingRoomCustom()
    @get:JvmName("waitingRoomCustomValue") val waitingRoomCustom get() = getWaitingRoomCustom()
    fun getWaitingRoomCustom(): String {
        return meetingSyncConfig?.waitingRoomCustom ?: ""
    }

    @get:JvmName("waterMarkOpacityValue") val waterMarkOpacity get() = getWaterMarkOpacity()
    fun getWaterMarkOpacity(): Int {
        // Falls back to 20 when no sync config value is present.
        return meetingSyncConfig?.watermarkOpacity ?: 20
    }

    @get:JvmName("watermarkContentModeValue") val watermarkContentMode get() = getWatermarkContentMode()
    fun getWatermarkContentMode(): WatermarkContentMode {
        // Only a watermarkContent equal to 1 selects name plus phone. Null or any other value
        // selects name only.
        return if (meetingSyncConfig?.watermarkContent == WatermarkContentMode.NAME_AND_PHONE.mode) {
            WatermarkContentMode.NAME_AND_PHONE
        } else {
            WatermarkContentMode.ONLY_NAME
        }
    }

    fun hasHandUpRole(): Boolean {
        // Hand-up applies only to non-hosts, while the hand-up list shows only to host or joint
        // host, and each also needs its editor switch.
        return otherSetting.enableHandUp() && !isSelfMasterOrJoinHost()
    }

    fun hasShowHandUpListRole(): Boolean {
        return otherSetting.enableHandUpList() && isSelfMasterOrJoinHost()
    }

    /**
     * AI语音类型
     *
     * @return int
     */
    @JvmName("getAISubtitleVoiceTypeValueFun") fun getAISubtitleVoiceTypeValue() = AISubtitleVoiceTypeValue
    val AISubtitleVoiceTypeValue: Int
        get() {
            // Falls back to 1 when extraInfo or aiVoiceType is null.
            return extraInfo?.aiVoiceType ?: 1
        }

    fun initMode(strMode: String) {
        // A parse failure is logged and keeps the previous mode. Empty input makes Gson return
        // null, which clears currentMode and then sets confMode to 0. Unlike onSyncModeChanged,
        // this leaves oldMode alone and notifies no listeners.
        try {
            currentMode = gson.fromJson(strMode, SyncMode::class.java)

            LogUtil.i(TAG, "init mode: ${currentMode?.modeType}")

            // confMode follows the mode only outside sync mode: data mode sets 1 and anything else
            // sets 0.
            if (currentMode?.isSyncMode != true) {
                confMode = if (currentMode?.isDataMode == true) {
                    1
                } else {
                    0
                }
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, e.message ?: "")
        }
    }

    val isAISubtitleAutoOn: Boolean
        get() {
            // Auto-on applies only when the AI subtitle is owned (aiSpeakWorld 1) and
            // aiSpeakWorldAutoOn is 1. A null auto flag counts as 0.
            return if (canEnableAISubtitles()) {
                (extraInfo?.aiSpeakWorldAutoOn ?: 0) == 1
            } else {
                false
            }
        }

    @get:JvmName("isAllowHardWareValue") val isAllowHardWare get() = isAllowHardWare()
    fun isAllowHardWare(): Boolean {
        return cmdline?.hwv == 1
    }

    fun isAllowHostCallPhone(): Boolean {
        return cmdline?.isAllowHostCall ?: true
    }

    @get:JvmName("isAttendeeValue") val isAttendee get() = isAttendee()
    fun isAttendee(): Boolean {
        // A guest or a host or joint host is never counted as an attendee, even when
        // self.isAttendee is true.
        return self?.isAttendee == true && !isGuest() && !isHost()
    }

    @get:JvmName("isAudienceValue") val isAudience get() = isAudience()
    fun isAudience(): Boolean {
        // Audience means a meetingReq exists and did not create the live user.
        // isLiveAudienceVoiceChat uses the same test.
        return meetingReq != null && !meetingReq!!.isCreateLiveUser
    }

    /**
     * 直播和会议都可以开启弹幕，分别使用直播与会议的弹幕开关
     *
     * @return
     */
    fun isBarrageEnable(): Boolean {
        val enable: Boolean
        // Both branches need the main team and a bullet option that is not explicitly false (null
        // counts as shown). Cloud-event live meetings read the live barrage switch and all others
        // read the meeting barrage switch.
        if (isLiveFromCloudEvent()) {
            enable = isMainTeam && meetingReq?.isShowBulletOption != false &&
                    meetingSyncConfig?.liveBarrageEnable == true
        } else {
            enable = isMainTeam && meetingReq?.isShowBulletOption != false &&
                    meetingSyncConfig?.meetingBarrageEnable == true
        }
        return enable
    }

    /**
     * 判断是否具有权限置顶
     *
     */
    @get:JvmName("isBringUserTopEnableValue") val isBringUserTopEnable get() = isBringUserTopEnable()
    fun isBringUserTopEnable(): Boolean {
        // Pinning is always allowed outside sync mode and in cloud-event live meetings. During
        // sync it is limited to host or joint host.
        if (isLiveFromCloudEvent()) {
            return true
        } else {
            return if (isSyncOn) {
                self?.isRoleMasterOrJoinHost == true
            } else {
                true
            }
        }
    }

    @get:JvmName("isCameraDeviceEnableValue") val isCameraDeviceEnable get() = isCameraDeviceEnable()
    fun isCameraDeviceEnable(): Boolean {
        return VideoDeviceManager.getInstance().Count() != 0L
    }

    @get:JvmName("isCameraUsableValue") val isCameraUsable get() = isCameraUsable()
    fun isCameraUsable(): Boolean {
        // A usable camera needs both the editor's video switch and at least one device reported by
        // VideoDeviceManager.
        return audioVideoSetting.enableVideo() && isCameraDeviceEnable()
    }

    /**
     * If this is no video meeting mode, return true else return false
     *
     * @return boolean
     */
    @get:JvmName("isDataMeetingModeValue") val isDataMeetingMode get() = isDataMeetingMode()
    fun isDataMeetingMode(): Boolean {
        return (confMode == 1)
    }

    fun isDocumentPermissionEnabled() = meetingSyncConfig?.cloudDocPermission == 1

    fun isFree(): Boolean {
        // A null cmdline gives false. Otherwise productStatus is compared with 61.
        return (cmdline ?: return false).productStatus == 61
    }

    fun isFreeChat(): Boolean {
        // A non-null editor value decides. Otherwise a free-chat setting other than 0, or a
        // missing sync config, allows it. Host and joint host can always chat freely.
        return otherSetting.canRoleFreeChat()?.also {
            LogUtil.i(TAG, "isFreeChat::canPublicMeetingChat -> otherSetting: $it")
        } ?: run {
            var isFreeChat = if (meetingSyncConfig != null) {
                meetingSyncConfig?.isFreeChat != 0
            } else {
                true
            }
            val isRoleMaster = self?.isRoleMaster == true
            val isJointHost = self?.isJointHost == true
            LogUtil.i(TAG, "isFreeChat::isFreeChat==$isFreeChat;isRoleMaster==$isRoleMaster;isJointHost==$isJointHost")
            isFreeChat = isFreeChat || isRoleMaster || isJointHost
            isFreeChat
        }
    }

    @get:JvmName("isFreeShareValue") val isFreeShare get() = isFreeShare()
    fun isFreeShare(): Boolean {
        // A non-null editor value decides. Otherwise only a share value of 0 means free sharing,
        // and a null config gives false.
        return shareSetting.isFreeShare() ?: (meetingSyncConfig?.share == 0)
    }

    @get:JvmName("isFromCloudEventValue") val isFromCloudEvent get() = isFromCloudEvent()
    fun isFromCloudEvent(): Boolean {
        return meetingInfo?.isFromCloudEvent ?: false
    }

    fun isFrontCamera(cameraId: Int): Boolean {
        // The parameter shadows the cameraId property, so the caller's id is checked as given. An
        // unusable camera or any exception from the legacy Camera API gives false.
        if (!isCameraUsable()) {
            return false
        }
        try {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message ?: "")
        }
        return false
    }

    @get:JvmName("isGuestValue") val isGuest get() = isGuest()
    fun isGuest(): Boolean {
        return self?.isGuest == true
    }

    fun isHandUpEnabled(): Boolean {
        return true.closedBy(FeatureSwitch.HandUp)
    }

    /**
     * 举手用户是否显示头像占位
     *
     * @return
     */
    @get:JvmName("isHandUpUserShowPlaceHolderValue") val isHandUpUserShowPlaceHolder get() = isHandUpUserShowPlaceHolder()
    fun isHandUpUserShowPlaceHolder(): Boolean {
        return meetingSyncConfig?.avatarOccupancy == 1
    }

    /**
     * 是否是主持人或者设置主持人
     *
     * @return
     */
    @get:JvmName("isHostValue") val isHost get() = isHost()
    fun isHost(): Boolean {
        // True for either the master role or the joint host, and false when self is null.
        return (self?.isRoleMaster == true) || (self?.isJointHost == true)
    }

    fun isImmersiveMode(): Boolean {
        // Only an immersive config with status exactly 1 counts. A null config or parse result
        // turns immersive mode off.
        if (immersiveConfig == null || immersiveConfig?.status != 1) {
            return false
        }
        return true
    }

    fun isInMeeting(): Boolean {
        val meetingManager = TangService.getInstance().meetingManager
        // Being in a meeting means the meeting manager exists and reports an id greater than 0.
        return meetingManager != null && meetingManager.id() > 0
    }

    /**
     * 交互卡片
     *
     * @return Boolean
     */
    fun isInteractionCardEnabled(): Boolean {
        // The interaction card, lottery, red envelope and sign-in checks share one pattern. In
        // cloud-event live meetings, the switch must be 1 and isLiveParamValid must hold.
        // Elsewhere the switch alone decides.
        return if (isLiveFromCloudEvent()) {
            meetingSyncConfig?.interactiveCard == 1 && isLiveParamValid
        } else {
            meetingSyncConfig?.interactiveCard == 1
        }
    }

    @get:JvmName("isLiveValue") val isLive get() = isLive()
    fun isLive(): Boolean {
        return cmdline?.live == 1
    }

    /**
     * 云event入会的直播，且 liveScreen 不为 1
     */
    fun isLiveAndStartSync(): Boolean {
        return isLiveFromCloudEvent() && meetingInfo?.liveScreen != 1
    }

    fun isLiveAudienceVoiceChat(): Boolean {
        return meetingReq != null && !meetingReq!!.isCreateLiveUser
    }

    /**
     * 是通过客户端入会的
     *
     * @return
     */
    @get:JvmName("isLiveFromClientValue") val isLiveFromClient get() = isLiveFromClient()
    fun isLiveFromClient(): Boolean {
        // The Elvis operator binds tighter than &&, so a null meetingInfo gives false here without
        // affecting the isLive() test.
        return isLive() && meetingInfo?.isFromClient ?: false
    }

    /**
     * 直播：云团队通过Event入会的
     *
     * @return
     */
    @get:JvmName("isLiveFromCloudEventValue") val isLiveFromCloudEvent get() = isLiveFromCloudEvent()
    fun isLiveFromCloudEvent(): Boolean {
        return isLive() && meetingInfo?.isFromCloudEvent ?: false
    }

    fun isLiveFromWeb(): Boolean {
        // A web-originated live join is recognised by a non-empty chatUrl in the meeting info.
        return meetingInfo != null && !meetingInfo?.chatUrl.isNullOrEmpty()
    }

    /**
     * 直播的抽奖
     *
     * @return Boolean
     */
    fun isLotteryEnabled(): Boolean {
        return if (isLiveFromCloudEvent()) {
            meetingSyncConfig?.lottery == 1 && isLiveParamValid
        } else {
            meetingSyncConfig?.lottery == 1
        }
    }

    fun isManualStartLiveRecord() = isLiveFromCloudEvent() && cmdline?.autoRec == 0

    fun isMcuFollowMute(): Boolean {
        return meetingSyncConfig?.mcuFollowMute == 1
    }

    @get:JvmName("isMeetingMaxValue") val isMeetingMax get() = isMeetingMax()
    fun isMeetingMax(): Boolean {
        return cmdline?.isMax ?: false
    }

    /**
     * 是否是MtgHub会议，mtgHub 为 0 时不是
     *
     * @return
     */
    fun isMtgHubMeeting(): Boolean {
        // A null extraInfo makes the comparison null != 0, which is true, so the meeting counts as
        // MtgHub until extra info says mtgHub is 0.
        return extraInfo?.mtgHub != 0
    }

    @JvmName("isMyMeetingFun") fun isMyMeeting() = isMyMeeting
    val isMyMeeting: Boolean
        get() {
            // A null self compares "0" with cmdline.huid. A null cmdline never matches.
            return (self?.umsUserId ?: 0L).toString() == cmdline?.huid
        }

    @get:JvmName("isOrderByUserNameValue") val isOrderByUserName get() = isOrderByUserName()
    fun isOrderByUserName(): Boolean {
        return getMeetingUserOrderType() == GNetUserComparator.NAME_ORDER
    }

    /**
     * 是否为个人账号
     *
     * @return
     */
    fun isPersonalModel(): Boolean {
        // Compares businessModel with 14. isSeatMode below accepts 1 or 13.
        return extraInfo?.businessModel == 14
    }

    /**
     * 抽奖是否可用，需开启交互卡片且当前是主持人
     * @return Boolean
     */
    fun isPrizeEnable(): Boolean {
        return if (isLive()) {
            meetingSyncConfig?.interactiveCard == 1 && isLiveParamValid && isHost()
        } else {
            meetingSyncConfig?.interactiveCard == 1 && isHost()
        }
    }

    /**
     * 录制开关 在直播中设为false， 非直播中选择服务端配置
     *
     */
    fun isRecordEnable(): Boolean {
        // Live meetings never record. With BizService enabled, only an explicit false from the
        // editor blocks recording, and null leaves the decision to showRecord equal to 1.
        if (isLive()) {
            return false
        } else if (BizService.isEnabled) {
            if (otherSetting.canRecord() == false) {
                return false
            }
        }
        return meetingSyncConfig?.showRecord == 1
    }

    /**
     * 直播的红包
     *
     * @return Boolean
     */
    fun isRedEnvelopEnabled(): Boolean {
        return if (isLiveFromCloudEvent()) {
            meetingSyncConfig?.redEnvelope == 1 && isLiveParamValid
        } else {
            meetingSyncConfig?.redEnvelope == 1
        }
    }

    /**
     * 红包是否可用，需打开红包开关且当前是主持人
     *
     * @return Boolean
     */
    @get:JvmName("isRedPacketEnabledValue") val isRedPacketEnabled get() = isRedPacketEnabled()
    fun isRedPacketEnabled(): Boolean {
        return if (isLive()) {
            meetingSyncConfig?.redEnvelope == 1 && isLiveParamValid && isHost()
        } else {
            meetingSyncConfig?.redEnvelope == 1 && isHost()
        }
    }

    fun isRequireVideoMustOpen(): Boolean {
        return false
    }

    fun isSDKOpenInvite(): Boolean {
        // The SDK invite counts only when the installed invitation handler is not the built-in
        // IInviteSDKImpl and joiner invites are switched on.
        return TangInterface.invitationCall !is IInviteSDKImpl &&
                TangInterface.openJoinerInvite
    }

    fun isSeatMode(): Boolean {
        return extraInfo?.businessModel == 1 || extraInfo?.businessModel == 13
    }

    fun isSelfJointHost(): Boolean {
        return self?.isJointHost ?: false
    }

    @get:JvmName("isSelfMainSpeakerValue") val isSelfMainSpeaker get() = isSelfMainSpeaker()
    fun isSelfMainSpeaker(): Boolean {
        return self?.isRoleMainSpeaker ?: false
    }

    @get:JvmName("isSelfMasterValue") val isSelfMaster get() = isSelfMaster()
    fun isSelfMaster(): Boolean {
        return self?.isRoleMaster ?: false
    }

    @get:JvmName("isSelfMasterOrJoinHostValue") val isSelfMasterOrJoinHost get() = isSelfMasterOrJoinHost()
    fun isSelfMasterOrJoinHost(): Boolean {
        return isSelfJointHost() || isSelfMaster()
    }

    fun isShowAdvancedSetting(): Boolean {
        return (!BizService.isEnabled).closedBy(FeatureSwitch.AdvancedSetting)
    }

    @get:JvmName("isShowAllUsersValue") val isShowAllUsers get() = isShowAllUsers()
    fun isShowAllUsers(): Boolean {
        // Checked in order. In a max meeting, non-hosts never see the whole list. A non-null
        // editor value decides next. Otherwise showWholeAttendList 0 allows the master only, 1
        // allows everyone, 2 allows master or joint host, and anything else hides the list.
        if (isMeetingMax() && !isSelfMasterOrJoinHost()) {
            return false
        }
        userListSetting.showWholeList()?.let {
            return it
        }
        return when (meetingSyncConfig?.showWholeAttendList) {
            0 -> isSelfMaster()
            1 -> true
            2 -> isSelfMaster() || isSelfJointHost()
            else -> false
        }
    }

    fun isShowMeetingInfo(): Boolean {
        return meetingReq?.isShowMeetingInfo == true && meetingSyncConfig?.meetingInfo == 1
    }

    fun isShowMeetingLock(): Boolean {
        // The lock shows only when the meetingReq offers it and the sync config's meetingLock is
        // 1, before the feature switch is applied.
        val show = meetingReq?.isShowLock == true && meetingSyncConfig?.meetingLock == 1
        return show.closedBy(FeatureSwitch.MeetingLock)
    }

    @get:JvmName("isShowMuteTipValue") val isShowMuteTip get() = isShowMuteTip()
    fun isShowMuteTip(): Boolean {
        return self?.isRoleMaster != true
    }

    fun isShowRecordingStatus(): Boolean {
        return meetingSyncConfig?.recordingStatus == true ||
                self?.isRoleMaster == true || self?.isJointHost == true
    }

    fun isShowSecurityTips(): Boolean {
        return meetingSyncConfig?.showSecurityTips == 1 &&
                !meetingSyncConfig?.securityTips.isNullOrEmpty()
    }

    fun isShowShare(): Boolean {
        // Only a cloud-event live meeting with liveScreen 1 can hide sharing. There the lowest bit
        // of shareShow decides: 3 shows it, while 2 hides it. A null config also hides it.
        if (isLiveFromCloudEvent() && meetingInfo?.liveScreen == 1) {
            // 直播共享屏幕时，由 shareShow 的最低位决定
            return meetingSyncConfig?.let { (it.shareShow and 1) == 1 } == true
        }
        return true
    }

    fun isShowVideoCloseAttendee(): Boolean {
        return meetingSyncConfig?.showVideoCloseAttendee == 1
    }

    fun isSignInEnabled(): Boolean {
        return if (isLiveFromCloudEvent()) {
            meetingSyncConfig?.signIn == 1 && isLiveParamValid
        } else {
            meetingSyncConfig?.signIn == 1
        }
    }

    fun isSmartSummaryAutoOn(): Boolean {
        return canEnableSmartSummary() && extraInfo?.autoMeetAiSummary == 1
    }

    fun isSupportCall(): Boolean {
        return isAllowHostCallPhone() && (isSelfMaster() || isSelfJointHost() || isSDKOpenInvite())
    }

    fun isSupportRoom(): Boolean {
        return false
    }

    @get:JvmName("isSupportSuppressNoiseValue") val isSupportSuppressNoise get() = isSupportSuppressNoise()
    fun isSupportSuppressNoise(): Boolean {
        // DeviceService is registered in the shared service map on first use by reflection, which
        // needs a public no-argument constructor. Later calls reuse that instance.
        val serviceMap = ServiceManager.serviceMap
        if (serviceMap[DeviceService::class.java] == null) {
            serviceMap[DeviceService::class.java] = DeviceService::class.java.newInstance()
        }
        return (serviceMap[DeviceService::class.java] as DeviceService).isSupportSuppressNoise
    }

    /**
     * If meeting mode is sync mode ,return true else return false
     *
     * @return boolean
     */
    @get:JvmName("isSyncModeValue") val isSyncMode get() = isSyncMode()
    fun isSyncMode(): Boolean {
        return isSyncOn
    }

    @get:JvmName("isTemplateMeetingValue") val isTemplateMeeting get() = isTemplateMeeting()
    fun isTemplateMeeting() = EditorSettingService.isTemplateMeeting()

    @get:JvmName("isTrainingValue") val isTraining get() = isTraining()
    fun isTraining(): Boolean {
        return meetingInfo != null && meetingInfo!!.isFromTraining
    }

    @get:JvmName("isUnMuteAskAttendeeValue") val isUnMuteAskAttendee get() = isUnMuteAskAttendee()
    fun isUnMuteAskAttendee(): Boolean {
        return meetingSyncConfig?.relieveMuteAskAttendee == 1
    }

    /**
     * If this is video meeting mode, return true else return false
     *
     * @return boolean
     */
    @get:JvmName("isVideoMeetingModeValue") val isVideoMeetingMode get() = isVideoMeetingMode()
    fun isVideoMeetingMode(): Boolean {
        return confMode == 0
    }

    /**
     * 水印
     *
     * @return TRUE if it is visible, otherwise FALSE
     */
    @get:JvmName("isWaterMarkEnabledValue") val isWaterMarkEnabled get() = isWaterMarkEnabled()
    fun isWaterMarkEnabled(): Boolean {
        return meetingSyncConfig?.watermark == 1
    }

    fun needBuy2025(): Boolean {
        // With VIP off, no purchase is needed.
        if (!vipEnable) {
            return false
        }
        // A non-null buy URL from TangInterface decides on its own: an empty URL gives false
        // without consulting extraInfo. extraInfo's market info is the fallback only when that URL
        // is null.
        TangInterface.getUserMarketInfo()?.getMktBuyUrl(cmdline?.isLogin)?.let {
            return it.isNotEmpty()
        }
        return extraInfo?.mktInfo?.getMktBuyUrl(cmdline?.isLogin)?.isNotEmpty() == true
    }

    fun needChangeVoice(): Boolean {
        return otherSetting.changeVoice() ?: false
    }

    fun needDisableCustomLayout(): Boolean {
        // Custom layouts are disabled only for cloud-event meetings whose liveScreen is 1.
        if (meetingInfo == null) {
            return false
        }
        return meetingInfo!!.isFromCloudEvent && meetingInfo!!.liveScreen == 1
    }

    fun needSendForceSync(): Boolean {
        // A non-null editor value decides. Otherwise layoutFollow must be true.
        return otherSetting.needSendForceSync() ?: (meetingSyncConfig?.layoutFollow == true)
    }

    fun notifyCameraSwitched() {
        videoConfigChangeCallbackList.forEach {
            it.onCameraSwitched()
        }
    }

    fun notifyUserListSettingChanged() {
        configChangeCallbackList.forEach {
            it.onUserListSettingChanged()
        }
    }

    fun notifyUserMarketInfoChange(info: ExtraInfoResp.MktInfoBean?) {
        // A null market info is dropped without notifying. Otherwise every sync listener receives
        // it.
        if (info == null) {
            return
        }
        syncCallBackList.forEach {
            it.onUserMarketInfoChanged(info)
        }
    }

    fun removeAudioConfigChangeCallback(callback: AudioConfigChangeCallback) {
        audioConfigChangeCallbackList.remove(callback)
    }

    fun removeConferenceVipsCallback(callback: ConferenceVipsCallback) {
        conferenceVipsCallbackList.remove(callback)
    }

    fun removeConfigChangeCallback(callback: ConfigChangeCallback) {
        configChangeCallbackList.remove(callback)
    }

    /**
     * 移除配置同步的监听
     */
    fun removeSyncConfigCallback(callback: ConfigSyncCallBack) {
        syncCallBackList.remove(callback)
    }

    fun removeVideoConfigChangeCallback(callback: VideoConfigChangeCallback) {
        videoConfigChangeCallbackList.remove(callback)
    }

    fun setConferenceVipsResp(conferenceVipsResp: ConferenceVipsResp) {
        this.conferenceVipsResp = conferenceVipsResp
        // The response is stored even without a VIP list, but listeners hear only about a non-null
        // list.
        if (conferenceVipsResp.vips == null) {
            return
        }
        conferenceVipsCallbackList.forEach {
            it.onReceiveVips(conferenceVipsResp.vips!!)
        }
    }

    fun setEnableVip(attendeeVip: Boolean) {
        vipEnable = attendeeVip
    }

    @get:JvmName("getJoinTagValue") @set:JvmName("setJoinTagValue")
    var joinTag: String
        get() = meetingReq?.customstr ?: ""
        set(value) = setJoinTag(value)
    fun setJoinTag(joinTag: String) {
        // With no meetingReq the write is dropped, and the joinTag getter then returns "".
        meetingReq?.customstr = joinTag
    }

    fun setMeetingUserOrderType(type: Int) {
        // Persists the choice under the "meetingUserOrder" key. getMeetingUserOrderType still
        // reads the sync config, not this stored value.
        DataStore.put("meetingUserOrder", type)
    }

    /**
     * 本地配置视频模式（本地记住配置）
     */
    fun setVideoConferenceMode(mode: Int?) {
        // Writes the backing field. Reads go through the getter, so a non-null editor mode still
        // wins.
        videoConferenceMode = mode
    }

    /**
     * 是否需要提示防诈骗信息，同一个会议只展示一次
     *
     * @return TRUE if it is visible, otherwise FALSE
     */
    fun shouldShowFraudTip(): Boolean {
        // The first call in a meeting returns true and marks the tip as shown. Later calls return
        // false until release() resets the flag.
        if (hasShownFraudTipInCurrentMeeting) {
            return false
        }
        hasShownFraudTipInCurrentMeeting = true
        return true
    }

    /**
     * @return 显示获取观看地址
     */
    fun showAudienceLink(): Boolean {
        LogUtil.d(TAG, "meetingSyncConfig:guestLinkShow=${meetingSyncConfig?.guestLinkShow}")
        // The audience link shows when guestLinkShow is 1, for host or joint host, or for an
        // attendee who joined a live meeting from the client.
        return meetingSyncConfig?.guestLinkShow == 1 || isHost() || (isLiveFromClient() && isAttendee())
    }

    fun showRule(): Setting.ShowRule {
        // Each field starts from ShowRule's defaults, and a key missing from the JSON counts as
        // true. For example, {"email":false} gives grouping true, email false and mobile true. On
        // malformed JSON, fields already assigned keep their parsed values and the rest keep
        // defaults.
        val showRule = Setting.ShowRule()
        showRule.apply {
            val rule = meetingSyncConfig?.showRule
            rule?.apply {
                LogUtil.d(TAG, "showRule: $rule")
                try {
                    val jo = JSONObject(rule)

                    grouping = jo.optBoolean("grouping", true)
                    email = jo.optBoolean("email", true)
                    mobile = jo.optBoolean("mobile", true)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "showRule: ${e.message}")
                }
            }
        }
        return showRule
    }

    fun supportAudioSharing(): Boolean {
        // Audio sharing is offered from Android 10 (API level Q) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        return false
    }

    fun syncConfigChanged() {
        // Pushes the local config only while in a meeting whose cmdline marks it as the user's own
        // conference.
        if (!isInMeeting() || cmdline == null || cmdline?.isMyConf != true) {
            return
        }
        try {
            meetingInfo?.apply {
                // When AR comments are on, share is forced to 0 in the in-memory config itself, so
                // later reads also see 0, not just the pushed copy.
                if (meetingInfo?.arCommentFlag == 1) {
                    meetingSyncConfig?.share = 0
                }
            }

            val conf = gson.toJson(meetingSyncConfig)
            setConfigDataItem(74, conf)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onImmersiveConfigChanged(strConfig: String?) {
        try {
            // Gson returns null for a null string, so a null input clears immersiveConfig and
            // isImmersiveMode turns false. A parse error keeps the old config.
            val config = gson.fromJson(
                strConfig,
                MeetingImmersiveConfig::class.java
            )
            immersiveConfig = config
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    fun onMeetingMaxChanged(mode: String?) {
        // Only "1" or "2" mark the meeting as max and notify listeners with true. Other values
        // leave cmdline.isMax unchanged and notify no one.
        if ("1" == mode ||
            "2" == mode
        ) {
            cmdline?.isMax = true
            configChangeCallbackList.forEach { it.onMeetingMaxChanged(true) }
        }
    }

    /**
     * 用户监听全体静音方法
     *
     * @param isMute 是否开启全体静音
     */
    fun onMuteAllChanged(isMute: Boolean) {
        // Ending mute-all drops the local override, so canUnMuteSelf falls back to the editor or
        // sync config. Starting mute-all changes nothing here.
        if (!isMute) {
            userUnMuteBySelfConfigInAllMute = null
        }
    }

    fun onSelfPowerConfigChanged(configChanged: String?) {
        // A null or empty string is ignored. Otherwise the string is split on ";" and the
        // self-unmute role must match a whole entry. The override and cached meetingSettings are
        // updated either way.
        if (configChanged.isNullOrEmpty()) {
            return
        }
        val changedList = configChanged.split(";")
        setCanUnMuteSelfInAllMute(changedList.contains(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE))
    }

    /**
     * init 为 true 时不传变更监听，并通知配置初始化完成
     */
    fun onSyncConfigChanged(init: Boolean, strConfig: String?) {
        LogUtil.i(TAG, "sync config changed: $strConfig")
        // An empty or null string leaves the config unchanged.
        if (strConfig == null || strConfig.isEmpty()) {
            return
        }
        try {
            val config = gson.fromJson(
                strConfig,
                MeetingSyncConfig::class.java
            )
            // The initial load passes no change listener to updateConfig. Later loads pass a fresh
            // SyncConfigChangedListener. After an initial load, every sync listener hears
            // onSettingInitialed, and the cached meetingSettings JSON is refreshed after both
            // kinds of load.
            val synListener: ConfigSyncCallBack? = if (init) null else syncConfigListener()
            meetingSyncConfig?.updateConfig(config, synListener)

            if (init) {
                for (configSyncCallBack in syncCallBackList) {
                    configSyncCallBack.onSettingInitialed();
                }
            }

            //更新 本地 meetingSettings
            updateLocalMeetingSettings()
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, e.message ?: "")
        }

    }

    fun onSyncConfigChangedNew(init: Boolean, strConfig: String?, pos: Int) {
        // Only JsonSyntaxException is caught here, so other exceptions from updateConfig or the
        // listeners reach the caller.
        LogUtil.i(TAG, "sync config changed new: pos==$pos;config==$strConfig")
        if (strConfig == null || strConfig.isEmpty()) {
            return
        }

        try {
            val settingBean = gson.fromJson(strConfig, SettingBean::class.java)
            // A non-initial update only merges, with a change listener, and returns. The barrage,
            // noise, icon and layout values below are read once, on the initial load.
            val synListener: ConfigSyncCallBack? = if (init) null else syncConfigNewListener()
            meetingSyncConfig?.updateConfig(settingBean, synListener)

            if (!init) {
                return
            }
            // barrageShowLocation 0 selects rolling barrage. Null or any other value selects the
            // list.
            barragePos =
                if (meetingSyncConfig?.barrageShowLocation == 0) LiveBarrageType.BARRAGE_ROLL else LiveBarrageType.BARRAGE_LIST
            // The barrage default comes from the live switch for cloud-event meetings and from the
            // meeting switch otherwise. The assignment still passes through the main-team gate.
            isBarrageOn =
                if (isFromCloudEvent()) {
                    meetingSyncConfig?.liveBarrageDefaultOpen == true
                } else {
                    meetingSyncConfig?.meetingBarrageDefaultOpen == true
                }
            livingBarrageDefaultOpen = meetingSyncConfig?.liveBarrageDefaultOpen == true
            // "-1" stands for no locally saved level. The sync setting's value, or "2" when
            // absent, is used instead. For example, a saved "3" gives 3, and a saved "abc" or ""
            // gives 2.
            var level = DataStore.get("aiSuppressNoiseLevel", "-1")
            if (level == "-1") {
                level = settingBean?.common?.noiseSuppressionLevel?.v ?: "2"
            }
            // A non-numeric level, including an empty one, counts as 2. The assignment also
            // notifies the audio listeners.
            audioSuppressNoiseLevel = level.toIntOrNull() ?: 2
            // The customer icon is replaced only when the setting carries one, so a missing value
            // keeps the previous icon.
            val customerIcon = settingBean.common?.attCusIconUrl?.v
            if (customerIcon != null) {
                this.customerIcon = customerIcon
            }
            // A non-numeric layoutManageType is logged and leaves the previous value in place.
            settingBean.conferenceset?.layoutManageType?.v?.let {
                try {
                    layoutManageType = it.toInt()
                } catch (e: Exception) {
                    LogUtil.e(TAG, "parse layout manager failed", e)
                }
            }

            // Listeners are told the settings are initialised only after all the derived values
            // above are set.
            for (configSyncCallBack in syncCallBackList) {
                configSyncCallBack.onSettingInitialed();
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, e.message ?: "")
        }

    }

    fun onSyncModeChanged(msg: String?) {
        // A null message is ignored and a malformed one is logged. A mode equal to the current
        // one, by SyncMode equality, is dropped without notice.
        msg?.let {
            try {
                val mode = gson.fromJson(it, SyncMode::class.java)
                if (mode != currentMode) {
                    oldMode = currentMode
                    currentMode = mode
                    // Outside sync mode, confMode follows the new mode (1 for data, 0 otherwise).
                    // Listeners then receive the previous and new modes.
                    if (mode?.isSyncMode != true) {
                        confMode = if (currentMode?.isDataMode == true) 1 else 0
                    }
                    configChangeCallbackList.forEach { callback ->
                        callback.onModeChanged(oldMode, mode)
                    }
                }
            } catch (e: JsonSyntaxException) {
                Log.e(TAG, e.message ?: "")
            }
        }
    }

    fun onSyncModeChanged(mode: SyncMode) {
        LogUtil.i(TAG, "onSyncModeChanged ${mode.modeType} oldMode $currentMode")
        // This overload records the previous mode and notifies listeners, but unlike the String
        // form it leaves confMode alone.
        if (currentMode == mode) return
        oldMode = currentMode
        currentMode = mode

        configChangeCallbackList.forEach {
            it.onModeChanged(oldMode, currentMode)
        }
    }

    /**
     * 用户更新本地配置
     */
    fun updateHostLocalSettingsFromConfigJson(json: String?) {
        // The whole settings object is rebuilt from the JSON, with parsing left to
        // HostLocalMeetingSettings.fromConfigJson, and the change is logged.
        val prev = hostLocalMeetingSettings
        hostLocalMeetingSettings = HostLocalMeetingSettings.fromConfigJson(json)
        LogUtil.i(
            TAG,
            "HostLocalMeetingSettings sync from meeting config161: was [${prev.toLogLine()}] -> " +
                "now [${hostLocalMeetingSettings.toLogLine()}]"
        )
    }

    /**
     * 用户更新本地配置
     */
    fun updateLocalMeetingSettings() {
        // The cached JSON is only patched, never created. A null or empty meetingSettings stays as
        // it is.
        if (meetingSettings == null) {
            return
        }
        try {
            if (meetingSettings?.isNotEmpty() != true) {
                return
            }
            LogUtil.d(TAG, "updateLocalMeetingSettings old setting is $meetingSettings")
            meetingSettings?.let {
                // Only keys already under "conferenceset" are updated, and missing ones are not
                // added. Each "v" is written as the string form of the sync value, so 1 becomes
                // "1" and a null config becomes "null".
                val meetingSettingJson = JSONObject(it)
                val conferenceSettingJson = meetingSettingJson.optJSONObject("conferenceset")
                conferenceSettingJson?.optJSONObject("watermark")?.let { jsonObject ->
                    jsonObject.put("v", meetingSyncConfig?.watermark.toString())
                }
                conferenceSettingJson?.optJSONObject("share")?.let { jsonObject ->
                    jsonObject.put("v", meetingSyncConfig?.share.toString())
                }
                /**
                 * 0，不能标注 1可以标注
                 */
                conferenceSettingJson?.optJSONObject("shareNotes")?.let { jsonObject ->
                    jsonObject.put("v", meetingSyncConfig?.shareNotes.toString())
                }
                conferenceSettingJson?.optJSONObject("attendeeSeq")?.let { jsonObject ->
                    jsonObject.put("v", meetingSyncConfig?.attendeeSeq.toString())
                }
                conferenceSettingJson?.optJSONObject("showWholeAttendList")
                    ?.let { jsonObject ->
                        jsonObject.put("v", meetingSyncConfig?.showWholeAttendList.toString())
                    }
                conferenceSettingJson?.optJSONObject("isFreeChat")?.let { jsonObject ->
                    jsonObject.put("v", meetingSyncConfig?.isFreeChat.toString())
                }
                conferenceSettingJson?.optJSONObject("chat")?.let { jsonObject ->
                    jsonObject.put("v", meetingSyncConfig?.chat.toString())
                }
                conferenceSettingJson?.optJSONObject("meetingInfoShowScope")
                    ?.let { jsonObject ->
                        jsonObject.put("v", meetingSyncConfig?.meetingInfoShowScope.toString())
                    }
                // relieveMute is patched only while a local override exists, and it is written as
                // the number 1 or 0 rather than a string.
                userUnMuteBySelfConfigInAllMute?.let { value ->
                    conferenceSettingJson?.optJSONObject("relieveMute")?.let { jsonObject ->
                        jsonObject.put("v", if (value == "1") 1 else 0)
                    }
                }
                // The patched JSON replaces the cached string. Any failure is caught below and
                // leaves the previous string untouched.
                meetingSettings = meetingSettingJson.toString()
                LogUtil.d(TAG, "updateLocalMeetingSettings new setting is $meetingSettings")
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            LogUtil.e(TAG, "updateLocalMeetingSettings error, message: ${t.message}", t)
        }
    }

    /**
     * Every method has an empty default body, so a listener overrides only the events it needs.
     * The video, sync and audio interfaces below follow the same rule.
     */
    interface ConfigChangeCallback {
        fun onModeChanged(oldMode: SyncMode?, model: SyncMode?) {

        }

        fun onUserListSettingChanged() {

        }

        fun onMeetingMaxChanged(isMax: Boolean) {

        }
    }

    interface VideoConfigChangeCallback {
        fun onVideoResolutionChanged(videoResolution: VideoResolutionConfig) {

        }

        fun onVideoDisplayChanged(videoDisplay: VideoDisplay) {

        }

        fun onVideoMirrorChanged(isMirror: Boolean) {

        }

        fun onCameraSwitched() {

        }
    }

    /**
     * Listeners added via addSyncConfigCallback receive onSettingInitialed after initial sync
     * loads and onUserMarketInfoChanged from notifyUserMarketInfoChange. The other methods are
     * left to the listener passed into MeetingSyncConfig.updateConfig.
     */
    interface ConfigSyncCallBack {

        fun onCloudDocPermissionChanged(permission: Int?) {

        }
        fun onSettingInitialed() {

        }

        fun onLotteryChanged(isOpen: Boolean) {

        }

        fun onRedEnvelopeChanged(isOpen: Boolean) {

        }

        fun onReliveMuteChanged(isOpen: Boolean) {

        }

        fun onRecordSttSetChanged(isOpen: Boolean) {

        }

        fun onSubtitlesChanged(isOpen: Boolean) {

        }

        fun onAttendSeqChanged() {

        }

        fun onFreeChatChanged() {

        }

        fun onWaterMarkChanged() {

        }

        fun onShareChanged() {

        }

        fun onShareNotesChanged() {

        }

        fun onRenameChanged() {

        }

        fun onMeetingInfoShowScopeChanged() {

        }

        fun onWaitingRoomSwitchChanged(isOpen: Boolean) {

        }

        fun onWaitingRoomWhoStayChanged(mode: Int) {

        }

        fun onWaitingRoomControllerChanged(roomController: Int) {

        }

        fun onWaitingRoomCustomChanged(roomCustom: String) {

        }

        fun onSignInChanged(isOpen: Boolean) {
        }

        fun onInteractiveCardChanged(isOpen: Boolean) {

        }

        fun onUserMarketInfoChanged(mktInfoBean: ExtraInfoResp.MktInfoBean) {

        }

        fun onEncryptMobileChanged(isOpen: Boolean) {

        }

        fun onHostShowInviteChanged(hostShowInvite: Int) {

        }

        fun onVideoStandardSetChanged(videoStandardSet: Int) {

        }

        fun onShowRuleChanged() {

        }

        fun onBarragePosChanged(barragePos: Int) {

        }

        fun onShowVideoCloseAttendeeChanged(isOpen: Boolean){

        }
        fun onShowAttendListChanged() {

        }
    }

    interface AudioConfigChangeCallback {

        fun onAudioAec3LevelChanged(levelValue: Int) {
            /*No Need Implement */
        }
        fun onAudioSuppressNoiseLevelChanged(levelValue: Int) {
            /*No Need Implement */
        }
    }

    /**
     * The only listener interface here without a default body, so every implementer must handle
     * the VIP list.
     */
    interface ConferenceVipsCallback {
        fun onReceiveVips(vipList: List<Long>)
    }

    /**
     * getWatermarkContentMode maps a watermarkContent of 1 to NAME_AND_PHONE and every other
     * value, null included, to ONLY_NAME.
     */
    enum class WatermarkContentMode(val mode: Int) {
        ONLY_NAME(0), //仅姓名
        NAME_AND_PHONE(1)  // 姓名+号码
    }
}

// AudioVideoSettingInterface read in the property form
private val AudioVideoSettingInterface.videoConferenceMode get() = getVideoConferenceMode()

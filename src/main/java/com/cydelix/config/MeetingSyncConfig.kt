/*
 * Holds meeting settings as mutable fields and keeps them current from three sources: a launch
 * command line, a server settings payload, and another instance of the same class. initConfig
 * seeds the role-driven, sharing and video fields from CmdlineBean. updateConfig(SettingBean)
 * walks each item present in the conference set and the live set, turns its string value into a
 * number through toValue, applies a per-field fallback and stores the result. The
 * MeetingSyncConfig overload copies a fixed subset of fields. Most stores call a
 * ConfigSyncCallBack method only when the value actually changed, and these calls happen in the
 * order of the blocks, during the sync itself.
 */
package com.cydelix.config

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.CmdlineBean
import com.cydelix.meeting.bean.SettingBean
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.UserCustomizedRole

/**
 * No field is guarded by a lock or marked volatile. Each initial value below stays in place until
 * initConfig or one of the updateConfig overloads writes that field.
 */
class MeetingSyncConfig {

    var recordEnable = false
    var useTimesCard: Int = 0

    /**
     * Overwritten whenever the item is present, with no change check and no callback; an
     * unreadable value becomes 1.
     */
    var avatarOccupancy: Int = 1

    var subtitles: Int = 0
    /**
     * initConfig sets 1 or 0 from the role list; a later sync can store null when the item's value
     * does not parse.
     */
    var showWholeAttendList: Int? = null

    var autoRecord: Int = 0

    var hostShowInvite: Int = 3

    var changeName: Int = 1

    var shareShow: Int = 1


    /**
     * Stays null until initConfig or a sync writes it. A sync stores null for an unreadable value
     * and still calls onShareChanged if the old value was non-null.
     */
    var share: Int? = null

    var groupMeeting: Int = 0


    /**
     * Starts at 1, but a present item whose value does not parse stores 3.
     */
    var mobileShareDesktop: Int = 1

    /**
     * True only when the value parses to 1; an unreadable value counts as 1, so it becomes true.
     */
    var enableDesktop: Boolean = true

    /**
     * Written from the conference set's shareWhiteboard item, using the same 1-means-true rule as
     * enableDesktop.
     */
    var enableWhiteboard: Boolean = true

    var cloudDoc: Int = 1

    var beauty = 0

    var virtualBg: Int = 0

    /**
     * Written from the followMute item.
     */
    var mcuFollowMute: Int = 0

    /**
     * Derived from the item's h flag alone; v is never read for this field.
     */
    var meetAiSummary = false

    var guestLinkShow: Int = 1
    var recordingStatus = true


    var waitingRoomSwitch: Int = 0
    /**
     * Starts at 0, but any present item whose value does not parse sets it to 1.
     */
    var cloudDocPermission: Int = 0

    var showRecord: Int = 1

    var watermark: Int = 0

    var watermarkContent: Int = 0

    /**
     * updateConfig keeps this within 0..100.
     */
    var watermarkOpacity: Int = 20

    var audioWatermark: Int = 0

    var transferHost: Int? = 1

    var showVideoCloseAttendee: Int? = 0

    var shareNotes: Int? = null

    /**
     * Inverted: a value of 0 makes it true, and an unreadable value (treated as 1) makes it false.
     */
    var layoutFollow: Boolean = false

    /**
     * Stored as the raw string from the payload, with no parsing.
     */
    var meetingInfoShowScope: String? = ""


    var jointHost: Int? = null

    var waitingRoomWhoStay: Int = 0

    var waitingRoomCustom: String? = ""

    var autoMuteAfterEou: Int = 0

    var meetingInfo: Int = 1

    var meetingLock: Int = 1

    /**
     * Every time the item is present, onEncryptMobileChanged is called, whether or not the value
     * changed.
     */
    var encryptMobile: Boolean = false

    var rename: Int? = null

    var attendeeSeq: Int? = null

    var relieveMuteAskAttendee: Int? = null

    /**
     * Raw string, compared and copied as is by both updateConfig overloads.
     */
    var showRule: String? = null

    var showSecurityTips: Int = 0

    var securityTips: String? = null

    var earlyStartLiveTip: Boolean = false

    /**
     * onRecordSttSetChanged receives true only when this is 1.
     */
    var rstt: Int = 0

    /**
     * This field and the next three are written from the live set, with no change check, so an
     * unreadable value overwrites them with null.
     */
    var audTelJoinRt: Int? = null

    var audTelJoin3: Int? = null

    var audTelJoin1: Int? = null

    var liveMeetingInfoShowOption: Int? = null

    var videoControl: Int? = null

    /**
     * May hold null, but onVideoStandardSetChanged is then called with 1 instead.
     */
    var videoStandardSet: Int? = null

    var waitingRoomController: Int = 0

    /**
     * initConfig never leaves this null: a missing allowUserUnmute is read as "0".
     */
    var relieveMute: Int? = null

    /**
     * Filled from the live set's L_livingBarrage item; the meeting pair below comes from the
     * conference set's livingBarrage item.
     */
    var liveBarrageEnable = true
    var liveBarrageDefaultOpen = false

    var meetingBarrageEnable = true
    var meetingBarrageDefaultOpen = false

    /**
     * Stays -1 until a payload carries the item; an unreadable value stores 1.
     */
    var barrageShowLocation: Int = -1

    /**
     * A change to either this or chat fires onFreeChatChanged, so one sync that changes both fires
     * it twice.
     */
    var isFreeChat: Int? = null

    var chat: Int? = null

    /**
     * For signIn, lottery, redEnvelope and interactiveCard, an unreadable value stores 1 and the
     * callback receives true.
     */
    var signIn: Int? = null
    var redEnvelope = 0
    var lottery: Int? = null
    var interactiveCard = 0

    // Parses an int value; "true" / "false" are accepted as 1 / 0.
    private fun toValue(s: String?): Int? =
        try {
            s?.toInt()
        } catch (e: NumberFormatException) {
            LogUtil.i("MeetingSyncConfig", e.message)
            if (s == "true") 1 else if (s == "false") 0 else null
        }

    /**
     * With a null cmdline, the role-based flags and watermark become 0, relieveMute becomes 0, and
     * the other four fields become null.
     */
    fun initConfig(cmdline: CmdlineBean?) {
        videoStandardSet = cmdline?.videoStandardSet
        videoControl = cmdline?.videoControl
        watermark = if (cmdline?.isWaterMark == true) 1 else 0
        share = cmdline?.share
        // Roles are matched as whole "|"-separated elements: "a|b" contains "b", but "ab" does not
        // contain "a".
        val roleList = cmdline?.roleList?.split("|")
        shareNotes = if (roleList != null && roleList.contains(UserCustomizedRole.ROLE_ENABLE_COMMENT)) 1 else 0
        attendeeSeq = cmdline?.attendeeSeq
        showWholeAttendList = if (roleList != null && roleList.contains(UserCustomizedRole.ROLE_ENABLE_VIEW_USER_LIST)) 1 else 0
        // The fallback is applied before parsing, so a missing value gives 0 rather than null.
        relieveMute = toValue(cmdline?.allowUserUnmute ?: "0")
        isFreeChat = if (roleList != null && roleList.contains(UserCustomizedRole.ROLE_ENABLE_CHAT)) 1 else 0
    }

    /**
     * Each block below runs only when its item is non-null, so a missing item leaves the field
     * untouched. A present item with an unparseable value either stores null or falls back to the
     * default after "?:". Because callbacks run in block order, a callback sees the fields of
     * earlier blocks already updated and later ones still holding their old values.
     */
    fun updateConfig(syncConfig: SettingBean?, syncCallBack: ConfigService.ConfigSyncCallBack?) {
        syncConfig?.apply {
            // Inside this apply, bare names resolve to the payload's items first, which is why
            // each store into this object is qualified with this@MeetingSyncConfig.
            conferenceset?.apply {
                share?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.share != value) {
                        this@MeetingSyncConfig.share = value
                        syncCallBack?.onShareChanged()
                    }
                }

                mobileShareDesktop?.let {
                    // The fallback here is 3, not the field's initial value of 1.
                    val value = toValue(it.v) ?: 3
                    if (this@MeetingSyncConfig.mobileShareDesktop != value) {
                        this@MeetingSyncConfig.mobileShareDesktop = value
                    }
                }

                enableDesktop?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.enableDesktop = (value == 1)
                }

                shareWhiteboard?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.enableWhiteboard = (value == 1)
                }

                cloudDoc?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.cloudDoc = value
                }
                watermark?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.watermark != value) {
                        this@MeetingSyncConfig.watermark = value
                        syncCallBack?.onWaterMarkChanged()
                    }
                }
                // No callback fires here; a null parse result is stored as 0.
                watermarkContent?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.watermarkContent != value) {
                        this@MeetingSyncConfig.watermarkContent = value ?: 0
                    }
                }
                watermarkOpacity?.let {
                    // Worked values: "150" becomes 100, "-5" becomes 0, and "abc" falls back to
                    // 20. The callback fires only when the clamped result differs from the current
                    // value.
                    var value = toValue(it.v) ?: 20
                    if (value < 0) {
                        value = 0
                    }
                    if (value > 100) {
                        value = 100
                    }
                    if (this@MeetingSyncConfig.watermarkOpacity != value) {
                        this@MeetingSyncConfig.watermarkOpacity = value
                        syncCallBack?.onWaterMarkChanged()
                    }
                }
                // The callback receives the stored number, so an unreadable value reports 1.
                cloudDocPermission?.let {
                    val value = toValue(it.v) ?: 1
                    if (this@MeetingSyncConfig.cloudDocPermission != value) {
                        this@MeetingSyncConfig.cloudDocPermission = value
                        syncCallBack?.onCloudDocPermissionChanged(value)
                    }
                }
                videoStandardSet?.let {
                    // With no fallback, null is stored; the callback fires on the change and
                    // substitutes 1.
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.videoStandardSet != value) {
                        this@MeetingSyncConfig.videoStandardSet = value
                        syncCallBack?.onVideoStandardSetChanged(value ?: 1)
                    }
                }

                // Stored without any callback.
                videoControl?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.videoControl != value) {
                        this@MeetingSyncConfig.videoControl = value
                    }
                }


                shareNotes?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.shareNotes != value) {
                        this@MeetingSyncConfig.shareNotes = value
                        syncCallBack?.onShareNotesChanged()
                    }
                }

                attendeeSeq?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.attendeeSeq != value) {
                        this@MeetingSyncConfig.attendeeSeq = value
                        syncCallBack?.onAttendSeqChanged()
                    }
                }

                showWholeAttendList?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.showWholeAttendList != value) {
                        this@MeetingSyncConfig.showWholeAttendList = value
                        syncCallBack?.onShowAttendListChanged()
                    }
                }

                // The callback receives true only when the new value is 1, so changing to null or
                // 0 reports false.
                relieveMute?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.relieveMute != value) {
                        this@MeetingSyncConfig.relieveMute = value
                        syncCallBack?.onReliveMuteChanged(value == 1)
                    }
                }

                // Stored without any callback.
                relieveMuteAskAttendee?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.relieveMuteAskAttendee != value) {
                        this@MeetingSyncConfig.relieveMuteAskAttendee = value
                    }
                }

                isFreeChat?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.isFreeChat != value) {
                        this@MeetingSyncConfig.isFreeChat = value
                        syncCallBack?.onFreeChatChanged()
                    }
                }

                // Shares onFreeChatChanged with isFreeChat above.
                chat?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.chat != value) {
                        this@MeetingSyncConfig.chat = value
                        syncCallBack?.onFreeChatChanged()
                    }
                }

                rename?.let {
                    val value = toValue(it.v)

                    if (this@MeetingSyncConfig.rename != value) {
                        this@MeetingSyncConfig.rename = value
                        syncCallBack?.onRenameChanged()
                    }
                }

                showRule?.let {
                    // The raw string is kept, so "" and null count as different values and either
                    // change fires onShowRuleChanged.
                    val value = it.v
                    if (this@MeetingSyncConfig.showRule != value) {
                        this@MeetingSyncConfig.showRule = value
                        syncCallBack?.onShowRuleChanged()
                    }
                }

                // Stored without any callback.
                jointHost?.let {
                    val value = toValue(it.v)
                    if (this@MeetingSyncConfig.jointHost != value) {
                        this@MeetingSyncConfig.jointHost = value
                    }
                }

                // Unreadable input becomes 1 and is reported as true.
                interactiveCard?.let {
                    val value = toValue(it.v) ?: 1
                    if (this@MeetingSyncConfig.interactiveCard != value) {
                        this@MeetingSyncConfig.interactiveCard = value
                        syncCallBack?.onInteractiveCardChanged(value == 1)
                    }
                }

                redEnvelope?.let {
                    val value = toValue(it.v) ?: 1
                    if (this@MeetingSyncConfig.redEnvelope != value) {
                        this@MeetingSyncConfig.redEnvelope = value
                        syncCallBack?.onRedEnvelopeChanged(value == 1)
                    }
                }

                lottery?.let {
                    val value = toValue(it.v) ?: 1
                    if (this@MeetingSyncConfig.lottery != value) {
                        this@MeetingSyncConfig.lottery = value
                        syncCallBack?.onLotteryChanged(value == 1)
                    }
                }
                signIn?.let {
                    val value = toValue(it.v) ?: 1
                    if (this@MeetingSyncConfig.signIn != value) {
                        this@MeetingSyncConfig.signIn = value
                        syncCallBack?.onSignInChanged(value == 1)
                    }
                }

                // A raw string, handled like showRule.
                meetingInfoShowScope?.let {
                    val value = it.v
                    if (this@MeetingSyncConfig.meetingInfoShowScope != value) {
                        this@MeetingSyncConfig.meetingInfoShowScope = value
                        syncCallBack?.onMeetingInfoShowScopeChanged()
                    }
                }

                // The fallback 1 matches the field's initial value; there is no callback.
                transferHost?.let {
                    val value = toValue(it.v) ?: 1
                    if (this@MeetingSyncConfig.transferHost != value) {
                        this@MeetingSyncConfig.transferHost = value
                    }
                }

                // The callback gets true only for 1; any other number, including 2, reports false.
                waitingRoomSwitch?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.waitingRoomSwitch != value) {
                        this@MeetingSyncConfig.waitingRoomSwitch = value
                        syncCallBack?.onWaitingRoomSwitchChanged(value == 1)
                    }
                }

                waitingRoomWhoStay?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.waitingRoomWhoStay != value) {
                        this@MeetingSyncConfig.waitingRoomWhoStay = value
                        // The full number is passed on here, not a boolean.
                        syncCallBack?.onWaitingRoomWhoStayChanged(value)
                    }
                }

                waitingRoomController?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.waitingRoomController != value) {
                        this@MeetingSyncConfig.waitingRoomController = value
                        syncCallBack?.onWaitingRoomControllerChanged(value)
                    }
                }

                // Stores a possible null but hands the callback "" instead.
                waitingRoomCustom?.let {
                    val value = it.v
                    if (this@MeetingSyncConfig.waitingRoomCustom != value) {
                        this@MeetingSyncConfig.waitingRoomCustom = value
                        syncCallBack?.onWaitingRoomCustomChanged(value ?: "")
                    }
                }

                subtitles?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.subtitles != value) {
                        this@MeetingSyncConfig.subtitles = value
                        syncCallBack?.onSubtitlesChanged(value == 1)
                    }
                }

                rstt?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.rstt != value) {
                        this@MeetingSyncConfig.rstt = value
                        syncCallBack?.onRecordSttSetChanged(value == 1)
                    }
                }
                // This block and the next three store without callbacks; unreadable values become
                // 0.
                groupMeeting?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.groupMeeting != value) {
                        this@MeetingSyncConfig.groupMeeting = value
                    }
                }

                followMute?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.mcuFollowMute != value) {
                        this@MeetingSyncConfig.mcuFollowMute = value
                    }
                }

                virtualBg?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.virtualBg != value) {
                        this@MeetingSyncConfig.virtualBg = value
                    }
                }

                beauty?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.beauty != value) {
                        this@MeetingSyncConfig.beauty = value
                    }
                }

                // apply makes h refer to the item's flag. The result is true only when h is
                // exactly false; a null or true h gives false.
                meetAiSummary?.apply {
                    val ai = (h != null && !h!!)
                    if (this@MeetingSyncConfig.meetAiSummary != ai) {
                        this@MeetingSyncConfig.meetAiSummary = ai
                    }
                }

                // The fallback 0 differs from the field's initial 1.
                guestLinkShow?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.guestLinkShow != value) {
                        this@MeetingSyncConfig.guestLinkShow = value
                    }
                }

                // This block and showRule's store on every pass, with no comparison and no
                // callback.
                autoRecord?.let {
                    val value = toValue(it.v) ?: 0
                    this@MeetingSyncConfig.autoRecord = value
                }

                showRecord?.let {
                    val value = toValue(it.v) ?: 0
                    this@MeetingSyncConfig.showRecord = value
                }

                // This second cloudDocPermission block runs after the earlier one, so its result
                // stays: an unreadable value ends as 1. It fires no callback; the earlier block
                // uses the same fallback, so onCloudDocPermissionChanged gets the number that is
                // stored.
                cloudDocPermission?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.cloudDocPermission = value
                }

                showVideoCloseAttendee?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.showVideoCloseAttendee != value) {
                        this@MeetingSyncConfig.showVideoCloseAttendee = value
                        syncCallBack?.onShowVideoCloseAttendeeChanged(value == 1)
                    }
                }

                // Here a present, unreadable value yields false.
                layoutFollow?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.layoutFollow = (value == 0)
                }
                // Unreadable input counts as 1, so it becomes true.
                recordingStatus?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.recordingStatus = (value == 1)
                }

                // This block, meetingLock and avatarOccupancy all store on every pass with
                // fallback 1 and no callback.
                meetingInfo?.let {
                    val meetingInfoS = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.meetingInfo = meetingInfoS
                }

                meetingLock?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.meetingLock = value
                }

                encryptMobile?.let {
                    val value = toValue(it.v) ?: 0
                    this@MeetingSyncConfig.encryptMobile = (value == 1)
                    // Passes true only when encryption is on and ConfigService.isHost() returns
                    // false.
                    syncCallBack?.onEncryptMobileChanged(this@MeetingSyncConfig.encryptMobile && !ConfigService.isHost())
                }

                avatarOccupancy?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.avatarOccupancy = value
                }

                // The fallback 3 matches the field's initial value; the callback gets the raw
                // number.
                hostShowInvite?.let {
                    val value = toValue(it.v) ?: 3
                    if (this@MeetingSyncConfig.hostShowInvite != value) {
                        this@MeetingSyncConfig.hostShowInvite = value
                        syncCallBack?.onHostShowInviteChanged(value)
                    }

                }
                // An unreadable value stores 3, whereas the field starts at 1; there is no
                // callback.
                changeName?.let {
                    val value = toValue(it.v) ?: 3
                    if (this@MeetingSyncConfig.changeName != value) {
                        this@MeetingSyncConfig.changeName = value
                    }

                }

                // An unreadable value stores 3, whereas the field starts at 0.
                autoMuteAfterEou?.let {
                    val value = toValue(it.v) ?: 3
                    if (this@MeetingSyncConfig.autoMuteAfterEou != value) {
                        this@MeetingSyncConfig.autoMuteAfterEou = value
                    }
                }
                // This block and audioWatermark store without callbacks, with fallback 0.
                useTimesCard?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.useTimesCard != value) {
                        this@MeetingSyncConfig.useTimesCard = value
                    }
                }
                audioWatermark?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.audioWatermark != value) {
                        this@MeetingSyncConfig.audioWatermark = value
                    }
                }

            }
        }?.let {
            // apply returns syncConfig, so this block runs whenever syncConfig is non-null; if
            // conferenceset is null it does nothing. The `it` inside the blocks below shadows this
            // outer `it`.
            it.conferenceset?.apply {
                // Stored without any callback, like securityTips and earlyStartLiveTip below.
                showSecurityTips?.let {
                    val value = toValue(it.v) ?: 0
                    if (this@MeetingSyncConfig.showSecurityTips != value) {
                        this@MeetingSyncConfig.showSecurityTips = value
                    }
                }

                securityTips?.let {
                    val value = it.v
                    if (this@MeetingSyncConfig.securityTips != value) {
                        this@MeetingSyncConfig.securityTips = value
                    }
                }

                // The comparison is done on the derived boolean, so "1" and "true" both give true.
                earlyStartLiveTip?.let {
                    val value = toValue(it.v) ?: 0
                    val tip = (value == 1)
                    if (this@MeetingSyncConfig.earlyStartLiveTip != tip) {
                        this@MeetingSyncConfig.earlyStartLiveTip = tip
                    }
                }

                // Stored on every pass, with fallback 1.
                shareShow?.let {
                    val value = toValue(it.v) ?: 1
                    this@MeetingSyncConfig.shareShow = value
                }

                // An h of true disables the barrage. The default-open flag is reread from v only
                // while enabled, so a disabled barrage keeps its last default-open value. A v that
                // does not parse counts as not 1.
                livingBarrage?.apply {
                    meetingBarrageEnable = h != true
                    if (meetingBarrageEnable) {
                        meetingBarrageDefaultOpen = toValue(v) == 1
                    }
                }

                // The callback receives the new position number.
                barrageShowLocation?.let {
                    val value = toValue(it.v) ?: 1
                    if(this@MeetingSyncConfig.barrageShowLocation != value) {
                        this@MeetingSyncConfig.barrageShowLocation = value
                        syncCallBack?.onBarragePosChanged(value)
                    }
                }
            }
        }
        // Runs independently of conferenceset, so a payload carrying only a live set still updates
        // these fields.
        syncConfig?.liveset?.apply {

            // Same enable and default-open rule as the meeting barrage, applied to the live pair.
            L_livingBarrage?.apply {
                liveBarrageEnable = h != true
                if (liveBarrageEnable) {
                    liveBarrageDefaultOpen = toValue(v) == 1
                }
            }

            // These stores take no fallback and fire no callback; unparseable input becomes null.
            aud_tel_join_rt?.let {
                audTelJoinRt = toValue(it.v)
            }

            aud_tel_join_3?.let {
                audTelJoin3 = toValue(it.v)
            }

            aud_tel_join_1?.let {
                audTelJoin1 = toValue(it.v)
            }

            L_meetingInfoShowOption?.let {
                liveMeetingInfoShowOption = toValue(it.v)
            }
        }
    }

    /**
     * Copies 11 fields from another instance. Inside apply, bare names read syncConfig's values,
     * while stores go through this@MeetingSyncConfig. A null in the source is skipped rather than
     * copied, so this overload never clears a field. Passing this same object changes nothing and
     * fires no callback.
     */
    fun updateConfig(syncConfig: MeetingSyncConfig?, syncCallBack: ConfigService.ConfigSyncCallBack?) {
        syncConfig?.apply {
            // toInt on an Int returns the same number; the ?. chain skips the block when the
            // source value is null.
            videoStandardSet?.toInt()?.let {
                if (this@MeetingSyncConfig.videoStandardSet != it) {
                    this@MeetingSyncConfig.videoStandardSet = it
                    syncCallBack?.onVideoStandardSetChanged(it)
                }
            }

            videoControl?.toInt()?.let {
                if (this@MeetingSyncConfig.videoControl != it) {
                    this@MeetingSyncConfig.videoControl = it
                }
            }

            // The watermark is a non-null Int, so it is always compared and can be copied as 0.
            this.watermark.let {
                if (this@MeetingSyncConfig.watermark != it) {
                    this@MeetingSyncConfig.watermark = it
                    syncCallBack?.onWaterMarkChanged()
                }
            }

            this.share?.toInt()?.let {
                if (this@MeetingSyncConfig.share != it) {
                    this@MeetingSyncConfig.share = it
                    syncCallBack?.onShareChanged()
                }
            }

            this.shareNotes?.toInt()?.let {
                if (this@MeetingSyncConfig.shareNotes != it) {
                    this@MeetingSyncConfig.shareNotes = it
                    syncCallBack?.onShareNotesChanged()
                }
            }

            this.attendeeSeq?.toInt()?.let {
                if (this@MeetingSyncConfig.attendeeSeq != it) {
                    this@MeetingSyncConfig.attendeeSeq = it
                    syncCallBack?.onAttendSeqChanged()
                }
            }

            this.showWholeAttendList?.toInt()?.let {
                if (this@MeetingSyncConfig.showWholeAttendList != it) {
                    this@MeetingSyncConfig.showWholeAttendList = it
                    syncCallBack?.onShowAttendListChanged()
                }
            }

            this.relieveMute?.toInt()?.let {
                if (this@MeetingSyncConfig.relieveMute != it) {
                    this@MeetingSyncConfig.relieveMute = it
                    // Reads the field after assignment, so it reports the new value.
                    syncCallBack?.onReliveMuteChanged(this@MeetingSyncConfig.relieveMute == 1)
                }
            }

            this.rename?.toInt()?.let {
                if (this@MeetingSyncConfig.rename != it) {
                    this@MeetingSyncConfig.rename = it
                    syncCallBack?.onRenameChanged()
                }
            }

            // Unlike the SettingBean path, a null source rule is skipped here instead of being
            // stored.
            showRule?.let { rule ->
                if (this@MeetingSyncConfig.showRule != rule) {
                    this@MeetingSyncConfig.showRule = rule
                    syncCallBack?.onShowRuleChanged()
                }
            }

            this.isFreeChat?.toInt()?.let {
                if (this@MeetingSyncConfig.isFreeChat != it) {
                    this@MeetingSyncConfig.isFreeChat = it
                    syncCallBack?.onFreeChatChanged()
                }
            }

        }
    }
}

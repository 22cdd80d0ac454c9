/*
 * Holds a settings record as one data class in which every constructor property is a nullable
 * Status, plus a nested ShowRule that carries three boolean flags. There are no methods. Values go
 * in through the constructor and come out through property getters, copy and the generated
 * componentN functions. Most properties are var, so holders can change one instance in place. The
 * five val properties can change only by building a new instance with copy.
 */
package com.cydelix.meeting.bean

/**
 * Only reJoin, earlyStartLiveTip and shareShow default to null, so every other argument must be
 * supplied, though each one accepts null. All parameters share one type, so named arguments keep a
 * misplaced value from compiling silently into the wrong property. The generated equals, hashCode
 * and toString cover all constructor properties, so two instances that differ in any single Status
 * are unequal.
 */
data class Setting(
    var share: Status?, val mobileShareDesktop: Status?, var enableDesktop: Status?,
    var shareWhiteboard: Status?, var cloudDoc: Status?,var watermark: Status?,
    var watermarkContent: Status?, var watermarkOpacity: Status?, var shareDesktopAndVideo: Status?, var livingBarrage: Status?,
    var barrageShowLocation: Status?, var virtualBg: Status?, var beauty: Status?, var meetAiSummary: Status?, var advanceHours: Status?, var allowHandFun: Status?,
    var allowMobile: Status?, var allowNameFun: Status?, var attendeeSeq: Status?, var autoRecord: Status?,
    var blurBg: Status?, var confLength: Status?,
    var confMute: Status?, var confNodeType: Status?, var confRemindAhead: Status?,
    var confTag: Status?, var confTips: Status?, var emailLang: Status?,
    var enableDoc: Status?, var enableMonitor: Status?, var enableShareVideo: Status?,
    var h323: Status?, var hostsLayout: Status?, var interactiveCard: Status?,
    var isFreeChat: Status?, var chat: Status?, var isFreeJoin: Status?,
    var isFreeSave: Status?, var isInviteBox: Status?, var isInviteHardVideo: Status?,
    var joinType: Status?, var jointHost: Status?, var livingPlayback: Status?,
    var livingPlaybackTime: Status?, var loop: Status?, var lottery: Status?,
    var monitorMode: Status?, var muteSoundMsg: Status?, var openLock: Status?,
    var openMonitor: Status?, var passwordSet: Status?, var redEnvelope: Status?,
    var redEnvelopeScope: Status?, var relieveMute: Status?, var relieveMuteAskAttendee: Status?,
    var remindAhead: Status?, var rename: Status?,
    var showRule: Status?,
    var reward: Status?, var saveShare: Status?, var schedulePush: Status?,
    var scheduleVisible: Status?, var shareDoc: Status?, var shareNotes: Status?,
    var sharePageTurn: Status?, var showInvite: Status?, var showJointHost: Status?,
    var showLoop: Status?, var showRename: Status?, var showVideoCloseAttendee: Status?,
    var showWholeAttendList: Status?, var reJoin: Status? = null, var signIn: Status?,
    var sync: Status?, var tourLimit: Status?, var useExcel: Status?,
    var useTimesCard: Status?, var videoConferenceMode: Status?,
    var videoControl: Status?, var videoModeType: Status?, var videoSort: Status?,
    var videoStandardSet: Status?, var meetingInfoShowScope: Status?, var transferHost: Status?,
    var waitingRoomSwitch: Status?, var waitingRoomWhoStay: Status?, var waitingRoomController: Status?,
    var waitingRoomCustom: Status?,var groupMeeting: Status?, var subtitles: Status?, var rstt: Status?,
    var followMute: Status?, var guestLinkShow: Status?, var layoutFollow: Status?,
    var audioWatermark: Status?, var cloudDocPermission: Status?, var recordingStatus: Status?,
    var showRecord: Status?,var encryptMobile: Status?, var meetingInfo: Status?,var meetingLock: Status?,
    var avatarOccupancy: Status?,val hostShowInvite: Status?,val changeName: Status?,
    val autoMuteAfterEou: Status?, val layoutManageType: Status?,
    //安全提示框是否展示
    var showSecurityTips: Status?,
    //安全提示框
    var securityTips: Status?,
    var earlyStartLiveTip: Status? = null,
    var shareShow:Status? = null
){
    // All three flags default to true, so ShowRule() yields every flag enabled. It is nested
    // rather than inner, so it holds no reference to a Setting and can be built on its own.
    data class ShowRule(
            var grouping:Boolean = true,
            var mobile: Boolean = true,
            var email: Boolean = true)
}

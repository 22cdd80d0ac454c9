/*
 * Holds the extra meeting data the client reads for a conference: the caller's role, join and
 * waiting-room rules, AI speech and summary switches, the layout template, remote room purchase
 * state and marketing data. ExtraInfoResp is the root. Its event settings nest a PropertyBean each
 * for guests and audience, split into phone and net options. Its marketing data nests a list bean
 * with AI speech and copywriting parts. Most flags are plain Int codes explained beside each
 * field, and the only logic is tag parsing and picking the buy URL by login state.
 */
package com.cydelix.data

import com.cydelix.meeting.bizeditor.data.ConfLayouts
import com.cydelix.meeting.bizeditor.data.Template

/**
 * Every property is a mutable var with a default, so an instance can be built empty and filled
 * field by field. Note the non-zero defaults: virtualBg and beauty start at 1, and the AI speech
 * check values start at 30, 5 and 120. meetAiSummary defaults to null while autoMeetAiSummary
 * defaults to 0. As a data class, its equals and copy cover all of these fields, including the
 * nested beans.
 */
data class ExtraInfoResp(
    /** 会议属性 */
    var confProps: ConfPropsBean? = null,
    /** 角色,0：观众; 2,3:参会者,4:嘉宾,8:组织者,16:创建者 */
    var role: Int = 0,

    /**
     * 进会时会议的登录方式 0：匿名入会（非登录） 1：登录入会（非登录）
     * 2：无证件登录入会（非登录） 3：有证件登录入会（登录）
     * */
    var parJoinConfLogined: Int = 0,

    /**
     * 进会时选择的标签 0:未选择标签或被发起人设置可不选标签;
     * 1:选择了标签（需要选择的标签请以“joinConfTags”字段给出的为准）
     */
    var joinConfSelTag: Int = 0,

    /** 进会时需要选择的标签，逗号作为分隔符 */
    var joinConfTags: String? = null,

    /** 活动设置 */
    var eventSettings: EventSettingsBean? = null,

    var videoConferenceMode: Int = 0,

    /**
     * 是否开启 “等候室” 功能 0- 未开启 1-开启
     */
    var useWaitingRoom: Int = 0,

    /**
     * 谁能留在 “等待室” 中 0 - 所有人 1 - 未通过验证的
     */
    var waitingRoomWhoStay: Int = 0,

    /**
     * 是否开启 暗语 0 - 未开启 1 - 开启
     */
    var openWatchword: Int = 0,

    /**
     * 暗语值
     */
    var eventWatchword: String? = null,
    var hostUserId: String? = null,

    var aiSpeakWorld: Int = 0,

    var aiSpeakWorldAutoOn: Int = 0,

    var aiVoiceType: Int = 0,
    var aiSpeakWorldCheckLimits: Int = 30,
    var aiSpeakWorldCheckInterval: Int = 5, //采样间隔（s）
    var aiSpeakWorldCheckEpoch: Int = 120,

    /**
     * AI纪要总开关
     * 0-关闭
     * 1-打开
     */
    var meetAiSummary: Int? = null,

    /**
     * 自动AI纪要
     * 0-关闭
     * 1-打开
     */
    var autoMeetAiSummary: Int? = 0,

    var virtualBg: Int = 1,

    var beauty: Int = 1,

    /** 非创建者则此字段指明创建者真实临时会议id */
    var hostOtherTempConferenceId: String? = null,

    /** 02:会议开始时间 */
    var confStartTime: Long = 0L,

    /** 03:会议结束时间 */
    var confEndTime: Long = 0L,

    var remoteVideoConferenceRoomType: Int = 0,

    /**-1: 未调用购买小鱼房间 0-调用购买小鱼房间*/
    var timestamp: Long = 0L,

    /**
     * 1.平台异常,
     * 2.未支持小鱼端,
     * 3.小鱼房间库存不足,
     * 4.未启用小鱼端; timestamp为0时生效
    */
    var remoteVideoConferenceRoomErrorCode: Int = 0,

    /** 小鱼房间使用结束时间*/
    var effectiveEndTime: Long = 0L,

    /** 点击后购买小鱼房间url*/
    var roomBuyUrl: String? = null,

    /** 小鱼编辑者使用的账号*/
    var virtualRoomBookUserId: String? = null,

    var btplRole: Long = 0L,

    /**
     * 是否使用了版式配置模板，1：是，0/null：否
     */
    var usebtpl: Int = 0,

    var btpl: Template? = null,

    var standardLayouts: ConfLayouts? = null,

    /**
     * 直播大屏顶层，除了标准会议布局、画廊布局，无直播大屏时，值为0，否则值为1。
     * */
    var liveScreen: Int = 0,

    var cloudSharingHealthcare: Int = 0,

    var businessModel: Int = 0,

    var mtgHub: Int = 0,
    var eventHostSecret: String? = null,

    var mktInfo: MktInfoBean? = null
) {
    // Returns null when joinConfSelTag is anything but 1, or when joinConfTags is null. Otherwise
    // it splits on commas and trims each piece, so "vip, staff" gives ["vip", "staff"]. Duplicates
    // and empty pieces are kept as they are.
    fun getTags(): List<String>? {
        //joinConfSelTag 0:未选择标签或被发起人设置可不选标签; 1:选择了标签
        return if (this.joinConfSelTag != 1) null
        else joinConfTags?.split(",")?.map { it.trim() }
    }

    data class ConfPropsBean(
        /**节点: 0-集客节点;1-普通节点(可订购)*/
        var confNodeType: Int = 0,
        //会议规模
        var estimateSize: Int = 0,
        /**
         * 带宽观看方式
         * 0-默认
         * 1-大图
         * 2-小图
         *3-缩略图
         *
         */
        var watchMcuVideoMode: Int = 0,
        var hostsLayout: String? = null,
        var joinLogin: Int = 0,
        var confMode: Int = 0,
        var cloudDocPermission: Int = 0,
        var passwordFlag: Int = 0,
    )

    // Settings here are kept as strings, not parsed into numbers or booleans, and guests and
    // audience each get their own PropertyBean of phone and net options.
    data class EventSettingsBean(
        var needVerifyWhiteList: String? = null,
        var join_limit: String? = null,
        var guest_properties: PropertyBean? = null,
        var audience_properties: PropertyBean? = null,
    )

    data class PropertyBean(
        var phone: PhoneBean? = null,
        var net: NetBean? = null,
    )

    data class PhoneBean(
        var confMute: String? = null,
        var enableRelieveMute: String? = null,
    )

    data class NetBean(
        var confMute: String? = null,
        var enableRelieveMute: String? = null,
        var videoConferenceMode: String? = null,
        var showPreview: String? = null,
        var share: String? = null,
        var shareNotes: String? = null,
        var showWholeAttendList: String? = null,
        var chat: String? = null,
        var isFreeChat: String? = null,
        var focus_mode: String? = null,
        var raceAnswer: String? = null,
        var score: String? = null,
        var attendeeLottery: String? = null,
    )

    data class ManualServiceBean(
        var confSecretaryQAHelp: String? = null,
        var playBackMusic: String? = null,
        var confSecretaryBroadcast: String? = null,
    )

    // bought and mktGuest have no defaults, so every construction must pass them, even as null.
    data class MktInfoBean(
        var isPromotion: Int = 0,
        var mktMobileIconUrl: String? = null,
        var mktBuyUrl: String? = null,
        var mktBeforeMeetingUrl: String? = null,
        var mktAfterMeetingUrl: String? = null,
        var mktList: MktListBean? = null,
        val bought: Int?,  // 是否购买过套餐包 0未 1已
        var mktType: Int? = null,
        val mktGuest: MktGuest? // 未登录时使用
    ) {
        /**是否登录、未登录都统一走一个字段去使用*/
        fun getMktBuyUrl(isLogin: Boolean? = false) : String? {
            // Only false picks the guest URL, and false is also the default when the argument is
            // omitted; a null argument counts as logged in and falls through to mktBuyUrl.
            return if (isLogin == false) {
                // If mktGuest is null this returns null rather than falling back to the logged-in
                // mktBuyUrl.
                mktGuest?.mktBuyUrl
            } else {
                mktBuyUrl
            }
        }

        /**
         *  mktType 为 1 时使用红包样式的图标
         * */
        fun isRedPacketStyle(): Boolean {
            // A null mktType, or any value other than 1, gives false.
            return mktType == 1
        }

        data class MktGuest(
            val mktHomePageUrl: String?,
            val mktFinishMeetingUrl: String?,
            val mktBuyUrl: String?,
        )
    }

    // copywriting and copywritingGuest have no defaults and must be passed on construction.
    data class MktListBean(
        var aiSpeakWorld: AiSpeakWorldBean? = null,
        val copywriting: CopyWriting?,
        var copywritingGuest: CopyWriting?,
    )

    data class AiSpeakWorldBean(
        var action: Int = 0,
        var actionUrl: String? = null,
        var limitFree: Int = 0,
        var mktAfterMeetingUrl: String? = null,
        var mktBeforeMeetingUrl: String? = null,
    )

    // Only a zh_cn text set is carried, and it may be null.
    data class CopyWriting(
        val zh_cn: CopyWritingCn?
    )

    data class CopyWritingCn(
        val need_buy_title: String?, //功能不足，需要购买的标题
        val need_buy_content: String?, //功能不足，需要购买的内容
        val need_upgrade_title: String?,  //超限掌上会议无游客权限的标题
        val need_upgrade_content: String?,  //超限掌上会议无游客权限的内容
    )
}

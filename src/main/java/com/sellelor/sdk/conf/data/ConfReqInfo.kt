package com.sellelor.sdk.conf.data

import java.util.TimeZone

/**
 * Mutable request holder; every field has a default, so callers set only what they need.
 */
class ConfReqInfo {
    var startTime = 0L // 开始时间
    var length = 0 // 持续时间
    var title = "" // 会议主题
    var language = 1 // 语言
    var email_language = 1 // 邮件语言
    var joinUrlType = 1 // 入会链接类型(后面1：兼容网页版，2：app链接)
    var location = "" // 地址
    var summary = "" // 内容
    var sv = 2 // 会议ID长度（2：9位）
    var conferenceId: String? = null
    var isCycle = 0 // 是否周期会议（0：否，1：是）
    var allowBox = 1 // 允许连接视频会议室
    var allowHardVideo = 1 // 允许呼叫视频会议硬件
    var allowLync = 1 // 允许连接Skype for Business会议室
    var userId: Int? = null // 用户id
    var siteId: Int? = null // siteid
    var composeRoomList = arrayListOf<ComposeRoom>() // 多视频会议室列表
    /**
     * Defaults to 0, not null, so a value is present unless cleared explicitly.
     */
    var eventId: Int? = 0 // 周期日程起始ID
    /**
     * Read once from the device default zone when the object is built; later default changes are
     * not picked up.
     */
    var timezone: String? = TimeZone.getDefault().id // 时区
    var importance = 0 // 重要性：0：普通，1：重要，2：非常重要
    // 通过meeting-sdk 预约时无需处理此字段
    var eventSource: Int? = null // 事件来源（预约？ 列表？）
    var sessionId: String? = null // 网络请求带的参数理论上应该是和用户相关的
    var liveOpenFlag = 0
    var livePassword = ""
    var shareUserId = 0 // 共享用户id

    //参会人,参会方
    var phoneAttendList: ArrayList<PhoneAttend>? = null
    var userListWithoutProduct: ArrayList<Int>? = null
    var participantsLists: String? = null

    //创建立即会议用的参数
    var wholeType = 0
    var confNodeType = 0
    var videoConferenceMode = 0
    var meetingRoom = 0
    var arCommentFlag = 0
    var joinLogin = 0
    var isGnet = 0 //0 meeting模块， 1 全域通模块
    /**
     * Null stays distinct from false when unset.
     */
    var multiRoomFlag: Boolean? = null
}

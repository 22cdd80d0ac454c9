package com.sellelor.router.app.vo

import java.io.Serializable

/**
 * Holds one Status per setting, and every one may be null. All but the last six have a null
 * default. box_spc, pContacts, pContactsAU, pContactsAUF, preMeetChat and meetDoc have no default,
 * so every constructor call must pass them, even if only as null. Some comments give a three-way
 * code for their setting: 0 for no permission, 1 for on and 2 for off. Others list fixed values,
 * such as off, conf or online for redEnvelopeScope. Properties declared var can be changed on the
 * shared instance. The val ones can only change through copy(), which builds a new object. As a
 * data class, equals, hashCode and copy cover every property listed here. Java serialization of an
 * instance fails with NotSerializableException if any non-null Status value is not itself
 * Serializable.
 */
data class Conferenceset(
    //预约时间enum:0,15,30*
    var advanceHours: Status? = null,
    //允许举手
    val allowHandFun: Status? = null,
    //允许手机入会
    var allowMobile: Status? = null,
    //允许改名 没有权限：0；打开：1；关闭：2
    val allowNameFun: Status? = null,
    //自动录制
    var autoRecord: Status? = null,
    //弹幕显示位置
    var barrageShowLocation: Status? = null,
    //美颜
    var beauty: Status? = null,
    //模糊背景
    var blurBg: Status? = null,
    //演讲者带宽
    var confNodeType: Status? = null,
    //会议标签
    var confTag: Status? = null,
    //会议通知：0000；全部：mail|buildingweb|building|web；
    var confTips: Status? = null,
    //启用文档
    val enableDoc: Status? = null,
    //启用监视模式
    val enableMonitor: Status? = null,
    //是否可以共享视频********
    val enableShareVideo: Status? = null,
    //启用白板*********
    val enableWhiteboard: Status? = null,
    //启用H.323协议
    val h323: Status? = null,
    //是否允许显示与会人员信息
    val hostsLayout: Status? = null,
    //互动卡片*****
    val interactiveCard: Status? = null,
    //是否允许自由交谈  没有权限：0；打开：1；关闭：2
    var isFreeChat: Status? = null,
    //是否允许自由加入****
    var isFreeJoin: Status? = null,
    val isFreeSave: Status? = null,
    //是否允许呼叫会议室
    var isInviteBox: Status? = null,
    //是否允许呼叫硬终端
    var isInviteHardVideo: Status? = null,
    //参会方式：single：智能参会；mix：一个窗口（基础入会）；multiple：两个窗口（专业入会）+一个窗口
    //（基础入会）；three_screen： 三窗口+一个窗口（基础入会）；电话
    val joinType: Status? = null,
    //互动直播弹幕
    val livingBarrage: Status? = null,
    //直播回放
    val livingPlayback: Status? = null,
    //直播回放时间*****
    val livingPlaybackTime: Status? = null,
    val loop: Status? = null,
    //抽奖*****
    val lottery: Status? = null,
    //监视模式*****
    val monitorMode: Status? = null,
    //没有权限；打开：1；关闭：2
    var muteSoundMsg: Status? = null,
    var activeService: Status? = null,
    //允许加锁操作*******
    val openLock: Status? = null,
    //允许监视*******
    val openMonitor: Status? = null,
    //接口返回值 enum
    val passwordSet: Status? = null,
    //允许成员发红包******
    val redEnvelope: Status? = null,
    //红包使用场景off：无；conf：会议；online：在线；****off
    val redEnvelopeScope: Status? = null,
    //声音解除静音
    var relieveMute: Status? = null,
    //打赏*******
    val reward: Status? = null,
    val saveShare: Status? = null,
    //分享文档*******
    val shareDoc: Status? = null,
    //共享笔记
    var shareNotes: Status? = null,
    //共享时同步翻页
    val sharePageTurn: Status? = null,
    //显示激请地址信息
    val showInvite: Status? = null,
    val showLoop: Status? = null,
    //显示关闭不关注  没有权限：0；打开：1；关闭：2
    val showVideoCloseAttendee: Status? = null,
    //是否显示全部参会人列表
    var showWholeAttendList: Status? = null,
    //签到*******
    val signIn: Status? = null,
    //同步*****
    val sync: Status? = null,
    val tourLimit: Status? = null,
    //启用excel表格******
    val useExcel: Status? = null,
    //多通道会议视频模式
    var videoConferenceMode: Status? = null,
    //视频控制********
    var videoControl: Status? = null,
    //分屏******
    val videoSort: Status? = null,
    //控制显示画面缩放模式*************
    var localVideoDisplayScale: Status? = null,
    //视频标准设置
    var videoStandardSet: Status? = null,
    //是否开启水印
    var watermark: Status? = null,
    //在预约前多少分钟自动召开confRemindAheadConf
    var confRemindAhead: Status? = null,
    //会议长度
    var confLength: Status? = null,
    //会议静音
    var confMute: Status? = null,
    //视频会议模式
    var videoModeType: Status? = null,
    //共享
    var share: Status? = null,
    //与会人员显示第一
    var attendeeSeq: Status? = null,
    //短信/邮件发送语言
    var emailLang: Status? = null,
    //预约呼叫时长提醒
    var remindAhead: Status? = null,
    //日程发布******
    val schedulePush: Status? = null,
    //可见性
    var scheduleVisible: Status? = null,
    //联合主持人******
    var jointHost: Status? = null,
    //显示或隐藏联合主持人
    var showJointHost: Status? = null,
    //改名
    var rename: Status? = null,
    //显示或隐藏改名
    var showRename: Status? = null,
    //会议信息 显示范围   "0"———向所有会议通知人公布会议信息    "2"仅向主持人或受邀请人公布会议信息
    var meetingInfoShowScope: Status? = null,
    //邀请非本企业成员参加会议
    var parJoinConfLogined: Status? = null,
    //会议聊天消息通知
    var chatMsgNotify: Status? = null,
    //显示消息详情
    var showMsgDetails: Status? = null,
    //是否显示字幕
    var subtitles: Status? = null,
    //语音转字幕
    var rstt: Status? = null,
    //智能盒子会议
    val box_spc: Status?,
    //信息运营中心的外部联系人
    val pContacts: Status?,
    //信息运营中心的通讯录中显示应用商店
    val pContactsAU: Status?,
    //信息运营中心的通讯录中搜索框可用
    val pContactsAUF: Status?,
    //会前聊天
    val preMeetChat: Status?,
    //参会人是否开启会议文档编辑
    val meetDoc: Status?
) : Serializable

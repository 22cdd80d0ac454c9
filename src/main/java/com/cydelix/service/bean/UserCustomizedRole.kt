package com.cydelix.service.bean

/***
 *
 * 定制的用户角色类
 *
 */
object UserCustomizedRole {
    //主持人
    val ROLE_MASTER = "3"
    //联席主持人
    val ROLE_HOST = "4"
    //讲者
    val ROLE_SPEAKER = "5"
    //与会成员
    val ROLE_ATTENDEE = "6"
    //开放聊天
    val ROLE_ENABLE_CHAT = "7"
    //查看参会人员
    val ROLE_ENABLE_VIEW_USER_LIST = "8"
    //下载对方屏幕
    val ROLE_ENABLE_DOWNLOAD = "9"
    //开放批注
    val ROLE_ENABLE_DOC_OPERATION = "10"
    //开放评论
    val ROLE_ENABLE_COMMENT = "11"
    //开放翻页
    val ROLE_ENABLE_TURN_PAGE = "12"
    //通知本地可以打印
    val ROLE_ENABLE_PRINT = "13"
    //开放共享视频
    val ROLE_ENABLE_SHARE_VIDEO = "14"
    //开放录制
    val ROLE_ENABLE_RECORD = "15"
    //点击麦克风是否有效
    val ROLE_ENABLE_SELF_UNMUTE = "16"
    //举手上麦请求
    val ROLE_HANDUP = "20"
    //非讲者无权发言
    val ROLE_HANDUP_SPEAK = "21"
    //人工旁听
    val ROLE_MANUAL_MONITOR = "99"
    //提示消息
    val ROLE_SHOW_TIPS = "30"
    //联席主持人邀请用户发言
    val ROLE_JOINT_HOST = "26"
    //邀请发言
    val ROLE_INVITE_SPEAKING = "25"
    //旁听成员
    val ROLE_GUEST = "28"
    //隐藏入会提示
    val ROLE_HIDE_JOIN = "100"
    //网页观看直播
    val ROLE_LIVE_WEB = "102"
    //与会视频主动推流
    val MTGHUB_VIDEO_ACTIVE = "104"
    //共享屏幕主动下载
    val MTGHUB_SCREENSHARE_ACTIVE = "105"
    //主选看
    val MTGHUB_SPEAKER = "106"
}

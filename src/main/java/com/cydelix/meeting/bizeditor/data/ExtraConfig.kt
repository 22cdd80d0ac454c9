package com.cydelix.meeting.bizeditor.data

/**
 * Every flag is nullable, so an absent flag stays null rather than false, and each caller decides
 * what a missing permission defaults to.
 */
data class ExtraConfig(
    val canEndMeeting: Boolean?,//是否允许主持人结束会议
    val canMuteAll: Boolean?,//是否允许主持人全体静音
    val canComment: Boolean?,//是否允许主持人批注
    val canFollowSync: Boolean?,//是否允许主持人跟随
    val canRecord: Boolean?,//是否允许主持人录制
    val canOpenMeetingLive: Boolean?,//是否允许主持人创建直播
    val canInviteSpeak: Boolean?,//是否允许观众申请发言
    val canMeetingChat: Boolean?,//是否允许主持人会中聊天
    val meetingChatPermissions: Boolean?, // true允许私聊，false不允许
    val canUseCloudDoc: Boolean?,//是否允许会议中使用云文档
    val canUploadCloudDoc: Boolean?,//是否允许会议中上传云文档
    val canShareCloudDoc: Boolean?,//是否允许会议中共享云文档
    val canManageWaitingRoom: Boolean?,//是否允许主持人在等候室入会选项操作
    val changeVoice: Boolean?,//是否开启变声
    val shadowUserOpen: Boolean?//替身会议打开
)

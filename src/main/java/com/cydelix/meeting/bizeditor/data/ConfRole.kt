package com.cydelix.meeting.bizeditor.data

/**
 * @param meetingChatPermissions app会议中聊天权限(0:所有人、1:只与主持人，2:与所有人（仅主持人）、3:关闭)
 * @param canManageWaitingRoom 管理等候室的权限(0:不具备、1:具备)
 * @param changeVoice 配置变声功能入口(0:不具备、1:具备)
 * @param shadowUserOpen 影子账号(0:不具备、1:具备)
 */
data class ConfRole(
    val roleId: Long,
    //角色名称(创建者，管理员，普通角色)
    val roleName: String?,
    // 会议的管理员类型 1:主管理员, 2:普通管理员, 3:与会者
    val managerType: Int?,
    // 可结束会议
    val canEndMeeting: Boolean?,
    // 人员清单可见范围
    val attendeeListRule: AttendeeListRule?,
    //音视频权限
    val audioVideo: AudioVideo?,
    //举手权限
    val handsup: HandsUp?,
    //分享权限
    val share: Share?,
    //全体静音 1具备权限
    val canMuteAll: Int?,
    //评论列表的权限设置, 1有查看权限，0无查看权限
    val comments: Comments?,
    //是否同步全局配置入会
    val isSynchronized: Boolean?,
    //角色设置
    val roleSet: RoleSet?,
    //本地录制权限 1具备权限
    val enableRecord: Int? = 1,
    //是否能开启直播
    val canOpenMeetingLive: Int?,
    /** 邀请发言 1具备权限*/
    val canInviteSpeak: Int?,
    /** 会议聊天权限 (0不具备权限 1具备权限)*/
    val canMeetingChat: Int?,
    /**云文档总开关 1:开启 0:关闭*/
    val cloudDoc: Int?,
    /**云文档是否开启查看权限1:开启0:关闭*/
    val cloudDocCanView: Int?,
    /** 云文档上传权限 1:开启0:关闭*/
    val cloudDocCanUpload: Int?,
    /** 云文档分享权限1:开启0:关闭*/
    val cloudDocCanShare: Int?,
    /**app会议中聊天权限(0:所有人、1:只与主持人，2:与所有人（仅主持人）、3:关闭)*/
    val meetingChatPermissions: Int? = 0,
    /**管理等候室的权限(0:不具备、1:具备)*/
    val canManageWaitingRoom: Int? = 0,
    /**配置变声功能入口(0:不具备、1:具备)*/
    val changeVoice: Int? = 0,
    /**影子账号(0:不具备、1:具备)*/
    val shadowUserOpen: Int? = 0
)

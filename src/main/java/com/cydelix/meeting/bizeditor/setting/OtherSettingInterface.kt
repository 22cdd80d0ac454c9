/*
 * Declares the feature switches a meeting editor asks about: hand raising, role change, virtual
 * background, muting, recording, cloud documents, invitations, chat, voice change, live, comments,
 * subtitles, follow sync and ending the meeting. The default, edu and template classes in this
 * package implement it. Nullable returns let an implementation give no answer instead of true or
 * false.
 */
package com.cydelix.meeting.bizeditor.setting

interface OtherSettingInterface {

    /**
     * 能否举起/放下手
     */
    fun enableHandUp(): Boolean

    /**
     * 是否显示举手列表
     */
    fun enableHandUpList(): Boolean

    /**
     * 是否启用“换角色”功能
     */
    fun enableChangeRole(): Boolean

    /**
     * 是否启用“虚拟背景”功能
     */
    fun enableVirtualBackground(): Boolean?

    /**
     * 会议静音
     */
    fun canMuteAll(): Boolean?

    /**
     * 能否录制
     */
    fun canRecord(): Boolean?

    /**
     * 能否使用文档
     */
    fun canRoleUseCloudDoc(): Boolean?

    /**
     * 能上传文档
     */
    fun canRoleUploadCloudDoc(): Boolean?

    /**
     * 能共享文档
     */
    fun canRoleShareCloudDoc(): Boolean?

    /**
     * 能发起邀请
     */
    fun canRoleInviteSpeak(): Boolean?
    /**
     * 能发起邀请
     */
    fun canMeetingInviteSpeak(): Boolean?
    /**
     * 是否可变声
     */
    fun changeVoice(): Boolean?

    val changeVoiceMode: Int

    /**
     * Whether a live broadcast can be opened; both shown implementations may return null here.
     */
    fun canOpenMeetingLive(): Boolean?

    /**
     * 是否能评论
     */
    fun canComment(): Boolean?

    /**
     * 会议聊天
     */
    fun canMeetingChat(): Boolean?

    /**
     * 角色聊天
     */
    fun canRoleChat(): Boolean?

    /**
     * 文档健康体检
     */
    fun cloudDocHealth(): Boolean?

    /**
     * 角色能否自由聊天
     */
    fun canRoleFreeChat(): Boolean?

    /**
     * 是否需要字幕
     */
    fun enableSubtitle(): Boolean?

    /**
     * 是否支持同步模式
     */
    open fun canFollowSync(): Boolean

    /**
     * 会议头部视图元素
     */
    val meetingInfoSetting: MeetingInfoSetting

    /**
     * The template implementation returns only true or null here, never false.
     */
    fun needSendForceSync(): Boolean?

    fun canEndMeeting(): Boolean?
}

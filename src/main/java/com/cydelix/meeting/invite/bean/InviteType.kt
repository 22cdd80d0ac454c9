package com.cydelix.meeting.invite.bean

/**
 * 被邀请人的类型
 */
enum class InviteType {
    BUSINESS,
    CLIENT,
    HARDWARE,
    PERSONAL,
    PHONE,
    ROOM
}

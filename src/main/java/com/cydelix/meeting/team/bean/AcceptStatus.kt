package com.cydelix.meeting.team.bean

/**
 * 被邀请加入分组的用户的回应
 */
enum class AcceptStatus {
    // 已加入
    ACCEPT,
    // 忽略邀请
    IGNORE,
    // 加入了其他分组
    JOINOTHER
}

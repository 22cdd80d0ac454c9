package com.cydelix.meeting.team.bean

/**
 * 加入分组的方式
 */
enum class TeamJoinType {
    // 弹窗提示加入分组
    JOIN_DIALOG,
    // 选择分组
    JOIN_SELECT,
    // 弹窗提示后选择分组
    JOIN_SELECT_DIALOG,
    // 回到主会场
    JOIN_MAIN_TEAM
}

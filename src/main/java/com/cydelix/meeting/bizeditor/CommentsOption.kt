package com.cydelix.meeting.bizeditor

/**
 * 聊天选项
 */
enum class CommentsOption(val value: Int) {
    /**
     * Ordinal is not the code: ENABLED has ordinal 0 but value 1.
     */
    ENABLED(1),     //允许聊天
    DISABLED(2),    //禁用聊天
}

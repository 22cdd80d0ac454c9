/*
 * Mutable flags and counters for chat and waiting-room messages; flags start false and counts
 * zero.
 */
package com.cydelix.common.bean

data class ToolMoreMsgData (
        var hasChatMsg: Boolean = false,
        var hasWaitingRoomMsg: Boolean = false,
        var waitingRoomUserCount: Int = 0,//等待室等待人数
        var waitingRoomMsgCount: Int = 0//等待室消息数
)

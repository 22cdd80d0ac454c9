package com.cydelix.service.room

/**
 * Carried in RoomJoinEvent.type to choose how the join is presented.
 */
enum class RoomJoinType {
    //加入弹窗
    JOIN_DIALOG,

    //加入选择
    JOIN_SELECT,

    //加入选择弹窗
    JOIN_SELECT_DIALOG,

    //加入主会议
    JOIN_MAIN_ROOM,
}

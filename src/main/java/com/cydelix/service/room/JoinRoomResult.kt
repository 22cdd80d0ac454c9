package com.cydelix.service.room

/**
 * A code of RoomConstants.JOIN_ROOM_ERROR_SUCCESS (200) means the join succeeded.
 */
data class JoinRoomResult(
    val roomId: Long,//进入的房间Id（小组讨论Id或者主房间Id）
    val roomName: String,//进入的房间名称（小组讨论名称或者主房间名称）
    val code: Long//进入结果，见 RoomConstants
)

package com.cydelix.service.room

/**
 * 用户所在房间变化事件
 * @param type 变化类型
 * @param oldRoomId 移动前房间
 * @param newRoomId 移动后房间
 */
data class UserRoomChangedEvent(val type: UserRoomChangeType, val oldRoomId: Long, val newRoomId: Long)

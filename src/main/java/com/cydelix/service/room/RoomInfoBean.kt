/*
 * Describes one room; id and userList are fixed, while name, extend and attrs are mutable.
 */
package com.cydelix.service.room

import com.tang.meetingsdk.BreakoutRoomUser

data class RoomInfoBean(val id: Long = 0, var name: String = "", var extend: String? = null, var attrs: Map<String, Int>? = null, val userList: List<BreakoutRoomUser>? = null)

/*
 * Pairs a room event with a room id that defaults to null.
 */
package com.cydelix.service.room

data class RoomEvent(val roomEvent: RoomEventEnum, val roomId: Long? = null)

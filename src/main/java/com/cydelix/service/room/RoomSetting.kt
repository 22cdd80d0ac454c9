/*
 * Immutable breakout-room settings where every field has a default except notifyEndTime, which
 * callers must always pass when building one.
 */
package com.cydelix.service.room

import com.tang.meetingsdk.BreakoutRoomsType

data class RoomSetting(
        val roomType: BreakoutRoomsType = BreakoutRoomsType.none,
        val mustJoin: Boolean = false,
        val allowReturn: Boolean = false,
        val teamStartTime: Long = 0L,
        val currentTime: Long = 0L,

        val countDown: Long = 60L,
        val duration: Long = 30L,
        val notifyEndTime: Long,
        val notifyTime: Long = 5L
)

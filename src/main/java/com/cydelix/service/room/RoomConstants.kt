/*
 * Holds the main meeting room id and the join-room result codes.
 */
package com.cydelix.service.room

object RoomConstants {
    //主会议房间号
    const val MAIN_ROOM_ID = 300L

    const val JOIN_ROOM_ERROR_SUCCESS = 200L
    const val JOIN_ROOM_ERROR_WITH_AUDIO = 100L
}

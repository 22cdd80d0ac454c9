/*
 * Two constants naming which room id changed: the preset one or the current one.
 */
package com.cydelix.service.room

enum class UserRoomChangeType {
    PRESET_ROOM_ID, CURRENT_ROOM_ID
}

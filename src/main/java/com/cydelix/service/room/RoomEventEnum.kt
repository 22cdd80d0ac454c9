/*
 * Lists the two room events: a room must be joined or left.
 */
package com.cydelix.service.room

enum class RoomEventEnum {
    //必须加入
    MUST_JOIN,

    //必须离开
    MUST_LEAVE,
}

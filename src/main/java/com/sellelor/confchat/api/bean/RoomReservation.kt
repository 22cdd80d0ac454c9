/*
 * Added and deleted room lists, both nullable.
 */
package com.sellelor.confchat.api.bean

data class RoomReservation(
        val added_list : List<Room>? = null,
        val deleted_list : List<Room>? = null
) {
    /**
     * False for a null or empty added_list.
     */
    fun isRoomAdded(): Boolean {
        return !(added_list.isNullOrEmpty())
    }
}

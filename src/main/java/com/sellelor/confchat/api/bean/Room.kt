package com.sellelor.confchat.api.bean

/**
 * A meeting room in a room reservation notice (the lists of RoomReservation).
 */
class Room(val name: String? = null)

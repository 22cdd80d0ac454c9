/*
 * Flags for showing the join and invite views; both default to hidden.
 */
package com.cydelix.service.room

data class RoomViewVisible(val joinVisible: Boolean = false, val inviteVisible: Boolean = false)

/*
 * Carries a discussion state, with a timestamp that defaults to zero.
 */
package com.cydelix.service.room

data class RoomDiscussionEvent(val state: RoomDiscussionState, val timestamp: Long = 0L)

/*
 * Pairs a user with that user's answer to an invite.
 */
package com.cydelix.service.room

import com.cydelix.service.bean.GNetUser

data class RoomInviteResult(val user: GNetUser, val status: AnswerStatus)

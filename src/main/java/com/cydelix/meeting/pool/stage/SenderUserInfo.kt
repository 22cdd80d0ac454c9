/*
 * Holds a sender's two user ids and client type as plain values.
 */
package com.cydelix.meeting.pool.stage

data class SenderUserInfo(
    val userId: Long,
    val umsUserId: Long,
    val clientType: Int
)

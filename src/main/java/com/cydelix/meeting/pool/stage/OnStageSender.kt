/*
 * Pairs a status code with the sender's details, which may be absent.
 */
package com.cydelix.meeting.pool.stage

data class OnStageSender(val status: Int, val sender: SenderUserInfo?)

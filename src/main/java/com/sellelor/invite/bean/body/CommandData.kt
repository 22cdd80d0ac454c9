/*
 * Meeting command payload. hangUp sits outside the constructor, so it starts false and is ignored
 * by copy, equals and toString.
 */
package com.sellelor.invite.bean.body

data class CommandData(
        val conferenceId: String,
        val duration: Long,
        val timestamp: Long,
        val meetingName: String,
        val pcode: String,
        val roomName: String,
        val url: String,
        val userId: String) {
    var hangUp: Boolean = false
}

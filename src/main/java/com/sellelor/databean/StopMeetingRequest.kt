/*
 * Plain class rather than a data class, so it gets no generated equals or copy, and pcode is
 * optional.
 */
package com.sellelor.databean

class StopMeetingRequest(
    var userId: Long, // 当前用户ID
    var tempConferenceId: String, // 临时会议ID
    var pcode: String? = null
)

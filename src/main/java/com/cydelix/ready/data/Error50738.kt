package com.cydelix.ready.data

/**
 * 本人已在另一个会议中
 */
data class Error50738(
        //正在进行的会议ID
        val tempConferenceId: String?,
        //会议所属用户ID
        val userId: Long?
)

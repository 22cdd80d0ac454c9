package com.cydelix.ready.data

/**
 * 本人主持的另一个会议正在进行
 */
data class Error50762(
        //正在进行的会议名称
        val conferenceTitle: String?,
        //正在进行的会议ID
        val tempConferenceId: String?,
        //会议所属用户ID
        val userId: Long?
)

package com.cydelix.ready.data

/**
 * 另一个会议正在进行，不能结束
 */
data class Error50763(
        //正在进行的会议名称
        val conferenceTitle: String?
)

package com.sellelor.smart_meeting.bean.server

/**
 * Description : 会议服务器对象
 */
data class Conferenceserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

package com.sellelor.smart_meeting.bean.server

/**
 * Description : 会议统计服务器对象
 */
data class Confstatisserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

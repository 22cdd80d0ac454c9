package com.sellelor.smart_meeting.bean.server

/**
 * Description : 机器人服务器对象
 */
data class Botserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

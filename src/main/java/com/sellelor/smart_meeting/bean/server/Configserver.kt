package com.sellelor.smart_meeting.bean.server

/**
 * Description : 配置服务器对象
 */
data class Configserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

package com.sellelor.smart_meeting.bean.server

/**
 * Description :鉴权服务器对象
 */
data class Authserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

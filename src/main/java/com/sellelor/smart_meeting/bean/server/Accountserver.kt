package com.sellelor.smart_meeting.bean.server

/**
 * Description : 账号服务器对象
 */
data class Accountserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

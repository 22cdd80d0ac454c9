package com.sellelor.smart_meeting.bean.server

/**
 * Description : 通讯录服务器对象
 */
data class Contactserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

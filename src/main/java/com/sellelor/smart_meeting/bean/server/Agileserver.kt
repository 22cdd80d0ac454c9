package com.sellelor.smart_meeting.bean.server

/**
 * Description : 灵动服务器对象
 */
data class Agileserver(
    val ip: String,
    val url: String,
    val internal_url: String

)

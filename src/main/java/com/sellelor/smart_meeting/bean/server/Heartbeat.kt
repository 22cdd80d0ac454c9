/*
 * Three non-null strings, ip, url and internal_url, compared by value.
 */
package com.sellelor.smart_meeting.bean.server

data class Heartbeat(
    val ip: String,
    val url: String,
    val internal_url: String
)

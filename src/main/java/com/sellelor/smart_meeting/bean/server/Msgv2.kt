package com.sellelor.smart_meeting.bean.server

/**
 * Three read-only strings, ip, url and internal_url, grouped as one value.
 */
data class Msgv2(
    val ip: String,
    val url: String,
    val internal_url: String
)

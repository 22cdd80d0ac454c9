/*
 * Holds ip, url and internal_url; val fields cannot change after construction, so use copy()
 * instead.
 */
package com.sellelor.smart_meeting.bean.server

data class Usserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

/*
 * Immutable holder of three strings: ip, url and internal_url.
 */
package com.sellelor.smart_meeting.bean.server

data class Deliverserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

/*
 * Immutable data class storing ip, url and internal_url strings.
 */
package com.sellelor.smart_meeting.bean.server

data class Mktingserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

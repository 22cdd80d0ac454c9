/*
 * Holds one server's ip, url and internal url as three immutable, non-null strings.
 */
package com.sellelor.smart_meeting.bean.server

data class Wikiserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

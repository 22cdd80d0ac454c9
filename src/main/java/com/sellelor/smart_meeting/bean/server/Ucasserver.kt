/*
 * Stores an ip, url and internal_url; toString prints all three field values.
 */
package com.sellelor.smart_meeting.bean.server

data class Ucasserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

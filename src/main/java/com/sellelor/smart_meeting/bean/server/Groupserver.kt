/*
 * Read-only record of ip, url and internal_url, none of them nullable.
 */
package com.sellelor.smart_meeting.bean.server

data class Groupserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

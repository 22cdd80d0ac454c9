/*
 * Value object of ip, url and internal_url with generated equality.
 */
package com.sellelor.smart_meeting.bean.server

data class Joinmeeting(
    val ip: String,
    val url: String,
    val internal_url: String
)

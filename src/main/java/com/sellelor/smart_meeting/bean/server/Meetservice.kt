/*
 * Holds ip, url and internal_url; copy() gives a changed instance.
 */
package com.sellelor.smart_meeting.bean.server

data class Meetservice(
    val ip: String,
    val url: String,
    val internal_url: String
)

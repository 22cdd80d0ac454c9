/*
 * Groups an ip with a url and an internal_url; equals and hashCode use all three.
 */
package com.sellelor.smart_meeting.bean.server

data class Presenceserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

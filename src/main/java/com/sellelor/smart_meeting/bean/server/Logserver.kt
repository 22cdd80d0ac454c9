/*
 * Bundles ip, url and internal_url into one immutable data class.
 */
package com.sellelor.smart_meeting.bean.server

data class Logserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

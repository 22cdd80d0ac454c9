/*
 * Carries ip, url and internal_url; data class supplies equals and copy.
 */
package com.sellelor.smart_meeting.bean.server

data class Fs(
    val ip: String,
    val url: String,
    val internal_url: String
)

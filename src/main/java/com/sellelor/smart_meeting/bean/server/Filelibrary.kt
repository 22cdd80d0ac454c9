/*
 * Data class pairing an ip with a url and an internal_url.
 */
package com.sellelor.smart_meeting.bean.server

data class Filelibrary(
    val ip: String,
    val url: String,
    val internal_url: String
)

/*
 * Carries ip, url and internal_url as non-null strings, each set once at construction.
 */
package com.sellelor.smart_meeting.bean.server

data class Tasknoteserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

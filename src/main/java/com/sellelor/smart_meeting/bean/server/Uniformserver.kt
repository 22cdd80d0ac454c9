/*
 * Read-only ip, url and internal_url strings, destructurable in that order via component1 to
 * component3.
 */
package com.sellelor.smart_meeting.bean.server

data class Uniformserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

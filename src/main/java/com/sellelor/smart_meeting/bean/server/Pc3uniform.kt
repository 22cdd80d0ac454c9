/*
 * Immutable holder of ip, url and internal_url strings, compared by value across all three fields.
 */
package com.sellelor.smart_meeting.bean.server

data class Pc3uniform(
    val ip: String,
    val url: String,
    val internal_url: String
)

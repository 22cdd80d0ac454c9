/*
 * Immutable ip, url and internal_url trio with generated equals, hashCode, toString and copy.
 */
package com.sellelor.smart_meeting.bean.server

data class Teamserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

/*
 * Holds three non-null strings, ip, url and internal_url; data class equality compares all three.
 */
package com.sellelor.smart_meeting.bean.server

data class Officewebsite(
    val ip: String,
    val url: String,
    val internal_url: String
)

/*
 * Three read-only strings, ip, url and internal_url; two instances with equal fields are equal.
 */
package com.sellelor.smart_meeting.bean.server

data class Roomadminserver(
    val ip: String,
    val url: String,
    val internal_url: String
)

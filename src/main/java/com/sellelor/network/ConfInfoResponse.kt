/*
 * Immutable data holder for one conference: its identifiers, passcodes, billing code, attendee and
 * host join links, and window size.
 */
package com.sellelor.network

/**
 * Only wcallurl is nullable, so every other field must be present when an instance is built.
 */
data class ConfInfoResponse (
    val conferenceid: String,
    val pcode1: String,
    val pcode2: String,
    val eventid: Long,
    val billingcode: String,
    val confHostId: Int,
    val groupId: Int,//组ID
    val attendeeJoinUrl: String,//参会人链接
    val hostJoinUrl: String,//主持人链接
    val meetAttendeeJoinUrl: String,//meet URL 参会人链接
    val meetHostJoinUrl: String,//meet URL 主持人链接
    val largeGroup: Int,
    val usedConfTickets: Int,
    val updateflag: Int,
    val wcallurl: String?,
    val openUrl: String,
    val window_width: Int,
    val window_height: Int,
)

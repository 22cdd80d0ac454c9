/*
 * Holds the conference data that requestCreateConf returns: ids, pass codes, join URLs and window
 * size, with wcallurl as the only nullable field.
 */
package com.sellelor.sdk.conf.data

data class ConfInfoResponse(
    val conferenceid: String,
    val pcode1: String,
    val pcode2: String,
    val eventid: Long,
    val billingcode: String,
    val confHostId: Int,
    val groupId: Int,
    val attendeeJoinUrl: String,
    val hostJoinUrl: String,
    val meetAttendeeJoinUrl: String,
    val meetHostJoinUrl: String,
    val largeGroup: Int,
    val usedConfTickets: Int,
    val updateflag: Int,
    val wcallurl: String?,
    val openUrl: String,
    val window_width: Int,
    val window_height: Int
)

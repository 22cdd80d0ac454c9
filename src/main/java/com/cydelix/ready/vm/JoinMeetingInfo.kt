/*
 * Meeting fields parsed from the page's JSON; any may be null.
 */
package com.cydelix.ready.vm

data class JoinMeetingInfo(
    val pcode: String?,
    val name: String?,
    val jiontid: String?,
    val extType: String?
)

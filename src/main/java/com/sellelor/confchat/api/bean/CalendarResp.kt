/*
 * Calendar reply holding a count and an optional list of details.
 */
package com.sellelor.confchat.api.bean

data class CalendarResp(
    val count: Int,
    val detail: List<CalendarDetail>? = null
)

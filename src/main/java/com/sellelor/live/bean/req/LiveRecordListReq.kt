/*
 * Mutable request in which each instance gets its own default summaryType list: 1, 5, 6, 7.
 */
package com.sellelor.live.bean.req

data class LiveRecordListReq(var eventId: Long = 0, var summaryType: MutableList<Int> = mutableListOf(1, 5, 6, 7))

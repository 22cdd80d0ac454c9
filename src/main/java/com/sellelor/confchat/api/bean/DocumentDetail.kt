/*
 * Summary record linking a summary to an event and a conference, with optional times, privacy and
 * extra file info.
 */
package com.sellelor.confchat.api.bean

data class DocumentDetail(
    val summaryId: Long,
    val eventId: Long,
    val confTitle: String?,
    val creator: Long,
    val type: Long? = 0,
    val startTime: Long? = 0,
    val endTime: Long? = 0,
    val createTime: Long? = 0,
    val updateTime: Long? = 0,
    val conferenceId: Long,
    val privacy: Long? = 0,
    val extrasInfo: ExtraFile? = null
)

/*
 * Groups search results into separate nullable calendar, document and message sections.
 */
package com.sellelor.confchat.api.bean

data class IMSearchResp(
    val calendar: CalendarResp?,
    val document: DocumentResp?,
    val message: MessageResp?,
)

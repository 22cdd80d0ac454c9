/*
 * Groups optional marketing data; any field may be null.
 */
package com.sellelor.onemeeting.vo

data class MktList(
    val aiSpeakWorld: AiSpeakWorld?,
    val meetAiSummary: MeetAiSummary?,
    val copywriting: CopyWriting?,
    val invoiceUrl: String?
)

/*
 * Holds one subtitle entry: the speaker, the source and target languages, and each side's data.
 */
package com.cydelix.meeting.aisubtitle

data class AISubtitleTextData(
    var userId: Long,
    var userName: String?,
    var srcLang:String,
    var dstLang:String,
    var srcData: SubtitleData,
    var dstData: SubtitleData
)

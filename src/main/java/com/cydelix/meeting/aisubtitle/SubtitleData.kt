/*
 * Mutable holder for one subtitle entry: a status code, an offset, a duration and the text.
 */
package com.cydelix.meeting.aisubtitle

data class SubtitleData(
    var status: Int,
    var offset: Long,
    var duration: Long,
    var text: String
) {
}

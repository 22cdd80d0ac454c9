/*
 * Carries two visibility flags, meeting bar shown and subtitles off by default; equality and
 * hashing compare both flags.
 */
package com.cydelix.meeting.bean

data class MeetingComponentVisibleConfig(
        val isMeetingBarShow: Boolean = true,
        val isSubtitleOpen: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MeetingComponentVisibleConfig

        if (isMeetingBarShow != other.isMeetingBarShow) return false
        return isSubtitleOpen == other.isSubtitleOpen
    }

    override fun hashCode(): Int {
        // Mixes the flags as 31 * bar + subtitle, e.g. (true, false) gives 31 * 1231 + 1237 =
        // 39398.
        var result = isMeetingBarShow.hashCode()
        result = 31 * result + isSubtitleOpen.hashCode()
        return result
    }
}

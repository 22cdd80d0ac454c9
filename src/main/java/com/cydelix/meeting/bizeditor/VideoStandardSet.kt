/*
 * Integer-coded definition levels; fromValue builds a code map per call, null on no match.
 */
package com.cydelix.meeting.bizeditor

/**
 * 视频清晰度
 */
enum class VideoStandardSet(val value: Int) {
    STANDARD(1),
    HIGH(2),
    SUPER(3);

    companion object {
        fun fromValue(value: Int?) = values().associateBy {
            it.value
        }[value]
    }
}

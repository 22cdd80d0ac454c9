/*
 * Integer-coded video ratios; fromValue maps a code back, or gives null.
 */
package com.cydelix.meeting.bizeditor

enum class VideoRatio(val value: Int) {
    TILED(1),
    ORIGINAL(2);

    companion object{
        fun fromValue(value: Int?) = values().associateBy {
            it.value
        }[value]
    }
}

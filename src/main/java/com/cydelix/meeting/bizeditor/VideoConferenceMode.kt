/*
 * Integer-coded video modes; fromValue gives null for null or unmatched codes.
 */
package com.cydelix.meeting.bizeditor

enum class VideoConferenceMode(val value: Int) {
    NOT_AUTO_OPEN(0),
    AUTO_OPEN(1),
    FREE_OPEN(2);

    companion object{
        fun fromValue(value: Int?) = values().associateBy {
            it.value
        }[value]
    }
}

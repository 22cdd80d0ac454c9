/*
 * Integer-coded video control types; fromValue looks up a code, null when unmatched.
 */
package com.cydelix.meeting.bizeditor

enum class VideoControlType(val value: Int) {
    MANAGER_CONTROL(1),
    FREE_CONTROL(2);

    companion object{
        fun fromValue(value: Int?) = values().associateBy {
            it.value
        }[value]
    }
}

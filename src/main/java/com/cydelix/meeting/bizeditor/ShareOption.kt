/*
 * Integer-coded share options; fromValue returns null for null or unmatched codes.
 */
package com.cydelix.meeting.bizeditor

enum class ShareOption(val value: Int) {
    ANYTIME(1),
    ONLY_MAIN_SPEAKER(2);

    companion object{
        fun fromValue(value: Int?) = values().associateBy {
            it.value
        }[value]
    }

}

/*
 * Integer audio type codes; fromValue returns null for null or unmatched codes.
 */
package com.cydelix.meeting.bizeditor

enum class AudioType(val value: Int) {
    PSTN(1),    //pstn音频
    VOIP(2) ; //voip音频

    companion object {
        fun fromValue(value: Int?) = AudioType.values().associateBy(AudioType::value)[value]
    }
}

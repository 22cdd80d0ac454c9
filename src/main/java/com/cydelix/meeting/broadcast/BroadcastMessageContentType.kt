/*
 * Maps integer broadcast content codes to enum constants.
 */
package com.cydelix.meeting.broadcast

enum class BroadcastMessageContentType(val value: Int) {
    UNKNOWN(-1), TEXT(0), IMAGE(1);

    companion object {
        fun fromValue(value: Int): BroadcastMessageContentType {
            // Unmatched codes, e.g. 5, give UNKNOWN; the map is rebuilt on each call.
            return values().associateBy(BroadcastMessageContentType::value)[value] ?: UNKNOWN
        }
    }
}

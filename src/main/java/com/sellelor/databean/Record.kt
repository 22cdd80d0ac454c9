/*
 * Serializable entry for a meeting, live or case-insight record. It holds download, replay and
 * timing data along with its conference ids. Mutable flags track production, recording state and
 * the viewer's role.
 */
package com.sellelor.databean

import java.io.Serializable

data class Record(
    val downloadUrl: String,
    val realEndTime: String?,
    val realStartTime: String?,
    val replayUrl: String?,
    var tempConferenceId: String?,
    var conferenceId: String?,
    val recordType: RecordType = RecordType.MEETING,
    val summaryId: Long? = null,
    var canDelete: Boolean = true,
    var displayName: String? = null,
    var casesInsightUrl: String? = null,
) : Serializable {
    var isProducting: Boolean = false
    var isRecording: Boolean = false

    var hostId: Int = 0

    var role: Int = 0

    enum class RecordType(val value: Int) {
        MEETING(0),
        LIVE(1),
        CASESINSIGHT(2);

        companion object {
            fun fromInt(type: Int): RecordType {
                // Unknown values fall back to MEETING, so fromInt(5) returns MEETING.
                return RecordType.values().find { it.value == type } ?: MEETING
            }
        }
    }

    /**
     * Only role 1 counts as host, so the default role 0 is not a host.
     */
    fun isHost(): Boolean {
        // 1 主持人
        return role == 1
    }
}

/*
 * Holds one conference's status fields and derives three boolean checks from its integer codes
 * status, hasRecord, isRecordDel and role.
 */
package com.sellelor.databean

data class ConferenceStatus(
    val conferenceId: String,
    val tempConferenceId: String,
    val conferenceTitle: String,
    val endTime: String,
    val hasRecord: Int,
    val isRecordDel: Int,
    val startTime: String,
    val status: Int,
    val isMP4Ready: Int,
    val hostId: Int,
    val role: Int
) {
    fun isRecording(): Boolean {
        return status == 2 && hasRecord == 1
    }

    fun isProducting(): Boolean {
        // Unlike isRecording, this also fails when isRecordDel equals 1.
        return status == 4 && hasRecord == 1 && isRecordDel != 1
    }

    fun hasPermission(): Boolean {
        // Any other role value, such as 0 or 3, yields false.
        return role == 1 || role == 2 || role == 4
    }
}

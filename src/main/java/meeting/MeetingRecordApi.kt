/*
 * Declares meeting record and replay operations keyed by pcode, path or event ID. Only queryHostId
 * and getMeetingDetail report back, through callbacks; the other methods return nothing.
 */
package meeting

import android.content.Context

interface MeetingRecordApi {
    fun queryHostId(hostId: String, pcode: String, complete: (Int) -> Unit)

    fun getMeetingDetail(
        pcode: String,
        complete: (String) -> Unit
    )

    fun downloadReplay(
        context: Context,
        pcode: String,
        eventID: Long
    )

    /**
     * conferenceId is the only nullable identifier here, and hostId is an Int although queryHostId
     * takes its host id as a String.
     */
    fun createRecord(
        context: Context,
        confTitle: String,
        tempConferenceId: Long,
        conferenceId: Long?,
        hostId: Int,
        replayUrl: String,
        recordType: Int,
        summaryId: Long,
        canDelete: Boolean,
    )

    fun handleReplayAction(
        context: Context,
        path: String,
        eventID: Long,
        action: String,
    )

    fun startReplay(
        context: Context,
        path: String,
        eventID: Long
    )
}

/*
 * Applies the exit-recording dialog's choices by writing the stop-recording flag into a
 * caller-held boolean holder and setting the activity's end-meeting and quit flags.
 */
package com.cydelix.meeting.ui

import com.cydelix.meeting.dialog.ExitRecordingDialog
import kotlin.jvm.internal.Ref

class RecordExitListener(
    private val needStopRecord: Ref.BooleanRef,
    private val activity: InMeetingActivity
) :
    ExitRecordingDialog.OnClickListener {
    override fun onClick(stopRecord: Boolean, stopConference: Boolean) {
        // The caller keeps the same holder, so it reads this choice after the click.
        needStopRecord.element = stopRecord
        activity.isEndMeeting = stopConference
        activity.isQuit = true
    }

}

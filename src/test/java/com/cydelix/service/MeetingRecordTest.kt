package com.cydelix.service

import android.view.View
import android.view.ViewGroup
import com.cydelix.meeting.view.RecordStatusView
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Record state (issue 9): the host starts the meeting's recording from the in-meeting screen's record item (its
 * record dialog's start), the engine turns the meeting's "recording" on and the screen shows its recording status;
 * the record item again stops it and the status goes.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRecordTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun hostStartsAndStopsTheRecordingFromTheScreen() {
        val activity = meeting.openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        val status = activity.findViewById<ViewGroup>(R.id.gnet_meeting_record_live_status_container).getChildAt(0) as RecordStatusView

        activity.handleRecord()
        assertTrue(await { activity.window.decorView.findViewById<View>(R.id.gnet_record_start) != null })
        activity.window.decorView.findViewById<View>(R.id.gnet_record_start).performClick()
        assertTrue(await { activity.recordViewModel.isRecording() && status.visibility == View.VISIBLE })

        activity.handleRecord()
        assertTrue(await { !activity.recordViewModel.isRecording() && status.visibility == View.GONE })
    }
}

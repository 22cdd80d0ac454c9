package com.cydelix.meeting

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The in-meeting screen (issue 10, job 2) on a meeting joined by code (server and engine
 * stand-ins): it opens, and leaving from the exit dialog quits the meeting and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class InMeetingScreenTest {

    private val meeting = JoinedMeeting()

    @After
    fun tearDown() = meeting.leave()

    private fun openScreen(): InMeetingActivity {
        meeting.join()
        val intent = Intent(RuntimeEnvironment.getApplication(), InMeetingActivity::class.java)
            .putExtra("isVoiceOpen", true)
        val activity = Robolectric.buildActivity(InMeetingActivity::class.java, intent).setup().get()
        await { false == activity.isFinishing }
        assertFalse(activity.isFinishing)
        return activity
    }

    @Test
    fun leaveFromTheExitDialogQuitsTheMeeting() {
        val activity = openScreen()

        activity.findViewById<View>(R.id.gnet_meeting_bar_exit_meeting).performClick()
        await { activity.window.decorView.findViewById<View>(R.id.gnet_leave_meeting_dialog_ending_btn) != null }
        activity.window.decorView.findViewById<View>(R.id.gnet_leave_meeting_dialog_ending_btn)!!.performClick()
        // the dialog leaves the meeting once its dismiss animation is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the engine answers the quit with its quit events: the meeting is released and the screen closes
        assertTrue(await { activity.isFinishing })
    }
}

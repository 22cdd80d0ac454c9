package com.cydelix.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp.MeetingInvitee
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.user.UserService
import com.cydelix.service.util.UserInviteStorage
import com.cydelix.tangmeeting.R
import com.cydelix.user.ui.UserCallHistoryActivity
import com.cydelix.user.ui.UserUnJoinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Participants: the host invites from the participant list; the call history
 * (UserCallHistoryActivity) offers the people called before, and a pick from it is dialled out to.
 */
@RunWith(RobolectricTestRunner::class)
class CallHistoryFromMeetingTest {

    private val users = UserListTest()

    @get:Rule
    val meeting = users.meeting

    /** From the open participant list the host taps its invite button: the call history opens (after the list has closed). */
    private fun openCallHistory(): UserCallHistoryActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val invite = users.activity.findViewById<View>(R.id.gnet_main_team_invite)
        assertTrue(await { invite.isShown })
        invite.performClick()
        var started: Intent? = null
        assertTrue(await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == UserCallHistoryActivity::class.java.name }
            started != null
        })
        return Robolectric.buildActivity(UserCallHistoryActivity::class.java, started).setup().get()
    }

    @Test
    fun theHostCallsSomeoneFromTheCallHistory() {
        users.listWithBob()
        // carol was called in an earlier meeting: she is in the history
        UserInviteStorage.addToInviteeHistory(MeetingInvitee().apply { name = "carol"; mobile = "13800000003"; joinTime = -1 })
        val history = openCallHistory()
        val list = history.findViewById<RecyclerView>(R.id.gnet_user_call_history_list_rv)
        val carol = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "carol" in users.texts(it) } }
        assertTrue(await { carol() != null })

        carol()!!.performClick()
        history.findViewById<View>(R.id.gnet_user_call_history_call_action).performClick()
        assertTrue(history.isFinishing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserUnJoinActivity::class.java.name, started.component!!.className)

        // the un-joined screen dials her: the engine's phone call brings her in as a phone user
        Robolectric.buildActivity(UserUnJoinActivity::class.java, started).setup()
        val userService = ServiceManager.getService<UserService>()
        assertTrue(await { userService.getOnLineUsers().any { it.isPhoneUser && it.mobile?.endsWith("13800000003") == true } })
    }

    @Test
    fun callingWithNobodyPickedSaysSoAndStays() {
        users.listWithBob()
        val history = openCallHistory()
        history.findViewById<View>(R.id.gnet_user_call_history_call_action).performClick()
        val toast = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(R.id.tv_content)
        assertEquals(history.getString(R.string.gnet_user_invitee_empty), toast.text.toString())
        assertFalse(history.isFinishing)
    }
}

package com.cydelix.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.toolbar.ToolBarItemKey
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.UserAudioStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Participants (issue 11, job 1): the host opens the participant list from the meeting toolbar, sees a
 * participant who joined and mutes him from his row.
 */
@RunWith(RobolectricTestRunner::class)
class UserListTest {

    private val meeting = JoinedMeeting()

    @After
    fun tearDown() = meeting.leave()

    @Test
    fun theHostSeesAParticipantInTheListAndMutesHim() {
        meeting.join()
        val intent = Intent(RuntimeEnvironment.getApplication(), InMeetingActivity::class.java).putExtra("isVoiceOpen", true)
        val activity = Robolectric.buildActivity(InMeetingActivity::class.java, intent).setup().get()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteAudio(8, UserAudioStatus.voip_unmute)

        activity.findViewById<MeetingToolBar>(R.id.meeting_toolBar).getToolItemByKey(ToolBarItemKey.USER_LIST)!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.gnet_user_list_rv)
        val bobRow = {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> "bob" in texts(row) }
        }
        // the list is reordered at most once a second (of the main looper's clock)
        assertTrue(await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); bobRow() != null })

        bobRow()!!.findViewById<View>(R.id.gnet_user_list_item_mic).performClick()
        val users = ServiceManager.getService<UserService>()
        assertTrue(await { users.findUser(8).audioStatus == GNetUser.AudioStatus.VOIP_MASTER_MUTE })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

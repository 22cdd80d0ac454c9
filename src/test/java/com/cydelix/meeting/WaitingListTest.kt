package com.cydelix.meeting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.InMeetingScreenTest.Companion.moreDialogEntry
import com.cydelix.meeting.waiting.WaitingListActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Waiting room (host side): once the meeting's waiting room is switched on, the host's "more" dialog offers
 * it; the waiting list it opens names who waits, and a user let in leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class WaitingListTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun theHostLetsAWaitingUserInFromTheMoreDialogsWaitingList() {
        val activity = meeting.openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        // the meeting's waiting room switched on (as from the host's web console); bob waits in it
        meeting.engine.remoteWaitingRoomStatus(9, true)
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteWaitingRoom(8, true)
        meeting.engine.remoteJoin(9, "rhea")
        meeting.engine.remoteWaitingRoom(9, true)

        moreDialogEntry(activity, R.id.host_grid, R.id.tool_item_txt, activity.getString(R.string.gnet_toolbar_txt_waiting_room)).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WaitingListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(WaitingListActivity::class.java, started).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        val title = list.findViewById<TextView>(R.id.tv_title)
        // both rows show (a row is as high as its content)
        assertTrue(await { rows.findViewHolderForAdapterPosition(1) != null })
        // each row names its waiting user
        assertEquals(listOf("bob", "rhea"), (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals(list.getString(R.string.gnet_waiting_title, 2), title.text.toString())

        // let in: the engine lets him out of the waiting room, one stays
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.join).performClick()
        assertTrue(await { rows.adapter!!.itemCount == 1 })
        assertEquals(list.getString(R.string.gnet_waiting_title, 1), title.text.toString())
    }
}

package com.cydelix.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cydelix.tangmeeting.R
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.user.ui.UserListFragment
import com.cydelix.user.view.UserGroupDialog
import com.cydelix.user.view.UserInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Participants: from the meeting's participant list the host reads a participant's info
 * (UserInfoDialog, from his row's menu) and regroups the list (UserGroupDialog, from the list's title).
 */
@RunWith(RobolectricTestRunner::class)
class UserDialogsTest {

    private val users = UserListTest()

    @get:Rule
    val meeting = users.meeting

    private val fragment get() = users.activity.supportFragmentManager.fragments.filterIsInstance<UserListFragment>().single()

    @Test
    fun theHostReadsAParticipantsInfoFromHisMenu() {
        users.listWithBob()
        meeting.engine.remoteProperty(8, "department", "Sales")

        users.chooseFromMenu(users.row("bob")!!, R.string.gnet_meeting_info)
        val dialog = { fragment.childFragmentManager.findFragmentByTag(UserInfoDialog.TAG) as UserInfoDialog? }
        assertTrue(await { dialog()?.view != null })
        val shown = users.texts(dialog()!!.requireView())
        assertTrue(shown.toString(), "bob" in shown)
        assertTrue(shown.toString(), await { "Sales" in users.texts(dialog()!!.requireView()) })
    }

    private val groupDialog get() = fragment.childFragmentManager.findFragmentByTag(UserGroupDialog.TAG) as UserGroupDialog?

    /** Bob in the sales department; the list's title opens the group picker, whose "by department" is chosen. */
    private fun groupByDepartment() {
        meeting.engine.remoteProperty(8, "department", "Sales")
        users.activity.findViewById<View>(R.id.gnet_user_title_container).performClick()
        assertTrue(await { groupDialog?.view != null })
        val byDepartment = users.activity.getString(R.string.gnet_user_group_by_department)
        val item = { users.find(groupDialog!!.requireView()) { it.id == R.id.select_container && byDepartment in users.texts(it) } }
        assertTrue(users.texts(groupDialog!!.requireView()).toString(), await { item() != null })
        item()!!.performClick()
    }

    /** Whether the list shows a heading "Sales" (with or without its count). */
    private fun salesHeading() = users.texts(users.list).any { it.substringBefore('(').trim() == "Sales" }

    @Test
    fun theHostGroupsTheListByDepartmentFromItsTitle() {
        users.listWithBob()
        groupByDepartment()
        // the list shows bob under his department's heading
        assertTrue(await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); salesHeading() })
        assertEquals(null, groupDialog)
    }

    @Test
    fun anAttendeeWhoseListFollowsTheHostsCannotRegroupIt() {
        users.listWithBob(host = false)
        // the host has the attendees' lists follow his
        meeting.engine.remoteConfigDataItem(72, "1")
        groupByDepartment()
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)
        assertEquals(users.activity.getString(R.string.gnet_user_group_sync), toast?.text?.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(salesHeading())
    }
}

package com.cydelix.user

import android.os.Looper
import android.view.View
import com.cydelix.tangmeeting.R
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.user.ui.UserListFragment
import com.cydelix.user.view.UserGroupDialog
import com.cydelix.user.view.UserInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Participants (issue 11, job 1): from the meeting's participant list the host reads a participant's info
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

    @Test
    fun theHostGroupsTheListByDepartmentFromItsTitle() {
        users.listWithBob()
        meeting.engine.remoteProperty(8, "department", "Sales")

        users.activity.findViewById<View>(R.id.gnet_user_title_container).performClick()
        val dialog = { fragment.childFragmentManager.findFragmentByTag(UserGroupDialog.TAG) as UserGroupDialog? }
        assertTrue(await { dialog()?.view != null })
        val byDepartment = users.activity.getString(R.string.gnet_user_group_by_department)
        val item = { users.find(dialog()!!.requireView()) { it.id == R.id.select_container && byDepartment in users.texts(it) } }
        assertTrue(users.texts(dialog()!!.requireView()).toString(), await { item() != null })
        item()!!.performClick()

        // the list shows bob under his department's heading
        assertTrue(await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            users.texts(users.list).let { "Sales" in it.map { t -> t.substringBefore('(').trim() } }
        })
        assertEquals(null, dialog())
    }
}

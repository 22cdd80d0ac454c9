package com.cydelix.meeting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.team.ui.TeamLoadingActivity
import com.cydelix.meeting.team.ui.TeamSelectDialog
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.EngineMeeting
import com.tang.meetingsdk.TeamsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
 * Team breakout rooms: the host starts teams elsewhere (the engine's team service); an attendee opens the
 * user list, taps "join", picks a team in TeamSelectDialog, and TeamLoadingActivity brings him into the team's own
 * meeting; a team the host took away meanwhile is refused with its message.
 */
@RunWith(RobolectricTestRunner::class)
class TeamJoinTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private val toast = {
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** The loading screen drops a join or leave within 800 ms of the last one, kept statically while each test's
     *  clock restarts: a new process has seen none. */
    private fun allowLoadingScreen() =
        TeamLoadingActivity::class.java.getDeclaredField("lastClickedTimeInMillis").apply { isAccessible = true }.setLong(null, 0L)

    /** Teams started, the user list's "join" tapped, the team picked in the dialog: the loading screen it opens. */
    private fun pickTeam(activity: InMeetingActivity, position: Int, beforeJoin: () -> Unit = {}): TeamLoadingActivity {
        val join = { activity.findViewById<View>(R.id.gnet_main_team_join_team) }
        assertTrue(await { join()?.visibility == View.VISIBLE })
        join()!!.performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(TeamSelectDialog.TAG) as? TeamSelectDialog }
        val rows = { dialog()?.view?.findViewById<RecyclerView>(R.id.recycler) }
        assertTrue(await { rows()?.findViewHolderForAdapterPosition(position) != null })
        rows()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cl_container).performClick()
        beforeJoin()
        allowLoadingScreen()
        dialog()!!.view!!.findViewById<View>(R.id.cv_join).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TeamLoadingActivity::class.java.name, started.component!!.className)
        val loading = Robolectric.buildActivity(TeamLoadingActivity::class.java, started).setup().get()
        // the screen asks for the join 100 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        return loading
    }

    /** The next meeting screen the app opens (the screen opens again in each meeting of the group). */
    private fun nextMeetingScreen(): Intent {
        var next: Intent? = null
        assertTrue(await {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next?.component?.className == InMeetingActivity::class.java.name
        })
        return next!!
    }

    @Test
    fun anAttendeePicksATeamFromTheUserListAndEntersItsMeeting() {
        enterTeamB()
    }

    /** Enters Team B as [anAttendeePicksATeamFromTheUserListAndEntersItsMeeting] shows; the team's screen. */
    private fun enterTeamB(): InMeetingActivity {
        val activity = meeting.openScreen()
        val mainMeeting = meeting.engine
        meeting.engine.remoteTeamsStarted(TeamsType.custom, "Main room", "Team A", "Team B")

        val loading = pickTeam(activity, 2)
        assertTrue(await { loading.isFinishing })
        assertEquals(loading.getString(R.string.gnet_team_loading_join_success, "Team B"), toast())

        // the main meeting's screen went, the screen opens again in the team's meeting
        assertTrue(activity.isFinishing)
        val next = nextMeetingScreen()
        assertTrue(next.getBooleanExtra(InMeetingActivity.INTENT_IS_FROM_TEAM, false))
        assertNotSame(mainMeeting, EngineMeeting.current())
        val teamService = ServiceManager.getService<TeamService>()
        assertEquals("Team B", teamService.getCurrentTeamInfo().name)
        assertTrue(!teamService.isInMainTeam())
        // the team's screen: its user list offers the way back to the main meeting
        val teamScreen = Robolectric.buildActivity(InMeetingActivity::class.java, next).setup().get()
        assertTrue(await { teamScreen.findViewById<View>(R.id.gnet_split_team_back)?.visibility == View.VISIBLE })
        return teamScreen
    }

    @Test
    fun anAttendeeInATeamGoesBackToTheMainMeetingFromItsUserList() {
        val teamScreen = enterTeamB()
        val mainMeeting = meeting.engine

        // the user list's way back asks first, then the loading screen leaves the team
        allowLoadingScreen()
        teamScreen.findViewById<View>(R.id.gnet_split_team_back).performClick()
        val decor = teamScreen.window.decorView
        assertTrue(await { decor.findViewById<View>(R.id.tv_confirm) != null })
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        val started = shadowOf(teamScreen).nextStartedActivity
        assertEquals(TeamLoadingActivity::class.java.name, started.component!!.className)
        val loading = Robolectric.buildActivity(TeamLoadingActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertTrue(await { loading.isFinishing })
        assertEquals(loading.getString(R.string.gnet_action_goto_main_tip), toast())

        // back in the main meeting: its screen opens again there
        assertSame(mainMeeting, EngineMeeting.current())
        val teamService = ServiceManager.getService<TeamService>()
        assertEquals("0", teamService.getCurrentTeamInfo().id)
        assertTrue(teamService.isInMainTeam())
        assertTrue(teamScreen.isFinishing)
        assertTrue(nextMeetingScreen().getBooleanExtra(InMeetingActivity.INTENT_IS_FROM_TEAM, false))
    }

    @Test
    fun insideATeamTheHostsBroadcastShowsOnTheScreen() {
        val teamScreen = enterTeamB()
        meeting.engine.remoteTeamMessage(9, "Back to the main room in five minutes")

        val banner = teamScreen.findViewById<View>(R.id.gnet_meeting_broadcast)
        val text = { banner.findViewById<TextView>(R.id.gnet_broadcast_content).text.toString() }
        assertTrue(await { banner.visibility == View.VISIBLE && text().endsWith("Back to the main room in five minutes") })
    }

    @Test
    fun withTheMainRoomAloneTheTeamDialogListsIt() {
        val activity = meeting.openScreen()
        meeting.engine.remoteTeamsStarted(TeamsType.custom, "Main room")

        val join = { activity.findViewById<View>(R.id.gnet_main_team_join_team) }
        assertTrue(await { join()?.visibility == View.VISIBLE })
        join()!!.performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(TeamSelectDialog.TAG) as? TeamSelectDialog }
        assertTrue(await { dialog()?.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0) != null })
    }

    @Test
    fun aTeamTheHostTookAwayIsRefusedWithItsMessage() {
        val activity = meeting.openScreen()
        meeting.engine.remoteTeamsStarted(TeamsType.custom, "Main room", "Team A", "Team B")

        // while the dialog is open the host rearranges the teams: Team B is gone
        val loading = pickTeam(activity, 2) {
            meeting.engine.remoteTeamsStarted(TeamsType.custom, "Main room", "Team A")
        }
        assertTrue(await { loading.isFinishing })
        assertEquals(loading.getString(R.string.gnet_team_loading_join_failed, ""), toast())
        // still in the main meeting, on its screen
        assertTrue(!activity.isFinishing)
        assertEquals("0", ServiceManager.getService<TeamService>().getCurrentTeamInfo().id)
    }
}

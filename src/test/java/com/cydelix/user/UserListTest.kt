package com.cydelix.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.cydelix.user.ui.UserSearchActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Participants: the host opens the participant list from the meeting toolbar, sees a
 * participant who joined and mutes him from his row, and finds him by search; from his row's menu the host
 * renames and removes him, hands him the host role, and chats with him alone.
 */
@RunWith(RobolectricTestRunner::class)
class UserListTest {

    @get:Rule
    val meeting = JoinedMeeting()

    internal lateinit var activity: InMeetingActivity

    internal lateinit var list: RecyclerView

    /** The list's row of the participant of this name, if shown. */
    internal fun row(name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith(name) } }

    /** The host's (or, [host] false, an attendee's) screen with bob (a PC user) in the meeting and the participant list open, bob's row shown. */
    internal fun listWithBob(host: Boolean = true) {
        activity = meeting.openScreen()
        if (host) meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        // a meeting with chat on, whose attendees see the whole list
        meeting.engine.remoteSetting(7, """{"conferenceset":{"chat":{"v":"1"},"showWholeAttendList":{"v":"1"}}}""")
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteProperty(8, "clientType", GNetUser.ClientType.pc)
        meeting.engine.remoteAudio(8, UserAudioStatus.voip_unmute)

        activity.findViewById<MeetingToolBar>(R.id.meeting_toolBar).getToolItemByKey(ToolBarItemKey.USER_LIST)!!.performClick()
        list = activity.findViewById(R.id.gnet_user_list_rv)
        // the list is reordered at most once a second (of the main looper's clock)
        assertTrue(await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); row("bob") != null })
    }

    @Test
    fun theHostSeesAParticipantInTheListAndMutesHim() {
        listWithBob()
        row("bob")!!.findViewById<View>(R.id.gnet_user_list_item_mic).performClick()
        val users = ServiceManager.getService<UserService>()
        assertTrue(await { users.findUser(8).audioStatus == GNetUser.AudioStatus.VOIP_MASTER_MUTE })
    }

    @Test
    fun theHostRenamesAndRemovesAParticipantFromHisMenu() {
        listWithBob()
        val users = ServiceManager.getService<UserService>()
        val decor = activity.window.decorView

        chooseFromMenu(row("bob")!!, R.string.gnet_meeting_change_user_name)
        assertTrue(await { decor.findViewById<EditText>(R.id.et_input) != null })
        // the rename passes no button words: the dialog shows its own
        assertEquals(activity.getString(R.string.gnet_sure), decor.findViewById<TextView>(R.id.tv_confirm).text.toString())
        decor.findViewById<EditText>(R.id.et_input).setText("Robert")
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        // the dialog renames once its dismiss animation is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(await { users.findUser(8).userName == "Robert" })

        chooseFromMenu(row("Robert")!!, R.string.gnet_meeting_kick_out)
        assertTrue(await { decor.findViewById<View>(R.id.tv_confirm) != null })
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the engine removes him from the meeting: he leaves the list
        assertTrue(await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); row("Robert") == null })
        assertEquals(listOf(8L), meeting.engine.kickedUsers())
    }

    @Test
    fun theHostFindsAParticipantBySearch() {
        listWithBob()
        activity.findViewById<View>(R.id.gnet_user_search).performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        val search = Robolectric.buildActivity(UserSearchActivity::class.java, started).setup().get()
        val input = search.findViewById<EditText>(R.id.gnet_user_search_input)
        val results = search.findViewById<RecyclerView>(R.id.gnet_user_list_rv)

        input.setText("bo")
        search.findViewById<View>(R.id.gnet_user_search_action).performClick()
        val rows = { (0 until results.childCount).map { texts(results.getChildAt(it)) } }
        await { rows().isNotEmpty() }
        assertTrue(rows().toString(), rows().size == 1 && rows()[0].any { it.startsWith("bob") })

        // nobody matches: the list empties and says so
        input.setText("zed")
        search.findViewById<View>(R.id.gnet_user_search_action).performClick()
        val empty = search.findViewById<TextView>(R.id.gnet_user_list_empty)
        assertTrue(await { results.adapter!!.itemCount == 0 && empty.visibility == View.VISIBLE })
        assertEquals(search.getString(R.string.gnet_user_list_empty), empty.text.toString())
    }

    @Test
    fun theHostHandsTheHostRoleToAParticipantFromHisMenu() {
        listWithBob()
        // bob's client can take the host role
        meeting.engine.remoteProperty(8, "customStr", """{"H":1}""")
        val users = ServiceManager.getService<UserService>()
        assertTrue(await { users.findUser(8).customStr?.h == 1 })

        chooseFromMenu(row("bob")!!, R.string.gnet_meeting_switch_host)
        assertTrue(await { users.findUser(8).isRoleMaster && !users.getSelf().isRoleMaster })
    }

    /** A participant's star count sent empty reads as none, and the event is still handled. */
    @Test
    fun anEmptyStarCountReadsAsNone() {
        meeting.join().engine.remoteJoin(8, "bob")
        val users = ServiceManager.getService<UserService>()
        meeting.engine.remoteProperty(8, "stars", "3")
        assertTrue(await { users.findUser(8).stars == 3 })
        meeting.engine.remoteProperty(8, "stars", "")
        assertTrue(await { users.findUser(8).stars == 0 })
    }

    /** A private line to a participant, from his row's menu, goes to him alone. */
    @Test
    fun aPrivateLineFromHisMenuGoesToHimAlone() {
        listWithBob()
        chooseFromMenu(row("bob")!!, R.string.gnet_meeting_private_chat)
        assertTrue(await { activity.findViewById<View>(R.id.gnet_chat_bar_send)?.isShown == true })
        activity.findViewById<EditText>(R.id.gnet_chat_bar_input).setText("hi bob")
        activity.findViewById<View>(R.id.gnet_chat_bar_send).performClick()
        assertTrue(await { meeting.engine.sentChats().any { "hi bob" in it } })
        assertEquals(listOf("[8]"), meeting.engine.sentChatReceivers())
        // its row carries the private label
        val label = { find(activity.window.decorView) { it.id == R.id.chat_public_or_private && it.isShown } }
        assertTrue(await { label() != null })
    }

    /** Taps the row, then the item of the row's menu. */
    internal fun chooseFromMenu(row: View, title: Int) {
        row.performClick()
        val text = activity.getString(title)
        val item = { find(activity.window.decorView) { it is TextView && it.id == R.id.item_title && it.text.toString() == text } }
        assertTrue(await { item() != null })
        (item()!!.parent as View).performClick()
        // the menu closes before the chosen action's dialog shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    internal fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    internal fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

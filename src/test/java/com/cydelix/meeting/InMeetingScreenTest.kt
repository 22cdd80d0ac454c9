package com.cydelix.meeting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydelix.comment.view.WhiteBoardCommentWebView
import com.cydelix.messenger.MessageService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.bean.UserCustomizedRole
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.meetingsdkJNI
import com.cydelix.meeting.view.toolbar.MoreToolItem
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun aJoiningParticipantIsAnnouncedForThreeSeconds() {
        val activity = openScreen()
        val hint = activity.findViewById<TextView>(R.id.gnet_user_operate_text)

        meeting.engine.remoteJoin(8, "bob")

        assertTrue(await { hint.visibility == View.VISIBLE })
        assertEquals(activity.getString(R.string.gnet_meeting_who_join_meeting, "bob"), hint.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, hint.visibility)
    }

    @Test
    fun anUnreadChatMessageLightsTheMoreButton() {
        val activity = openScreen()
        meeting.engine.remoteJoin(8, "bob")
        val more = find(activity.window.decorView, MoreToolItem::class.java)!!
        val dot = { more.findViewById<ViewGroup>(R.id.gnet_toolbar_item_img_ctn).let { it.getChildAt(it.childCount - 1) } }
        assertEquals(View.GONE, dot().visibility)

        // a private line from bob arrives through the meeting messenger
        MessageService.onMessageReceived("8", "hi")

        assertTrue(await { dot().visibility == View.VISIBLE })
    }


    @Test
    fun theHostAnnotatesAWhiteboardFromTheCommentButton() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteJoin(8, "bob")
        val streamId = meeting.engine.remoteShare(8, QSStreamType.whiteboard, "board")
        val board = { find(activity.window.decorView, WhiteBoardCommentWebView::class.java) }
        assertTrue(await { board() != null && activity.findViewById<View>(R.id.gnet_comment_btn).isShown })

        activity.findViewById<View>(R.id.gnet_comment_btn).performClick()
        assertTrue(await { board()!!.inDrawing })

        // the page hands a drawn shape over its bridge: it goes to the whiteboard's comment in the meeting
        val bridge = shadowOf(board()!!).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "addFigure", JSONObject().put("data", JSONObject().put("figureId", 3).put("data", """{"type":"line"}""").toString()).toString())
        val comment = ServiceManager.getService<WhiteboardService>().getComment(streamId)!!
        val handle = IComment::class.java.getDeclaredMethod("getCPtr", IComment::class.java).apply { isAccessible = true }
            .invoke(null, comment) as Long
        assertEquals("""{"type":"line"}""", meetingsdkJNI.Engine.get(handle, "UpdateShapeInfo", ""))
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }
}

package com.cydelix.comment

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.comment.view.WhiteBoardCommentWebView
import com.cydelix.meeting.InMeetingScreenTest.Companion.find
import com.cydelix.meeting.InMeetingScreenTest.Companion.hostAnnotatesBobsWhiteboard
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.QSStreamType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The annotation toolbar on a shared whiteboard: the colour, shape and pen picked in the toolbar's
 * popups reach the comment page as its handler calls; the tab row keeps its place as the meeting bar shows and hides,
 * clear of the tool bar and the hand-up button, its tabs reached by a tap, its colours and shapes opening above it;
 * an attendee without the right to annotate gets no editor.
 */
@RunWith(RobolectricTestRunner::class)
class CommentToolsTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private fun openScreen(): InMeetingActivity = meeting.openScreen().also { await { !it.isFinishing } }

    /** The page's last handler call (DSBridge's `_handleMessageFromNative`): method and first argument. */
    private fun WhiteBoardCommentWebView.lastCall(): Pair<String, String>? {
        val js = shadowOf(this).lastEvaluatedJavascript ?: return null
        val message = JSONObject(js.substringAfterLast("_handleMessageFromNative(").removeSuffix(")"))
        return message.getString("method") to JSONArray(message.getString("data")).optString(0)
    }

    /** Taps the [position]th cell of the popup list [grid] the toolbar shows over the screen ([closes]: the popup then closes). */
    private fun InMeetingActivity.pick(grid: Int, position: Int, closes: Boolean = true) {
        val list = { window.decorView.findViewById<RecyclerView>(grid) }
        assertTrue(await { list()?.findViewHolderForAdapterPosition(position) != null })
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rl_bg).performClick()
        if (closes) assertTrue(await { list() == null })
    }

    @Test
    fun aColourAndAShapePickedInTheToolbarReachThePage() {
        val activity = openScreen()
        hostAnnotatesBobsWhiteboard(meeting, activity)
        val board = find(activity.window.decorView, WhiteBoardCommentWebView::class.java)!!

        activity.findViewById<View>(R.id.gnet_bt_comment_tab_color).performClick()
        activity.pick(R.id.gnet_comment_color_recycler, 1)
        assertTrue(await { board.lastCall() == ("changeColorStyle" to "#FF261B") })

        activity.findViewById<View>(R.id.gnet_bt_comment_tab_shape).performClick()
        activity.pick(R.id.gnet_comment_shape_recycler, 3)
        assertTrue(await { board.lastCall() == ("useTools" to "triangle") })

        // the pen tab brings the pen back and opens the pens (the highlighter is picked); the shape tab brings back the shape
        activity.findViewById<View>(R.id.gnet_bt_comment_tab_pen).performClick()
        assertTrue(await { board.lastCall() == ("useTools" to "pen") })
        activity.pick(R.id.gnet_comment_pen_recycler, 1, closes = false)
        assertTrue(await { board.lastCall() == ("useTools" to "lightPen") })
        activity.findViewById<View>(R.id.gnet_bt_comment_tab_shape).performClick()
        assertTrue(await { board.lastCall() == ("useTools" to "triangle") })
    }

    @Test
    fun theTabRowKeepsItsPlaceAfterTheMeetingBarShowsAndHides() {
        val activity = openScreen()
        hostAnnotatesBobsWhiteboard(meeting, activity)
        val row = activity.findViewById<View>(R.id.gnet_comment_drag)
        val tabs = activity.findViewById<View>(R.id.gnet_comment_tab_bottom)
        fun settle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(250) } // a frame; the button drops taps within 200 ms
        settle()
        val left = row.x

        // the comment button folds the tabs away (the meeting bar shows) and opens them again (the bar hides)
        activity.findViewById<View>(R.id.gnet_comment_btn).performClick()
        assertTrue(await { !tabs.isShown })
        settle()
        activity.findViewById<View>(R.id.gnet_comment_btn).performClick()
        assertTrue(await { tabs.isShown })
        settle()
        assertEquals(left, row.x, 0f)

        // a tap on the video wall shows the meeting bar over the open tabs: the row stays 80dp above the window's bottom
        // (CommentToolBar.resetPosition), clear of the hand-up button, and a tap on a tab reaches it, not the tool bar
        // (the colour's popup opens, the others reach the page)
        activity.findViewById<View>(R.id.gnet_pool_container).performClick()
        settle()
        fun rect(id: Int) = Rect().also { activity.findViewById<View>(id).getGlobalVisibleRect(it) }
        val screen = activity.window.decorView
        assertEquals(screen.height - (80 * screen.resources.displayMetrics.density).toInt(), rect(R.id.gnet_comment_drag).bottom)
        assertFalse(Rect.intersects(rect(R.id.gnet_comment_tab_bottom), rect(R.id.gnet_meeting_handup_button)))
        val board = find(screen, WhiteBoardCommentWebView::class.java)!!
        fun tap(view: View) {
            val at = Rect().also { view.getGlobalVisibleRect(it) }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                screen.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        fun tap(id: Int) = tap(activity.findViewById<View>(id))
        tap(R.id.gnet_bt_comment_tab_eraser)
        assertTrue(await { board.lastCall() == ("useTools" to "eraser") })
        tap(R.id.gnet_bt_comment_tab_pen)
        assertTrue(await { board.lastCall() == ("useTools" to "pen") })
        tap(R.id.gnet_bt_comment_tab_shape)
        assertTrue(await { board.lastCall() == ("useTools" to "line") })
        tap(R.id.gnet_bt_comment_tab_color)
        assertTrue(await { screen.findViewById<View>(R.id.gnet_comment_color_recycler) != null })

        // the colours and the shapes open above the row, where they fit: a tap reaches the last cell of each
        fun lastCell(grid: Int, position: Int): View {
            settle()
            val cell = screen.findViewById<RecyclerView>(grid).findViewHolderForAdapterPosition(position)!!.itemView
            assertTrue(rect(R.id.gnet_comment_drag).top >= Rect().also { cell.getGlobalVisibleRect(it) }.bottom)
            return cell.findViewById(R.id.rl_bg)
        }
        tap(lastCell(R.id.gnet_comment_color_recycler, 14))
        assertTrue(await { board.lastCall() == ("changeColorStyle" to "#144FC3") })
        tap(R.id.gnet_bt_comment_tab_shape)
        tap(lastCell(R.id.gnet_comment_shape_recycler, 13))
        assertTrue(await { board.lastCall() == ("useTools" to "smileyFace") })
    }

    @Test
    fun anAttendeeWithoutTheRightToAnnotateGetsNoEditor() {
        val activity = openScreen()
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteShare(8, QSStreamType.whiteboard, "board")
        assertTrue(await {
            find(activity.window.decorView, WhiteBoardCommentWebView::class.java) != null &&
                activity.findViewById<View>(R.id.commentToolBar).visibility == View.VISIBLE
        })

        assertFalse(activity.findViewById<View>(R.id.gnet_comment_btn).isShown)
    }
}

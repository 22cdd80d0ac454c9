package com.cydelix.meeting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.InMeetingScreenTest.Companion.all
import com.cydelix.meeting.InMeetingScreenTest.Companion.find
import com.cydelix.meeting.InMeetingScreenTest.Companion.moreDialogEntry
import com.cydelix.meeting.pool.live.RtmpPlayerView
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The live channel: in a meeting that rebroadcasts its parent meeting's live, the host picks the
 * parent's channel in the "more" dialog; the channel's address comes from the meeting server (the stand-in), the
 * engine's RTMP player plays it and the wall shows it in an [RtmpPlayerView].
 */
@RunWith(RobolectricTestRunner::class)
class LiveChannelTest {

    @get:Rule
    val meeting = JoinedMeeting()

    /** The parent's live as the server names it (the engine stand-in's player opens no connection). */
    private val playUrl = "rtmp://localhost/live/501"

    /** The meeting server's answer on the parent's live: its status and its push status (1: pushing, 2: stopped). */
    private fun parentLive(status: Int, pushStatus: Int) {
        meeting.answers["channel/pullurl"] = """{"status":0,"msg":"","timestamp":${System.currentTimeMillis()},"data":{"status":$status,
            |"startTime":0,"endTime":0,"pushStatus":$pushStatus,"livePullUrl":[{"rtmp_url":"$playUrl","flv_url":"","hls_url":"",
            |"provider":"","layout_type":0,"url_expire_time":0}]}}""".trimMargin()
    }

    /** Opens the meeting (rebroadcasting the parent's live) as its host and picks the parent's channel in the "more" dialog. */
    private fun pickParentChannel(): InMeetingActivity {
        val activity = meeting.openScreen(meetingInfo = """{"conferenceTitle":"branch","rebroadcast":2,"parentConferenceId":"501",
            |"parentUserId":9,"pannelList":[{"rebroadcastform":0,"parentConferenceId":"501","parentUserId":9,"parentTitle":"head"}]}""".trimMargin())
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong(), UserCustomizedRole.ROLE_SPEAKER.toLong())
        moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, activity.getString(R.string.gnet_tool_more_btn_live_channel)).performClick()
        // the channel dialog lists the parent's channel once the server has told its live
        val list = { activity.window.decorView.findViewById<RecyclerView>(R.id.gnet_dialog_live_channel_list) }
        assertTrue(await { (list()?.childCount ?: 0) > 0 })
        list()!!.getChildAt(0).performClick()
        return activity
    }

    @Test
    fun theHostPlaysTheParentsLiveChannelOnTheWall() {
        parentLive(status = 1, pushStatus = 1)
        val activity = pickParentChannel()

        val player = { all(activity.window.decorView, RtmpPlayerView::class.java).firstOrNull() }
        assertTrue(await { player() != null })
        assertEquals(playUrl, meeting.engine.rtmpPlayUrl())
    }

    @Test
    fun aParentLiveThatEndsWhilePlayingTakesTheMeetingBackToItsOwnChannel() {
        parentLive(status = 1, pushStatus = 1)
        val activity = pickParentChannel()
        val player = { all(activity.window.decorView, RtmpPlayerView::class.java).firstOrNull() }
        assertTrue(await { player() != null })
        // the GL thread reports the player's surface (Robolectric runs none): the player draws on it
        find(player()!!, TangGLSurfaceView::class.java)!!.onSurfaceCreated(null, null)

        // the parent stops pushing and the player reports the broken stream
        parentLive(status = 1, pushStatus = 2)
        meeting.engine.rtmpPlayError(1)

        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        assertTrue(await { toast() == activity.getString(R.string.gnet_live_channel_parent_live_ended) })
        assertTrue(await { player() == null })
        assertNull(meeting.engine.rtmpPlayUrl())
    }

    @Test
    fun aRecordWhoseAddressIsGoneIsToldDeleted() {
        // the record's address answers 404
        val gone = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
            start()
        }
        try {
            val activity = meeting.openScreen(meetingInfo = """{"conferenceTitle":"branch","rebroadcast":2,"parentConferenceId":"501",
                |"parentUserId":9,"pannelList":[{"rebroadcastform":1,"parentConferenceId":"501","parentUserId":9,"parentTitle":"head",
                |"parentRecordList":[{"sliceId":3,"title":"talk","videoLength":60,"originalUrl":"${gone.url("/talk.mp4")}"}]}]}""".trimMargin())
            meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong(), UserCustomizedRole.ROLE_SPEAKER.toLong())
            moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, activity.getString(R.string.gnet_tool_more_btn_live_channel)).performClick()
            val list = { activity.window.decorView.findViewById<RecyclerView>(R.id.gnet_dialog_live_channel_list) }
            assertTrue(await { (list()?.childCount ?: 0) > 0 })

            // the host picks the record
            list()!!.getChildAt(0).performClick()

            val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
            assertTrue(await { toast() == activity.getString(R.string.gnet_live_channel_parent_record_deleted) })
        } finally {
            gone.shutdown()
        }
    }
}

package com.cydelix.meeting

import android.os.Looper
import android.hardware.Camera
import org.robolectric.shadows.ShadowCamera
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.handup.HandUpListActivity
import com.cydelix.call.CallActivity
import com.cydelix.meeting.waiting.WaitingRoomActivity
import com.cydelix.meeting.pool.video.VideoView
import com.cydelix.meeting.view.RecordStatusView
import android.widget.GridView
import com.tang.meetingsdk.UserAudioStatus
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.cydelix.comment.view.DesktopCommentWebView
import com.cydelix.comment.view.WhiteBoardCommentWebView
import com.cydelix.meeting.pool.desktop.WhiteBoardMediaView
import com.cydelix.messenger.MessageService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.bean.UserCustomizedRole
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.meetingsdkJNI
import com.cydelix.meeting.view.toolbar.AudioItem
import com.cydelix.meeting.view.toolbar.VideoItem
import com.cydelix.meeting.view.toolbar.MoreToolItem
import com.cydelix.meeting.view.toolbar.ToolBarItemKey
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import android.view.WindowManager
import com.cydelix.components.QsShareFloatView
import com.cydelix.components.GNetArrowTip
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.dialog.CountTimeDialog
import androidx.core.widget.doAfterTextChanged
import android.os.SystemClock
import com.cydelix.service.DesktopService
import com.cydelix.service.DesktopShareService
import com.cydelix.service.ServiceManager
import com.cydelix.service.ConfigService
import com.cydelix.data.ExtraInfoResp
import com.cydelix.meeting.aisubtitle.AISubtitleSelectDialog
import com.tang.meetingsdk.bean.DesktopShareParam
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import org.json.JSONObject
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The in-meeting screen on a meeting joined by code (server and engine
 * stand-ins): it opens, and leaving from the exit dialog quits the meeting and closes the screen; a joining
 * participant is announced, an unread chat line lights the "more" button, and a shared whiteboard is annotated.
 */
@RunWith(RobolectricTestRunner::class)
class InMeetingScreenTest {

    @get:Rule
    val meeting = JoinedMeeting()

    /** [voip]: a meeting that offers VoIP, joined with the microphone allowed. */
    private fun openScreen(voip: Boolean = false): InMeetingActivity {
        if (voip) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val activity = meeting.openScreen(cmdline = if (voip) "&showVoip=1" else "")
        await { false == activity.isFinishing }
        assertFalse(activity.isFinishing)
        return activity
    }

    @Test
    fun leaveFromTheExitDialogQuitsTheMeeting() {
        val activity = openScreen()

        // the bar drops a tap too soon after an earlier one (another test's): tap until the exit dialog shows
        await {
            activity.findViewById<View>(R.id.gnet_meeting_bar_exit_meeting).performClick()
            activity.window.decorView.findViewById<View>(R.id.gnet_leave_meeting_dialog_ending_btn) != null
        }
        activity.window.decorView.findViewById<View>(R.id.gnet_leave_meeting_dialog_ending_btn)!!.performClick()
        // the dialog leaves the meeting once its dismiss animation is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the engine answers the quit with its quit events: the meeting is released and the screen closes
        assertTrue(await { activity.isFinishing })
    }

    @Test
    fun theClosedScreenLeavesNoObserverOnTheSelfShareEvents() {
        meeting.join()
        val intent = Intent(RuntimeEnvironment.getApplication(), InMeetingActivity::class.java).putExtra("isVoiceOpen", true)
        val screen = Robolectric.buildActivity(InMeetingActivity::class.java, intent).setup()
        val events = screen.get().shareViewModel.desktopSelfShareEvent

        screen.pause().stop().destroy()

        assertFalse(events.hasObservers())
    }

    @Test
    fun muteAndUnmuteFromTheToolbar() {
        val activity = openScreen(voip = true)
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        val item = find(activity.window.decorView, AudioItem::class.java)!!
        val text = item.findViewById<TextView>(R.id.gnet_toolbar_item_txt)
        // the screen connects VoIP on its own shortly after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(await { text.text == activity.getString(R.string.gnet_toolbar_txt_voice_mute) })

        // the bar drops a tap too soon after an earlier one (another test's): tap until the item turns
        assertTrue(await { text.text == activity.getString(R.string.gnet_toolbar_txt_voice_unmute) || run { item.performClick(); false } })
        assertEquals(GNetUser.AudioStatus.VOIP_SELF_MUTE, ServiceManager.getService<UserService>().getSelf().audioStatus)

        // the bar drops a second tap within half a second (wall clock)
        Thread.sleep(600)
        item.performClick()
        assertTrue(await { text.text == activity.getString(R.string.gnet_toolbar_txt_voice_mute) })
    }

    @Test
    fun anAttendeeRaisesAHandAndTheHostLetsItSpeak() {
        val activity = openScreen(voip = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val button = activity.findViewById<ViewGroup>(R.id.gnet_meeting_handup_button)
        button.performClick()
        val send = { activity.window.decorView.findViewById<View>(R.id.gnet_handup_collapse_send_btn) }
        assertTrue(await { send() != null })

        send()!!.performClick()
        val icon = { shadowOf(button.findViewById<ImageView>(R.id.gnet_handup_button_img).drawable).createdFromResId }
        assertTrue(await { icon() == R.drawable.gnet_ic_handup_ing })

        // the host lets the raised hand speak: the attendee is told
        meeting.engine.remoteAllowSpeak(7)
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        assertTrue(await { toast() == activity.getString(R.string.gnet_meeting_handup_succ) })
    }

    @Test
    fun theHostSeesARaisedHandAndLetsItSpeak() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteRaiseHand(8, """[{"type":0,"value":"a question"}]""")

        activity.findViewById<View>(R.id.gnet_meeting_handup_button).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HandUpListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(HandUpListActivity::class.java, started).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.gnet_handup_list_rv)
        val action = { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.gnet_handup_btn) }
        assertTrue(await { action()?.text == list.getString(R.string.gnet_meeting_handup_allow) })
        assertEquals("bob", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.gnet_handup_item_name).text)

        // bob's microphone is not connected: he cannot be let speak
        action()!!.performClick()
        assertTrue(await { ShadowToast.getTextOfLatestToast() == list.getString(R.string.gnet_invite_speaking_error) })
        assertEquals(list.getString(R.string.gnet_meeting_handup_allow), action()!!.text)

        meeting.engine.remoteAudio(8, UserAudioStatus.voip_unmute)
        action()!!.performClick()
        assertTrue(await { action()?.text == list.getString(R.string.gnet_meeting_handup_cancel_speak) })
    }

    @Test
    fun putIntoTheWaitingRoomTheScreenGivesWayUntilLetIn() {
        val activity = openScreen()

        meeting.engine.remoteWaitingRoom(7, true)

        assertTrue(await { activity.isFinishing })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WaitingRoomActivity::class.java.name, started.component!!.className)
        val room = Robolectric.buildActivity(WaitingRoomActivity::class.java, started).setup().get()
        assertFalse(room.isFinishing)

        meeting.engine.remoteWaitingRoom(7, false)
        assertTrue(await { room.isFinishing })
    }

    @Test
    fun aSecondParticipantsCameraShowsOnTheWall() {
        val activity = openScreen()
        meeting.engine.remoteJoin(8, "bob")

        val camera = meeting.engine.remoteShare(8, QSStreamType.video, "cam0")

        assertTrue(await { all(activity.window.decorView, VideoView::class.java).any { it.viewInstance?.userId == 8L && it.viewInstance?.groupId == camera } })
    }

    @Test
    fun threeParticipantsWithCamerasOnGetThreeCells() {
        // a phone with cameras, allowed; this side is the host, who may turn its own camera on
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        for ((id, name) in listOf(8L to "bob", 9L to "carol")) {
            meeting.engine.remoteJoin(id, name)
            meeting.engine.remoteShare(id, QSStreamType.video, "cam0")
        }

        // the bar drops a tap within 500 ms of the last one (ToolsUtil's clock is static: an earlier test's tap counts)
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        find(activity.window.decorView, VideoItem::class.java)!!.performClick()

        // the pool's two-by-two template: one cell each
        val cells = { all(activity.window.decorView, VideoView::class.java).filter { it.isShown && it.width > 0 } }
        assertTrue(await { cells().mapNotNull { it.viewInstance?.userId }.sorted() == listOf(7L, 8L, 9L) })
    }

    @Test
    fun theHostStartsAndStopsARecordingFromTheMoreDialog() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        moreDialogEntry(activity, R.id.host_grid, R.id.tool_item_txt, activity.getString(R.string.gnet_tool_record_start)).performClick()
        val go = { activity.window.decorView.findViewById<View>(R.id.gnet_record_start) }
        assertTrue(await { go() != null })
        go()!!.performClick()
        val status = find(activity.window.decorView, RecordStatusView::class.java)!!
        assertTrue(await { status.visibility == View.VISIBLE })

        moreDialogEntry(activity, R.id.host_grid, R.id.tool_item_txt, activity.getString(R.string.gnet_tool_record_stop)).performClick()
        assertTrue(await { status.visibility != View.VISIBLE })

        // the entry offers a start again, and a second recording starts
        moreDialogEntry(activity, R.id.host_grid, R.id.tool_item_txt, activity.getString(R.string.gnet_tool_record_start)).performClick()
        assertTrue(await { go() != null })
        go()!!.performClick()
        assertTrue(await { status.visibility == View.VISIBLE })
    }

    @Test
    fun theMoreDialogFollowsTheMeetingsAudioSharesSubtitlesAndBeauty() {
        // as the ready screen keeps the meeting's extra info: AI subtitles offered, turned on by themselves
        ConfigService.extraInfo = ExtraInfoResp(aiSpeakWorld = 1, aiSpeakWorldAutoOn = 1)
        // a phone with a camera (beauty needs one), allowed
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        try {
            val activity = openScreen(voip = true)
            // the host, also the meeting's speaker (the one who may share)
            meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong(), UserCustomizedRole.ROLE_SPEAKER.toLong())
            meeting.engine.remoteSetting(7, """{"conferenceset":{"beauty":{"v":"1"}}}""")
            // the screen connects VoIP (speaker first) and turns the AI subtitles on shortly after it opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(await { meeting.engine.aiTranslation() != null })
            fun entry(text: Int) = moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, activity.getString(text))

            entry(R.string.gnet_tool_break_voice)
            entry(R.string.gnet_aisubtitle_close)
            entry(R.string.gnet_beauty)
            entry(R.string.gnet_toolbar_txt_share_whiteboard_open)
            // the toolbar's share place holds the documents: the dialog offers this side's own screen share
            assertTrue(await { activity.findViewById<MeetingToolBar>(R.id.meeting_toolBar).getToolItemByKey(ToolBarItemKey.DOCUMENT) != null })
            entry(R.string.gnet_toolbar_txt_share_desktop_open)
            entry(R.string.gnet_tool_close_speaker).performClick()
            entry(R.string.gnet_tool_open_speaker)
            entry(R.string.gnet_subtitle_open).performClick()
            entry(R.string.gnet_subtitle_close)

            // the AI subtitles find this user's own speech unreliable: the screen asks for the spoken language
            meeting.engine.remoteAiSubtitle(7, "en-US", """{"userId":7,"userName":"me","srcLang":"zh-CN","dstLang":"en-US",""" +
                """"srcData":{"status":1,"offset":0,"duration":0,"text":"?"},"dstData":{"status":1,"offset":0,"duration":0,"text":"<unreliability/>"}}""")
            assertTrue(await { find(activity.window.decorView, AISubtitleSelectDialog::class.java) != null })
        } finally {
            ConfigService.extraInfo = null
        }
    }

    @Test
    fun theSpeakerSharesAWhiteboardFromTheMoreDialogAndStopsIt() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong(), UserCustomizedRole.ROLE_SPEAKER.toLong())
        moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, activity.getString(R.string.gnet_toolbar_txt_share_whiteboard_open)).performClick()

        // this side's whiteboard is on the wall, and the dialog offers to end it
        assertTrue(await { find(activity.window.decorView, WhiteBoardMediaView::class.java) != null })
        assertEquals(7L, ServiceManager.getService<WhiteboardService>().getWhiteboardStream()?.sourceId)
        moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, activity.getString(R.string.gnet_toolbar_txt_share_close)).performClick()
        assertTrue(await { find(activity.window.decorView, WhiteBoardMediaView::class.java) == null })
    }

    @Test
    fun withCloudDocumentsOffTheMoreDialogStillOffersTheScreenShare() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong(), UserCustomizedRole.ROLE_SPEAKER.toLong())
        assertTrue(await { activity.findViewById<MeetingToolBar>(R.id.meeting_toolBar).getToolItemByKey(ToolBarItemKey.DOCUMENT) != null })

        // cloud documents turned off: the toolbar keeps its document item (that switch has no callback), the dialog the screen share
        meeting.engine.remoteSetting(7, """{"conferenceset":{"cloudDoc":{"v":"0"}}}""")
        assertTrue(await { ConfigService.meetingSyncConfig?.cloudDoc == 0 })
        moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, activity.getString(R.string.gnet_toolbar_txt_share_desktop_open))
    }

    @Test
    fun aSecondMeetingStartsWithItsOwnSettingsAndFloatsItsShareStopBar() {
        val first = openScreen()
        meeting.engine.remoteSetting(7, """{"conferenceset":{"cloudDoc":{"v":"0"},"shareWhiteboard":{"v":"0"}}}""")
        assertTrue(await { ConfigService.meetingSyncConfig?.cloudDoc == 0 })
        await {
            first.findViewById<View>(R.id.gnet_meeting_bar_exit_meeting).performClick()
            first.window.decorView.findViewById<View>(R.id.gnet_leave_meeting_dialog_ending_btn) != null
        }
        first.window.decorView.findViewById<View>(R.id.gnet_leave_meeting_dialog_ending_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(await { first.isFinishing })

        // the next meeting of the run: its own settings, and its screen share floats a stop bar
        val next = JoinedMeeting()
        try {
            val activity = next.openScreen()
            assertEquals(1, ConfigService.meetingSyncConfig?.cloudDoc)
            assertTrue(ConfigService.enableWhiteboardShare())
            val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.applicationContext.getSystemService(WindowManager::class.java))
            ServiceManager.getService<DesktopShareService>().startShareScreen(DesktopShareParam())
            assertTrue(await { windows.views.filterIsInstance<QsShareFloatView>().isNotEmpty() })
        } finally {
            next.leave()
        }
    }

    @Test
    fun theLiveButtonCountsThreeSecondsDownBeforeTheLiveStarts() {
        val activity = meeting.openScreen(cmdline = "&live=1")
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        assertTrue(await { ConfigService.isHost() })
        val live = { ServiceManager.getService<MeetingService>().getLiveStatus() }
        activity.findViewById<View>(R.id.gnet_live_button).performClick()

        // the countdown over the screen (Robolectric runs its frames and their clock in one idle): what it shows, and when
        val tapped = SystemClock.uptimeMillis()
        val shown = mutableListOf<String>()
        activity.window.decorView.findViewById<TextView>(R.id.count_time_text)!!.doAfterTextChanged {
            if (shown.lastOrNull()?.startsWith("$it@") != true) shown.add("$it@${live()}")
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("3@0", "2@0", "1@0"), shown) // 3, 2, 1 with the live not started yet
        assertEquals(1L, live())
        assertTrue(SystemClock.uptimeMillis() - tapped >= 3000)
        assertNull(find(activity.window.decorView, CountTimeDialog::class.java))
    }

    @Test
    fun theLiveCountdownClosedBeforeItEndsStartsNoLive() {
        val activity = meeting.openScreen(cmdline = "&live=1")
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        assertTrue(await { ConfigService.isHost() })
        val live = { ServiceManager.getService<MeetingService>().getLiveStatus() }
        activity.findViewById<View>(R.id.gnet_live_button).performClick()

        // the countdown is closed at "2"
        activity.window.decorView.findViewById<TextView>(R.id.count_time_text)!!.doAfterTextChanged {
            if (it.toString() == "2") find(activity.window.decorView, CountTimeDialog::class.java)?.dismiss()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(find(activity.window.decorView, CountTimeDialog::class.java))
        assertEquals(0L, live())
    }

    /** The live meeting's tip ("This live stream is being recorded.") lies on its panel, under its arrow. */
    @Test
    fun theLiveTipShowsItsTextOnAPanelUnderItsArrow() {
        val activity = meeting.openScreen(cmdline = "&live=1")
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        assertTrue(await { ConfigService.isHost() })
        activity.findViewById<View>(R.id.gnet_live_button).performClick()
        // the tip shows for 3 s: look for it as the clock runs
        var tip: GNetArrowTip? = null
        for (step in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tip = find(activity.window.decorView, GNetArrowTip::class.java)?.takeIf { it.height > 0 } ?: continue
            break
        }
        val panel = tip!!.findViewById<View>(R.id.gnet_arrow_tip_ctn)
        assertEquals(panel, tip.findViewById<View>(R.id.gnet_arrow_tip_txt).parent)
        assertTrue(tip.findViewById<View>(R.id.gnet_top_tip_arrow).bottom <= panel.top)
    }

    @Test
    fun theHostsExitDialogOffersToLeaveOrToEndTheMeeting() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        assertTrue(await { ServiceManager.getService<UserService>().getSelf().isRoleMaster })
        val dialog = { activity.window.decorView.findViewById<TextView>(R.id.gnet_leave_meeting_dialog_ending_btn) }
        // the bar drops a tap too soon after an earlier one (another test's): tap until the exit dialog shows
        await {
            activity.findViewById<View>(R.id.gnet_meeting_bar_exit_meeting).performClick()
            dialog() != null
        }
        val texts = listOf(R.id.gnet_voice_choice_title, R.id.gnet_leave_meeting_dialog_leave_btn, R.id.gnet_leave_meeting_dialog_ending_btn)
            .map { activity.window.decorView.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(R.string.gnet_leave_meeting_confirm_msg, R.string.gnet_meeting_leave, R.string.gnet_end_meeting).map { activity.getString(it) }, texts)

        // "end": the meeting ends and the screen closes
        dialog()!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
        val streamId = hostAnnotatesBobsWhiteboard(meeting, activity)
        val board = find(activity.window.decorView, WhiteBoardCommentWebView::class.java)!!

        // the page hands a drawn shape over its bridge: it goes to the whiteboard's comment in the meeting
        val bridge = shadowOf(board).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "addFigure", JSONObject().put("data", JSONObject().put("figureId", 3).put("data", """{"type":"line"}""").toString()).toString())
        val comment = ServiceManager.getService<WhiteboardService>().getComment(streamId)!!
        val handle = IComment::class.java.getDeclaredMethod("getCPtr", IComment::class.java).apply { isAccessible = true }
            .invoke(null, comment) as Long
        assertEquals("""{"type":"line"}""", meetingsdkJNI.Engine.get(handle, "UpdateShapeInfo", ""))
    }

    @Test
    fun aDesktopShareShowsTheCommentToolOnceItsSharerOpensTheComment() {
        val activity = openScreen()
        meeting.engine.remoteJoin(8, "bob")
        val streamId = meeting.engine.remoteShare(8, QSStreamType.desktop, "screen")
        // the comment tool bar (its editor, the comment button among it, is for whiteboards only)
        val comment = activity.findViewById<View>(R.id.commentToolBar)
        assertTrue(await { find(activity.window.decorView, DesktopCommentWebView::class.java) != null })
        assertFalse(comment.isShown)

        // bob opens the comment on his desktop: the engine's event reaches the meeting's comment tool
        meeting.engine.remoteOpenDesktopComment(streamId)
        assertTrue(await { comment.isShown })
    }

    @Test
    fun aScreenShareFloatsAStopBarThatEndsTheShare() {
        // the float manager of an earlier test's meeting that was left without the engine's quit
        FloatWindowManager.setInstance(null)
        val activity = openScreen()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.applicationContext.getSystemService(WindowManager::class.java))
        val bar = { windows.views.filterIsInstance<QsShareFloatView>().firstOrNull() }

        // the screen share starts (as the share service does once the capture is allowed): the stop bar floats
        ServiceManager.getService<DesktopShareService>().startShareScreen(DesktopShareParam())
        assertTrue(await { bar() != null })

        // dragged into the right half, the bar turns to its right-hand form, whose stop button ends the share
        fun touch(action: Int, x: Float) = bar()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach { touch(it, 1000f) }
        bar()!!.findViewById<View>(R.id.gent_stop_share_icon).performClick()
        assertTrue(await { bar() == null })
        assertNull(ServiceManager.getService<DesktopService>().getDesktopStream())
    }

    @Test
    fun aPhoneOnlyMeetingsAudioChoiceOpensTheDialScreenWhoseNumberIsCalled() {
        val activity = meeting.openScreen(cmdline = "&showPstn=1")
        // the screen's first audio choice, shortly after it opens: a meeting offering only the phone asks for it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val phone = { activity.window.decorView.findViewById<View>(R.id.gnet_voice_btn_pstn_layout) }
        assertTrue(await { phone() != null })
        phone()!!.performClick()

        // no number kept from an earlier call: the dial screen opens
        assertTrue(await { shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CallActivity::class.java.name, started.intent.component!!.className)
        val dial = Robolectric.buildActivity(CallActivity::class.java, started.intent).setup().get()
        // typed on the keypad: the area code, "next" to the number
        dial.findViewById<View>(R.id.tv_dailing_area).requestFocus()
        val keys = listOf(R.id.tv_num0, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9)
        fun type(digits: String) = digits.forEach { dial.findViewById<View>(keys[it - '0']).performClick() }
        type("010")
        dial.findViewById<View>(R.id.tv_next).performClick()
        type("12345678")
        dial.findViewById<View>(R.id.image_dailing).performClick()
        assertTrue(dial.isFinishing)

        // the typed number goes back to the meeting screen, which calls it
        val result = shadowOf(dial).resultIntent
        assertEquals("(010)12345678", result.getStringExtra("PhoneNum"))
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, result)
        val calling = { activity.window.decorView.findViewById<TextView>(R.id.gnet_call_text_num) }
        assertTrue(await { calling() != null })
        assertEquals("01012345678", calling()!!.text.toString())
    }

    companion object {
        /** The host (7) on the screen; bob (8) shares a whiteboard, the host taps the comment button: drawing is on. Gives the board's stream. */
        internal fun hostAnnotatesBobsWhiteboard(meeting: JoinedMeeting, activity: InMeetingActivity): Long {
            meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
            meeting.engine.remoteJoin(8, "bob")
            val streamId = meeting.engine.remoteShare(8, QSStreamType.whiteboard, "board")
            val board = { find(activity.window.decorView, WhiteBoardCommentWebView::class.java) }
            assertTrue(await { board() != null && activity.findViewById<View>(R.id.gnet_comment_btn).isShown })

            activity.findViewById<View>(R.id.gnet_comment_btn).performClick()
            assertTrue(await { board()!!.inDrawing })
            return streamId
        }

        internal fun <T : View> all(view: View, type: Class<T>): List<T> =
            (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList())

        /**
         * Taps the toolbar's "more" button until its dialog shows the cell labelled [text] (in [grid], label view [label], as
         * the grid's adapter builds its cells) and returns that cell: the bar drops a tap too soon after an earlier one.
         */
        internal fun moreDialogEntry(activity: Activity, grid: Int, label: Int, text: String): View {
            val more = find(activity.window.decorView, MoreToolItem::class.java)!!
            fun entry(): View? {
                val cells = activity.window.decorView.findViewById<GridView>(grid) ?: return null
                return (0 until cells.adapter.count).map { cells.adapter.getView(it, null, cells) }
                    .firstOrNull { it.findViewById<TextView>(label).text == text }
            }
            assertTrue(await {
                if (entry() == null) more.performClick()
                entry() != null
            })
            return entry()!!
        }

        internal fun <T : View> find(view: View, type: Class<T>): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
            else -> null
        }
    }
}

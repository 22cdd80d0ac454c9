package com.cydelix.ready

import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.TangSdkApp
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.join.ui.JoinMeetingActivity
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.InMeetingScreenTest
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.tang.meetingsdk.EngineMeeting
import com.cydelix.service.util.ScreenObserver
import java.time.Duration
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.ready.ui.ReadyFromInviteActivity
import com.cydelix.ready.data.ErrorCode
import com.sellelor.onemeeting.ui.LinkJoinActivity
import android.content.Intent
import com.cydelix.service.ConfigService
import com.cydelix.service.JoinedMeeting
import com.google.gson.Gson
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.db.MeetingDatabase
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.SettingsProxy
import com.sellelor.ui.JoinManualActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import meeting.MeetingServerStandIn
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast

/**
 * Join by code or link: what is typed in the join screen goes through the ready screen into the meeting screen;
 * the meeting server's refusals show their messages (or reach the join's caller with it).
 */
@RunWith(RobolectricTestRunner::class)
class ReadyMeetingJoinTest {

    /** The meeting server with the meeting 123456789; other paths (extrainfo/get, vips, getClientData2) get an empty success. */
    private val meetingServer = MeetingServerStandIn().apply {
        add(MeetingServerStandIn.Meeting("123456789", userName = "Ann"))
        otherwise = """{"status":0,"msg":"","result":{}}"""
    }
    private val server get() = meetingServer.server
    private val app = RuntimeEnvironment.getApplication()
    /** The meeting server's answers (path part -> body), before the meeting's own. */
    internal val answers get() = meetingServer.answers

    @Before
    fun setUp() {
        val url = server.url("/").toString()
        Domain.init(app, url, url)
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        SDKProxyManager.initialize(app, true).withSettingsProxy(SettingsProxy())
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
        TangInterface.setUniformDomain(ServiceHosts(uniformHostUrl = url, meetServiceUrl = url)) // the meeting servers, as the account's servers give them
    }

    @After
    fun tearDown() {
        AccountWrapper.onLogout()
        JoinedMeeting().leave() // the app's quit of the meeting the ready screen joined
        server.shutdown()
    }

    private lateinit var join: JoinManualActivity

    /** Types [codeOrLink] in the join screen and taps join: the ready screen it starts. */
    private fun joinFromTheJoinScreen(codeOrLink: String): ReadyMeetingActivity {
        join = Robolectric.buildActivity(JoinManualActivity::class.java).setup().get()
        join.findViewById<EditText>(R.id.conf_ve_pcode_et)!!.setText(codeOrLink)
        // the button drops a tap too soon after an earlier one (another test's): tap until the ready screen is started
        JoinedMeeting.await { join.findViewById<View>(R.id.conf_ve_btn_join)!!.performClick(); shadowOf(join).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ReadyMeetingActivity::class.java, shadowOf(join).nextStartedActivity).setup().get()
    }

    /** Joins [pcode] as a host app does through the SDK ([TangInterface.joinConference], preview on by default): the ready screen it starts. */
    internal fun joinThroughTheSdk(pcode: String, results: MutableList<BaseResp<String>>, audio: Boolean = false, video: Boolean = false): ReadyMeetingActivity {
        TangInterface.joinConference(app, MeetingReq().apply { this.pcode = pcode; name = "Ann"; userId = "7"; isShowAudio = audio; isShowVideo = video }, TangCallback { results.add(it) })
        return Robolectric.buildActivity(ReadyMeetingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun assertEntersTheMeeting(ready: ReadyMeetingActivity) {
        assertTrue(JoinedMeeting.await { ready.isFinishing })
        assertEquals(InMeetingActivity::class.java.name, shadowOf(ready).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTypedCodeEndsInTheMeetingScreen() {
        assertEntersTheMeeting(joinFromTheJoinScreen("123456789"))
        // the meeting's join success closes the join screen and keeps the code in its history: the screen opened again lists it
        assertTrue(join.isFinishing)
        val saved = { runBlocking(Dispatchers.IO) { MeetingDatabase.INSTANCE.meetingHistoryDao().getUserRecentMeetings(UserManager.account.userId) } }
        assertTrue(JoinedMeeting.await { saved().firstOrNull()?.pcodeOrLink == "123-456-789" }) // saved off the main thread
        val again = Robolectric.buildActivity(JoinManualActivity::class.java).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.recycler_view_history_meetings)!!
        assertTrue(JoinedMeeting.await { history.adapter?.itemCount == saved().size + 1 }) // the codes and the clear-all row
        again.findViewById<View>(R.id.btn_history)!!.performClick()
        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("123-456-789", again.findViewById<EditText>(R.id.conf_ve_pcode_et)!!.text.toString())
    }

    @Test
    fun aCodeNoMeetingHasShowsTheRefusalsMessageTypedOrFromALink() {
        val message = ErrorCode.getCodeMessage(50604) // the meeting server's refusal (no such meeting), as the ready screen hands it on
        val typed = joinFromTheJoinScreen("987654321")
        assertTrue(JoinedMeeting.await { typed.isFinishing })
        assertTrue(JoinedMeeting.await { ShadowToast.getTextOfLatestToast() == message })
        assertTrue(message.contains("50604"))

        ShadowToast.reset()
        val link = Robolectric.buildActivity(LinkJoinActivity::class.java, Intent(app, LinkJoinActivity::class.java)
            .putExtra("gnet_join_req", MeetingReq().apply { pcode = "987654321"; name = "Ann"; userId = "7" })).setup().get()
        val ready = Robolectric.buildActivity(ReadyMeetingActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        assertTrue(JoinedMeeting.await { ready.isFinishing })
        assertTrue(JoinedMeeting.await { ShadowToast.getTextOfLatestToast() == message })
    }

    @Test
    fun theMeetingScreensRejoinJoinsTheSameMeetingAgain() {
        meetingServer.meetings["123456789"]!!.cmdline = "&cmsId=3"
        answers["conference/getServerStatus"] = """{"result":{"serverStatus":1},"status":0}"""
        // as JoinedMeeting does: the JVM-wide ScreenObserver's receiver registered with this test's app (the quit unregisters it)
        ScreenObserver::class.java.getDeclaredField("receiverRegistered").apply { isAccessible = true }.setBoolean(null, false)
        ScreenObserver::class.java.getDeclaredMethod("startScreenBroadcastReceiver").apply { isAccessible = true }.invoke(ScreenObserver)
        val ready = joinFromTheJoinScreen("123456789")
        assertTrue(JoinedMeeting.await { ready.isFinishing })
        val screen = Robolectric.buildActivity(InMeetingActivity::class.java, shadowOf(ready).nextStartedActivity).setup().get()

        // the meeting server is lost for long: the screen offers a rejoin
        EngineMeeting.current().remoteConnectionStatus(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        val rejoin = screen.getString(com.cydelix.tangmeeting.R.string.gnet_meeting_check_server_status_failed_rejoin)
        val button = { InMeetingScreenTest.all(screen.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == rejoin } }
        assertTrue(JoinedMeeting.await { button() != null })
        button()!!.performClick()

        // the screen leaves the meeting and the join screen joins the same meeting again
        assertTrue(JoinedMeeting.await { screen.isFinishing })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val again = { shadowOf(join).peekNextStartedActivity()?.takeIf { it.component?.className == ReadyMeetingActivity::class.java.name } }
        assertTrue(JoinedMeeting.await { again() != null })
        assertEquals("123-456-789", (again()!!.getSerializableExtra("ConferenceReq") as MeetingReq).pcode) // as the join screen keeps it
    }

    @Test
    fun aTypedLinkIsResolvedToItsCodeAndEndsInTheMeetingScreen() {
        answers["conference/getConfDataBySUrl"] = """{"status":0,"msg":"","result":{"pcode":"123456789","target":0,"tipCode":0}}"""

        assertEntersTheMeeting(joinFromTheJoinScreen("https://meet.example/j/abc"))
        assertTrue(server.takeRequestsUntil("getConfDataBySUrl").contains("https://meet.example/j/abc"))
        assertTrue(server.takeRequestsUntil("extrainfo/get").contains("123456789"))
    }

    @Test
    fun aTypedLinkWithAnUpperCaseSchemeIsResolvedToo() {
        answers["conference/getConfDataBySUrl"] = """{"status":0,"msg":"","result":{"pcode":"123456789","target":0,"tipCode":0}}"""

        assertEntersTheMeeting(joinFromTheJoinScreen("HTTP://meet.example/j/abc"))
        assertTrue(server.takeRequestsUntil("getConfDataBySUrl").contains("HTTP://meet.example/j/abc"))
    }

    @Test
    fun thePreviewTakesTheMicrophoneChoiceIntoTheMeeting() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // a meeting that leaves the camera to each attendee (video conference mode 2: mixed)
        answers["extrainfo/get"] = """{"status":0,"msg":"","result":{"videoConferenceMode":2}}"""
        val ready = joinThroughTheSdk("123456789", mutableListOf(), audio = true)
        assertTrue(JoinedMeeting.await { ready.isFinishing })
        val started = shadowOf(ready).nextStartedActivity
        assertEquals(JoinMeetingActivity::class.java.name, started.component!!.className)
        val preview = Robolectric.buildActivity(JoinMeetingActivity::class.java, started).setup().get()
        val microphone = preview.findViewById<CheckedTextView>(com.cydelix.tangmeeting.R.id.gnet_join_voice_check)
        assertTrue(JoinedMeeting.await { microphone.isChecked })

        // on a phone with a back and a front camera, the camera turned on shows its preview surface
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        preview.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_join_camera_check).performClick()
        val surface = { preview.findViewById<ViewGroup>(com.cydelix.tangmeeting.R.id.videoview_container).let { if (it.childCount > 0) it.getChildAt(0) else null } }
        assertTrue(JoinedMeeting.await { surface() is TangGLSurfaceView })
        // the surface is made (on a phone the GL thread says so): the engine's preview is on, the camera switch shows and turns it to the other camera
        (surface() as TangGLSurfaceView).onSurfaceCreated(null, null)
        val switch = preview.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_join_switch_camera)
        assertTrue(JoinedMeeting.await { switch.visibility == View.VISIBLE })
        val camera = ConfigService.cameraId
        switch.performClick()
        assertEquals(1 - camera, ConfigService.cameraId)

        microphone.performClick() // the microphone off
        preview.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_join_btn_confirm).performClick()

        assertTrue(JoinedMeeting.await { preview.isFinishing })
        val meeting = shadowOf(preview).nextStartedActivity
        assertEquals(InMeetingActivity::class.java.name, meeting.component!!.className)
        assertEquals(false, meeting.getBooleanExtra("isVoiceOpen", true))
    }

    @Test
    fun theMeetingScreensTitleOpensTheMeetingsInfo() {
        answers["getClientData2"] = """{"status":0,"msg":"","result":{"conferenceTitle":"Weekly","pcode2":"123456789"}}"""
        val ready = joinFromTheJoinScreen("123456789")
        assertTrue(JoinedMeeting.await { ready.isFinishing })
        val screen = Robolectric.buildActivity(InMeetingActivity::class.java, shadowOf(ready).nextStartedActivity).setup().get()

        screen.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_meeting_bar_title_text).performClick()

        val title = { screen.window.decorView.findViewById<TextView>(com.cydelix.tangmeeting.R.id.title) }
        assertTrue(JoinedMeeting.await { title() != null })
        assertEquals("Weekly", title()!!.text.toString())
    }

    @Test
    fun aForceUpgradeRefusalReachesTheCallerWithItsMessage() {
        answers["conference/joinConference"] = """{"status":52229,"msg":"upgrade","result":{}}"""
        val results = mutableListOf<BaseResp<String>>()

        val ready = joinThroughTheSdk("123456789", results)

        assertTrue(JoinedMeeting.await { ready.isFinishing })
        assertEquals(52229, results.single().errorCode)
        assertEquals(app.getString(com.cydelix.tangmeeting.R.string.gnet_sdk_force_upgrade_toast), results.single().errorMessage)
    }

    @Test
    fun aMeetingNotFoundRefusalClosesTheReadyScreen() {
        answers["conference/joinConference"] = """{"status":50312,"msg":"not found","result":{}}"""
        val results = mutableListOf<BaseResp<String>>()

        val ready = joinThroughTheSdk("123456789", results)

        assertTrue(JoinedMeeting.await { ready.isFinishing })
        assertEquals(ErrorCode.getCodeMessage(50312), results.single().errorMessage)

        // the same refusal of a host's invite join (the conference made by its UUID) closes the invite's ready screen
        answers["joinconferencebyuuid"] = """{"status":50312,"msg":"not found","result":{}}"""
        TangInterface.joinConferenceByInvite(app, true, MeetingReq().apply { name = "Ann"; userId = "7" }, TangCallback { results.add(it) })
        val invite = Robolectric.buildActivity(ReadyFromInviteActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(JoinedMeeting.await { invite.isFinishing })
        assertEquals(50312, results.last().errorCode)
    }

    @Test
    fun aVipRefusalShowsItsBuyDialog() {
        answers["conference/joinConference"] = """{"status":50756,"msg":"vip","result":{"openUrl":"https://buy.example/?meetingOverInterval=30"}}"""

        val ready = joinThroughTheSdk("123456789", mutableListOf())

        val content = { ready.window.decorView.findViewById<TextView>(R.id.tv_content) }
        assertTrue(JoinedMeeting.await { content() != null })
        assertEquals(String.format(ready.getString(com.cydelix.tangmeeting.R.string.gnet_enter_50756_dynamic), "30"), content()!!.text.toString())
    }

    @Test
    fun aWhiteListRefusalShowsItsMessage() {
        answers["extrainfo/get"] = """{"status":0,"msg":"","result":{"hostUserId":"1","eventSettings":{"needVerifyWhiteList":"1"}}}"""
        answers["eventToken/verify"] = """{"status":50103,"msg":"not listed","result":{}}"""

        val ready = joinThroughTheSdk("123456789", mutableListOf())

        assertTrue(JoinedMeeting.await { ready.isFinishing })
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
        assertEquals(app.getString(com.cydelix.tangmeeting.R.string.gnet_white_list_check_contact_host), toast)
    }

    @Test
    fun aJoinRefusedWhileTheAccountIsInAnotherMeetingAsksAndJoinsAnyway() {
        answers["conference/joinConference"] = """{"status":50763,"msg":"busy","result":{"conferenceTitle":"Weekly"}}"""

        val ready = joinThroughTheSdk("123456789", mutableListOf())

        // the question about the other meeting, its buttons stacked (gnet_center_impl_confirm_ver)
        val content = { ready.window.decorView.findViewById<TextView>(R.id.tv_content) }
        assertTrue(JoinedMeeting.await { content() != null })
        assertEquals(String.format(ready.getString(com.cydelix.tangmeeting.R.string.gnet_enter_50762_msg), "Weekly") + "\n" +
            ready.getString(com.cydelix.tangmeeting.R.string.gnet_enter_50763_msg_1), content()!!.text.toString())
        // the join anyway (the first commit passes its word and action as the dialog's cancel) goes on to the SDK join's preview
        answers.remove("conference/joinConference")
        ready.window.decorView.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(JoinedMeeting.await { ready.isFinishing })
        assertEquals(JoinMeetingActivity::class.java.name, shadowOf(ready).nextStartedActivity?.component?.className)
    }

    /** The bodies of the requests up to the first one whose path holds [pathPart]. */
    private fun MockWebServer.takeRequestsUntil(pathPart: String): String {
        while (true) {
            val request = takeRequest(5, java.util.concurrent.TimeUnit.SECONDS) ?: return ""
            if (request.path!!.contains(pathPart)) return request.body.readUtf8()
        }
    }
}

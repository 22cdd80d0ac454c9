package com.cydelix.meeting.shell.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cydelix.TangSdkApp
import com.cydelix.degelate.base.IUserListHandler
import com.cydelix.meeting.InMeetingScreenTest
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.component.more.LiveHostToolMoreDialog
import com.cydelix.meeting.shell.live.component.top.LiveHostIntroduceDialog
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBar
import com.cydelix.meeting.shell.sdk.QSMeetingShellSDK
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.util.ScreenObserver
import com.cydelix.user.ui.UserListFragment
import com.google.gson.Gson
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.helper.PermissionFragment
import com.sellelor.live.bean.QSLiveRoomInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.SettingsProxy
import meeting.MeetingServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A cloud-event live with the live big screen: the join hands it to the meeting shell (as set up at
 * startup), which opens the live host screen.
 */
@RunWith(RobolectricTestRunner::class)
class LiveHostScreenTest {

    /** The meeting server with a live (live=1) from a cloud event (event source 5) on the big screen (liveScreen 1). */
    private val meetingServer = MeetingServerStandIn().apply {
        add(MeetingServerStandIn.Meeting("123456789", userName = "Ann", cmdline = "&live=1",
            extraInfo = """{"liveScreen":1}""", clientData = """{"eventSource":5}"""))
        otherwise = """{"status":0,"msg":"","result":{}}"""
    }
    private val server get() = meetingServer.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val url = server.url("/").toString()
        Domain.init(app, url, url)
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        SDKProxyManager.initialize(app, true).withSettingsProxy(SettingsProxy())
        QSMeetingShellSDK.initSDK() // as StartupTangSdk does
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
        TangInterface.setUniformDomain(ServiceHosts(uniformHostUrl = url, meetServiceUrl = url))
        // as JoinedMeeting does: the JVM-wide ScreenObserver's receiver registered with this test's app (the quit unregisters it)
        ScreenObserver::class.java.getDeclaredField("receiverRegistered").apply { isAccessible = true }.setBoolean(null, false)
        ScreenObserver::class.java.getDeclaredMethod("startScreenBroadcastReceiver").apply { isAccessible = true }.invoke(ScreenObserver)
    }

    @After
    fun tearDown() {
        AccountWrapper.onLogout()
        JoinedMeeting().leave()
        QSLiveCoreSDK.release() // as the screen does before the quit
        // this live's info is not the next test's meeting's
        ConfigService.meetingInfo = null
        ConfigService.extraInfo = null
        TangInterface.liveHostListener = null
        server.shutdown()
    }

    /** Joins the live as its host and opens the live host screen. */
    private fun openScreen(): ActivityController<QSLiveHostActivity> {
        TangInterface.joinConference(app, MeetingReq().apply { pcode = "123456789"; name = "Ann"; userId = "7"; isShowAudio = true }, TangCallback { })
        val ready = Robolectric.buildActivity(ReadyMeetingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(JoinedMeeting.await { ready.isFinishing })

        val started = shadowOf(ready).nextStartedActivity
        assertEquals(QSLiveHostActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("isVoiceOpen", false))
        return Robolectric.buildActivity(QSLiveHostActivity::class.java, started).setup()
    }

    @Test
    fun aCloudEventLiveOpensTheLiveHostScreen() {
        val screen = openScreen().get()

        // the host's tool bar, before the live starts: its labels as shown
        val toolBar = screen.findViewById<LiveHostToolBar>(R.id.qs_host_tool_bar)
        val shown = InMeetingScreenTest.all(toolBar, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.gnet_beauty)))
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.gnet_live_host_tool_more)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.qs_host_start_live).visibility)

        // the more dialog's "user list" (UserListItemViewDelegate) slides the participants sheet up
        (screen as IUserListHandler).openUserList()
        val sheet = screen.supportFragmentManager.findFragmentById(R.id.qs_host_user_list_container) as UserListFragment
        assertTrue(JoinedMeeting.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); sheet.isUserListShowing })
        // the live host's list has no team actions: neither action row shows
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.gnet_main_team_action).visibility)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.gnet_split_team_action).visibility)
    }

    @Test
    fun theHostsDialogsOpenAsTheScreenIsRecreatedComeBackOrCloseInsteadOfCrashing() {
        val screen = openScreen()
        // the screen's own permission prompt is closed first (its headless request is not part of this case)
        screen.get().fragmentManager.findFragmentByTag(PermissionFragment.TAG)?.let {
            screen.get().fragmentManager.beginTransaction().remove(it).commitNow()
        }
        LiveHostIntroduceDialog.show(screen.get().supportFragmentManager, QSLiveRoomInfo(title = "Spring launch"))
        LiveHostToolMoreDialog.show(screen.get().supportFragmentManager,
            LiveHostToolMoreDialog.LiveHostToolMoreBean(emptyList(), emptyList(), emptyList(), emptyList()))
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate() // e.g. turned
        shadowOf(Looper.getMainLooper()).idle()

        val fragments = screen.get().supportFragmentManager
        // the introduction keeps its live's info; the more dialog, whose items are the old screen's views, closes
        val intro = fragments.findFragmentByTag("qs_introduce") as LiveHostIntroduceDialog
        assertEquals("Spring launch", intro.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertNull(fragments.findFragmentByTag(LiveHostToolMoreDialog::class.java.simpleName))
    }
}

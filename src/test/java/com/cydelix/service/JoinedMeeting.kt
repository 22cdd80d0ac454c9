package com.cydelix.service

import android.content.Intent
import android.os.Looper
import app.invite.InviteManager
import app.proxy.InviteProxy
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.google.gson.Gson
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.join.JoinConferenceCallback
import com.cydelix.sdk.manager.TangService
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.manager.TeamManager
import com.cydelix.service.util.ScreenObserver
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.MessengerProxy
import com.sellelor.common.utils.file.FileManager
import com.tang.meetingsdk.EngineMeeting
import meeting.MeetingServerStandIn
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A meeting joined by code the way the app joins (TangInterface, the meeting server as a local
 * stand-in, the engine stand-in), for the service tests: user 7 is this side. As a test rule it leaves after each test.
 */
class JoinedMeeting : ExternalResource() {

    /** The meeting server, keeping the meeting this side joins. */
    val meetingServer = MeetingServerStandIn()
    val server get() = meetingServer.server
    /** Answers for other paths the services call (path part -> body). */
    val answers get() = meetingServer.answers
    lateinit var engine: EngineMeeting

    private var meetingInfoGiven = false

    /** [meetServiceUrl]: the meeting's interaction server, as the service hosts name it; [confId]: the meeting's id; [cmdline]: more join-result keys;
     *  [meetingInfo]: the meeting's info (JSON) as the ready screen gets it from the meeting server. */
    fun join(meetServiceUrl: String? = null, confId: Int = 88, cmdline: String = "", meetingInfo: String? = null): JoinedMeeting {
        // services other tests in this JVM left behind belong to no meeting: start without them
        val userServiceClz = ServiceManager.userServiceClz
        val streamServiceClz = ServiceManager.streamServiceClz
        runCatching { ServiceManager.release() }
        ServiceManager.serviceMap.clear()
        ServiceManager.userServiceClz = userServiceClz
        ServiceManager.streamServiceClz = streamServiceClz
        // and the engine's managers of a meeting another test joined without the app's quit (services built in this
        // join's callback would get them)
        TangService.getInstance().release()
        // and the team callbacks their services left with the group's team manager, which outlives meetings (its
        // events would reach services of no meeting)
        TangService.getInstance().teamManager?.let {
            (TeamManager::class.java.getDeclaredField("teamCallBackList").apply { isAccessible = true }.get(it) as MutableList<*>).clear()
        }
        // and the meeting chat's database opened with an earlier test's application (its unread lines would count here)
        com.cydelix.db.dao.DaoChatMessage::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        meetingServer.add(MeetingServerStandIn.Meeting("123456", confId = confId, cmdline = "&allowHostCall=1$cmdline"))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        // the JVM-wide ScreenObserver registered its receiver with an earlier test's application: register it with
        // this one, as in a fresh process (a quit unregisters it)
        ScreenObserver::class.java.getDeclaredField("receiverRegistered").apply { isAccessible = true }.setBoolean(null, false)
        ScreenObserver::class.java.getDeclaredMethod("startScreenBroadcastReceiver").apply { isAccessible = true }.invoke(ScreenObserver)
        TangInterface.setUniformDomain(ServiceHosts(uniformHostUrl = server.url("/").toString(), meetServiceUrl = meetServiceUrl))
        if (meetingInfo != null) {
            ConfigService.meetingInfo = Gson().fromJson(meetingInfo, MeetingInfoResp::class.java)
            meetingInfoGiven = true
        }
        val results = mutableListOf<String>()
        TangInterface.joinConferenceWithoutView(MeetingReq().apply {
            pcode = "123456"
            name = "me"
        }, object : JoinConferenceCallback {
            override fun onJoinFailed(code: Int, msg: String) {
                results.add("failed:$code:$msg")
            }

            override fun onJoinSuccess() {
                results.add("joined")
            }
        })
        await { results.isNotEmpty() }
        assertEquals(listOf("joined"), results)
        engine = EngineMeeting.current()
        // as the join screen does for a meeting without a template
        BizService.initData(null, null, null)
        return this
    }

    /** Joins, then opens the in-meeting screen as the join screen does (voice on). */
    fun openScreen(meetServiceUrl: String? = null, cmdline: String = "", meetingInfo: String? = null): InMeetingActivity {
        join(meetServiceUrl = meetServiceUrl, cmdline = cmdline, meetingInfo = meetingInfo)
        val intent = Intent(RuntimeEnvironment.getApplication(), InMeetingActivity::class.java).putExtra("isVoiceOpen", true)
        return Robolectric.buildActivity(InMeetingActivity::class.java, intent).setup().get()
    }

    private var chatRoomMessengerSet = false

    /** As StartupTangSdk does: the meeting's chat-room messenger ([MessengerProxy]); [leave] drops it again. */
    fun withChatRoomMessenger(): JoinedMeeting {
        TangSdkApp.setCustomMessenger(MessengerProxy(RuntimeEnvironment.getApplication()))
        chatRoomMessengerSet = true
        return this
    }

    override fun after() = leave()

    fun leave() {
        // let the services' start-up work on the main looper finish before they are released
        shadowOf(Looper.getMainLooper()).idle()
        // as the app's quit does (FloatViewService tells the screen's float window manager, which then lets go)
        FloatWindowManager.getInstance()?.release()
        // as the invite proxy's before-quit does: this meeting's invites end (a call left ringing would end with its
        // countdown on a phone; the test's looper drops it), so the next meeting calls its invitees again
        (InviteManager.inviteProxy as? InviteProxy)?.onBeforeQuit()
        ServiceManager.release()
        // as the app's quit does (MeetingService.releaseMeetingResource): the engine's managers of this meeting go, so
        // the next meeting's services, built in its join callback, do not get this one's cached managers
        TangService.getInstance().release()
        ConfigService.release() // as the app's leave does (TangInterface.exitConference): the next meeting does not see this one's self
        if (meetingInfoGiven) ConfigService.meetingInfo = null // the next meeting's ready screen gets its own
        TangInterface.isEntering = false
        TangInterface.isConferenceCreated = false // as the app's quit does (MeetingService): the next join is not a rejoin
        server.shutdown()
        if (chatRoomMessengerSet) {
            // the messenger belongs to this test's app: later tests start without it, as a fresh process
            MessageService::class.java.getDeclaredField("customMessenger").apply { isAccessible = true }.set(MessageService, null)
            SDKProxyManager.getCustomMessenger().release()
        }
    }

    companion object {
        /** Runs the main looper until the condition holds (work also runs on background threads). */
        fun await(condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return true
                Thread.sleep(20)
            }
            return condition()
        }
    }
}

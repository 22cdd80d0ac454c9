package com.sellelor.assist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.assist.room.AssistActivity
import com.sellelor.assist.widget.AssistToolbar
import com.sellelor.assist.widget.pop.ActionPop
import org.robolectric.Robolectric

import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.ServiceManager
import com.cydelix.service.VideoAnnotationService
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rainbow.RainbowConfig
import app.assist.sdk.FileLogger
import app.protocol.ConnectStates
import app.protocol.WsManager
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CopyOnWriteArrayList

/** AR assist: the app starts an assist session over the signalling stand-in and receives the other end's mark (freeze) event. */
@RunWith(RobolectricTestRunner::class)
class AssistStartTest {

    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The other end of the assist: answers the app's signalling as the room does and sends its marks. */
    class OtherEnd(private val joinWhen: () -> Boolean = { true }) : WebSocketListener() {
        val received = CopyOnWriteArrayList<String>()
        lateinit var socket: WebSocket

        fun send(command: String, payload: JSONObject) {
            // the app drops a msgId it has seen in this process, so ids are unique per JVM, as a server's are
            socket.send("%%" + command + payload.put("msgId", "S" + ids.incrementAndGet()).toString())
        }

        companion object {
            val ids = java.util.concurrent.atomic.AtomicInteger()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val command = text.substring(2, text.indexOf('{'))
            received.add(command)
            val ok = JSONObject().put("code", 200).put("message", "ok")
            when (command) {
                "INIT" -> send("INITBACK", ok)
                "JOINROOM" -> { for (i in 1..500) if (joinWhen()) break else Thread.sleep(20)
                    send("JOINROOMBACK", ok.put("data", JSONObject().put("token", "t-1")
                    .put("mode", "VIDEO").put("colorCollection", org.json.JSONArray().put("ff0000").put("00ff00"))
                    .put("colors", org.json.JSONArray().put(JSONObject().put("uid", 7).put("color", "3"))))) }
                "APPLYMODE" -> send("APPLYMODEBACK", ok)
            }
        }
    }

    @Test
    fun theServerClosingTheSignallingSocketCountsAsAFailedConnection() {
        // as RainbowEngine.initialize does before it makes the signalling connection
        FileLogger.init("signalling", RuntimeEnvironment.getApplication().cacheDir.path)
        val engines = WsManager.listener.manager
        val signalling = WsManager()
        try {
            ShadowLog.clear()
            WsManager.listener.onDisconnected(signalling.socket, null, null, true)
            // the state the retry starts from, which the send loop and the ping task read meanwhile
            assertEquals(listOf("重新连接ws:CONNECT_FAIL"),
                ShadowLog.getLogsForTag("ceshiwslj--->").map { it.msg }.filter { it.startsWith("重新连接ws:") })
            assertEquals(ConnectStates.CONNECTING, signalling.state)
        } finally {
            signalling.autoReconnect = false
            signalling.handler.removeCallbacks(signalling.reconnectTask)
            WsManager.listener.setManager(engines)
        }
    }

    @Test
    fun startsAssistAndReceivesMark() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        ContextProvider.attachContext(app)
        // this phone has neither ARCore nor the store's install service that ARCore's check asks
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        val meeting = JoinedMeeting().join()
        val standIn = AssistServerStandIn()
        val server = MockWebServer().apply { dispatcher = standIn; start() }
        RainbowConfig.cydelixStatusUrl = server.url("/").toString().trimEnd('/')
        val other = OtherEnd()
        other.socket = OkHttpClient().newWebSocket(Request.Builder().url(server.url("/rainbow")).build(), other)

        // as SDKProxyManager.withAssistProxy registers it; the meeting's annotation button then starts it
        TangSdkApp.getModules().initAssist(AssistProxy.getInstance())
        // the meeting's annotation service, which hands the meeting to the assist proxy
        ServiceManager.getService<VideoAnnotationService>()
        var result: Triple<Boolean, Int, String>? = null
        Modules.assist()!!.startAssistant { ok, code, msg -> result = Triple(ok, code, msg) }
        waitUntil { result != null }
        assertEquals(Triple(true, 200, "successful"), result)
        assertTrue(other.received.containsAll(listOf("INIT", "JOINROOM", "APPLYMODE")))

        // on success the meeting opens the assist screen; the user picks a colour on its toolbar
        val meetingScreen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Modules.assist()!!.startAssistActivity(meetingScreen)
        val screen = Robolectric.buildActivity(AssistActivity::class.java, shadowOf(meetingScreen).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<View?>(R.id.actionColor) != null }
        // a video assist marks on a frozen picture: once the user freezes it, the mark tools take the shoot button's place
        screen.findViewById<View>(R.id.shoot).performClick()
        waitUntil { screen.findViewById<View>(R.id.actionColor).isShown }
        assertTrue(screen.findViewById<View>(R.id.actionColor).isShown)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.shoot).visibility)
        // the tap debounce drops a tap too soon after another: tap until the colours show
        waitUntil { screen.findViewById<View>(R.id.actionColor).performClick(); shadowOf(app).latestPopupWindow != null }
        val colours = (shadowOf(app).latestPopupWindow as ActionPop).contentView.findViewById<ViewGroup>(R.id.container).getChildAt(0) as ViewGroup
        colours.getChildAt(1).performClick()
        assertEquals(1, AssistToolbar.obtain(AssistProxy.getInstance().assistState).colorIndex)

        // the other end freezes the picture and marks on it
        other.send("MODE", JSONObject().put("code", 200).put("message", "ok").put("data", JSONObject()
            .put("mode", "ASSIST").put("assistType", "FREEZE").put("operator", JSONObject().put("uid", 9))
            .put("colors", org.json.JSONArray().put(JSONObject().put("uid", 9).put("color", "3")))
            .put("parameters", JSONObject().put("screenWidth", 1080).put("screenHeight", 1920)
                .put("cameraWidth", 1280).put("cameraHeight", 720))))
        val state = AssistProxy.getInstance().assistState
        waitUntil { state.getSponsorUid() == 9 }
        assertEquals(9, state.getSponsorUid())
        assertTrue(state.isFreezeMode())
        other.socket.close(1000, "done")
        server.shutdown()
        meeting.leave()
    }
}

package com.cydelix.service

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cydelix.meeting.vm.MeetingReconnectViewModel
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Network warnings and reconnect: on the in-meeting screen the engine's network warning shows the
 * connecting tip; the engine loses the meeting server, 20 s later the reconnect service asks the meeting service for
 * its server status, and a server that is down offers this user a rejoin.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingReconnectTest {

    @get:Rule
    val meeting = JoinedMeeting()
    private val meetService = MockWebServer()

    @After
    fun tearDown() = meetService.shutdown()

    @Test
    fun aPoorNetworkWarnsAndALostServerOffersARejoin() {
        meetService.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path.contains("conference/getServerStatus"))
                MockResponse().setBody("""{"result":{"serverStatus":1},"status":0}""") else MockResponse().setResponseCode(404)
        })
        val activity = meeting.openScreen(meetServiceUrl = meetService.url("/").toString(), cmdline = "&cmsId=3")

        meeting.engine.remoteNetworkWarning()
        val tip = activity.findViewById<TextView>(R.id.tip_warning)
        assertTrue(await { tip.visibility == View.VISIBLE })
        assertEquals(activity.getString(R.string.gnet_meeting_network_connecting), tip.text.toString())

        meeting.engine.remoteConnectionStatus(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))

        val offer = activity.getString(R.string.gnet_meeting_check_server_status_failed)
        assertTrue(await { texts(activity.window.decorView).contains(offer) })
    }

    @Test
    fun aClosedScreensViewModelIsNotToldOfALostServer() {
        meetService.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path.contains("conference/getServerStatus"))
                MockResponse().setBody("""{"result":{"serverStatus":1},"status":0}""") else MockResponse().setResponseCode(404)
        })
        meeting.join(meetServiceUrl = meetService.url("/").toString(), cmdline = "&cmsId=3")
        // the view model of a screen that was closed, and that of the screen opened again
        val closed = ViewModelStore()
        val old = ViewModelProvider(closed, ViewModelProvider.NewInstanceFactory()).get(MeetingReconnectViewModel::class.java)
        closed.clear()
        val reopened = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory()).get(MeetingReconnectViewModel::class.java)

        meeting.engine.remoteConnectionStatus(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))

        assertTrue(await { reopened.checkServerFailedEvent.data == true })
        assertNull(old.checkServerFailedEvent.data)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

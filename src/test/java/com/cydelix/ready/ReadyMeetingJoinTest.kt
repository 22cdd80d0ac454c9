package com.cydelix.ready

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.TangSdkApp
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangInterface
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.google.gson.Gson
import com.sellelor.R
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.SettingsProxy
import com.sellelor.ui.JoinManualActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Join by code: a code typed in the join screen goes through the ready screen into the meeting screen. */
@RunWith(RobolectricTestRunner::class)
class ReadyMeetingJoinTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        AccountWrapper.onLogout()
        JoinedMeeting().leave() // the app's quit of the meeting the ready screen joined
        server.shutdown()
    }

    @Test
    fun aTypedCodeEndsInTheMeetingScreen() {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path.contains("conference/joinConference")) {
                    return MockResponse().setBody("""{"result":"confId=88&userId=7&userName=Ann&cid=5&huid=9&pcode=123456789","status":0,"msg":""}""")
                }
                // extrainfo/get, vips and getClientData2 (the meeting info the ready screen waits for with the engine's join)
                return MockResponse().setBody("""{"status":0,"msg":"","result":{}}""")
            }
        })
        val app = RuntimeEnvironment.getApplication()
        val url = server.url("/").toString()
        Domain.init(app, url, url)
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        SDKProxyManager.initialize(app, true).withSettingsProxy(SettingsProxy())
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
        TangInterface.setUniformDomain(ServiceHosts(uniformHostUrl = url)) // the meeting server, as the account's servers give it
        val join = Robolectric.buildActivity(JoinManualActivity::class.java).setup().get()
        join.findViewById<EditText>(R.id.conf_ve_pcode_et)!!.setText("123456789")
        // the button drops a tap too soon after an earlier one (another test's): tap until the ready screen is started
        JoinedMeeting.await { join.findViewById<View>(R.id.conf_ve_btn_join)!!.performClick(); shadowOf(join).peekNextStartedActivity() != null }
        val ready = Robolectric.buildActivity(ReadyMeetingActivity::class.java, shadowOf(join).nextStartedActivity).setup().get()

        assertTrue(JoinedMeeting.await { ready.isFinishing })
        assertEquals(InMeetingActivity::class.java.name, shadowOf(ready).nextStartedActivity?.component?.className)
        // the meeting's join success closes the join screen and keeps the code in its history: the screen opened again lists it
        assertTrue(join.isFinishing)
        val again = Robolectric.buildActivity(JoinManualActivity::class.java).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.recycler_view_history_meetings)!!
        assertTrue(JoinedMeeting.await { history.adapter?.itemCount == 2 }) // the code and the clear-all row
        again.findViewById<View>(R.id.btn_history)!!.performClick()
        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("123-456-789", again.findViewById<EditText>(R.id.conf_ve_pcode_et)!!.text.toString())
    }
}

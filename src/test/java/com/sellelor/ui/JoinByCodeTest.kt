package com.sellelor.ui

import android.view.View
import android.widget.EditText
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.MeetingReq
import com.google.gson.Gson
import com.sellelor.R
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.cydelix.TangSdkApp
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Join by code (JoinManualActivity): an empty code is refused with its message; a code goes with
 * the signed-in user's name to the meeting's ready screen.
 */
@RunWith(RobolectricTestRunner::class)
class JoinByCodeTest {

    private val cas = MockWebServer()

    @After
    fun tearDown() {
        AccountWrapper.onLogout()
        cas.shutdown()
    }

    @Test
    fun emptyCodeIsRefusedAndACodeReachesTheReadyScreen() {
        val app = RuntimeEnvironment.getApplication()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
        val activity = Robolectric.buildActivity(JoinManualActivity::class.java).setup().get()
        val code = activity.findViewById<EditText>(R.id.conf_ve_pcode_et)
        val join = activity.findViewById<View>(R.id.conf_ve_btn_join)

        code.setText("")
        join.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.conf_join_pcode_is_empty), ShadowToast.getTextOfLatestToast())

        Thread.sleep(600)
        code.setText("123456789")
        join.performClick()
        ShadowLooper.idleMainLooper()
        val ready = shadowOf(activity).nextStartedActivity
        assertEquals(ReadyMeetingActivity::class.java.name, ready.component!!.className)
        val request = ready.getSerializableExtra("ConferenceReq") as MeetingReq
        assertEquals("123-456-789", request.pcode)
        assertEquals("Ann", request.name)
    }
}

package com.sellelor.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.MeetingReq
import com.google.gson.Gson
import com.sellelor.R
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.db.MeetingDatabase
import com.sellelor.db.entity.MeetingItem
import com.cydelix.TangSdkApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Join by code (JoinManualActivity): an empty code is refused with its message; a code goes with
 * the signed-in user's name to the meeting's ready screen; the history's last row clears it.
 */
@RunWith(RobolectricTestRunner::class)
class JoinByCodeTest {

    private val cas = MockWebServer()

    @After
    fun tearDown() {
        AccountWrapper.onLogout()
        cas.shutdown()
    }

    private fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
    }

    @Test
    fun emptyCodeIsRefusedAndACodeReachesTheReadyScreen() {
        signIn()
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

    @Test
    fun theHistorysLastRowClearsTheHistory() {
        signIn()
        val history = MeetingDatabase.INSTANCE.meetingHistoryDao()
        runBlocking(Dispatchers.IO) {
            history.clearAllMeetingsForUser(7) // the database outlives earlier tests of this JVM
            history.insert(MeetingItem(displayName = "Weekly sync", pcodeOrLink = "111-222-333", userId = 7))
            history.insert(MeetingItem(displayName = "Design review", pcodeOrLink = "444-555-666", userId = 7))
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a finger works the screen
        val activity = Robolectric.buildActivity(JoinManualActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_history_meetings)
        val button = activity.findViewById<View>(R.id.btn_history)
        await { list.adapter?.itemCount == 3 } // the two codes and the clear row

        button.performClick() // the list opens under the code field
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // its next frame lays it out
        val clear = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(activity.getString(R.string.conf_join_clear_history), (clear as TextView).text.toString())
        clear.performClick()

        await { button.visibility == View.GONE }
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(runBlocking(Dispatchers.IO) { history.getUserRecentMeetings(7) }.isEmpty())
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}

package com.sellelor.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydelix.TangSdkApp
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.MeetingReq
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sellelor.R
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.onemeeting.routerUtil.ConfRouterUtil
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.ui.guide.ConfGuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The meeting list (router path /conf/fragment/ConferenceListFragment) shows the conference
 * server's meetings (the first time with its guide); a meeting opens its detail (its device guide shows the meeting's password;
 * its edit saves a new title), and
 * joining there, or by code from the list's join screen, hands on to the ready screen.
 */
@RunWith(RobolectricTestRunner::class)
class ConferenceListTest {

    private val server = ConferenceServerStandIn()

    @After
    fun tearDown() {
        AccountWrapper.onLogout()
        server.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // the frames that lay out the list come with the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listShowsTheServersMeetingsAndOneOpensItsDetailAndJoins() {
        val app = RuntimeEnvironment.getApplication()
        val url = server.start()
        val now = System.currentTimeMillis() / 1000
        server.addMeeting(meeting("11", "Design review", now + 600, "123456789"))
        server.addMeeting(meeting("12", "Weekly sync", now + 1200, "987654321"))
        // what the app start (StartupBase, StartupARouter, MeetingSDK) sets up before the main tabs
        DataStore.init(app).build()
        Domain.init(app, url, url, null)
        waitUntil { Domain.getSdkUrl(DomainKey.pc3uniform, "", "") == url }
        StartupARouter.initRouter(app)
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ConfRouterUtil.getConfListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<ViewGroup>(R.id.recycler_view)
        waitUntil { texts(list).contains("Weekly sync") }
        val shown = texts(list)
        assert(shown.contains("Design review") && shown.contains("Weekly sync")) { shown.toString() }
        // the first list shows its guide once, over a blurred picture of the screen; a tap closes it
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val guideIntent = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == ConfGuideActivity::class.java.name }
        val guideScreen = Robolectric.buildActivity(ConfGuideActivity::class.java, guideIntent).setup().get()
        guideScreen.findViewById<View>(R.id.conf_guide_all_layout).performClick()
        assert(guideScreen.isFinishing && guideIntent.getByteArrayExtra("extra_conf_guide_bg")!!.isNotEmpty())

        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Design review") }
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == ConferenceDetailActivity::class.java.name }
        assertEquals("11", open.getStringExtra("extra_conference_id"))

        val detail = Robolectric.buildActivity(ConferenceDetailActivity::class.java, open).setup().get()
        val subject = detail.findViewById<TextView>(R.id.conf_subject_content_tv)
        waitUntil { subject.text.toString() == "Design review" }
        assertEquals("Design review", subject.text.toString())

        // the more menu's edit: an empty title is refused, the booked meeting with a new title is saved on the conference server
        detail.findViewById<com.sellelor.common.baselib.ui.AppBar>(R.id.title_bar).rightIcon.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_edit).performClick()
        val edit = Robolectric.buildActivity(ConferenceInviteActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.conf_invite_title_et).setText("")
        edit.findViewById<View>(R.id.conf_invite_save_btn).performClick()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.sellelor.common.baselib.R.id.tv_text)
        assertEquals(app.getString(R.string.conf_title_cannot_be_empty), toast.text.toString())
        assert(!edit.isFinishing)
        Thread.sleep(900) // the button takes one tap per 800 ms
        edit.findViewById<EditText>(R.id.conf_invite_title_et).setText("Design review 2")
        edit.findViewById<View>(R.id.conf_invite_save_btn).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Design review 2", server.meetings().first { it["conferenceId"].asString == "11" }["title"].asString)

        // the other-join menu's meeting-room device entry shows the device guide with the meeting's password
        detail.findViewById<View>(R.id.cl_other).performClick()
        detail.findViewById<View>(R.id.conf_join_other_menu).findViewById<View>(R.id.menu_item_2).performClick()
        val intro = Robolectric.buildActivity(HardwareVideoIntroActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val guide = intro.findViewById<TextView>(R.id.uc_conf_guide_txt2).text.toString()
        assert(guide.contains("123456789")) { guide }

        detail.findViewById<View>(R.id.conf_immediately_join_btn).performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val ready = shadowOf(detail).nextStartedActivity
        assertNotNull(ready)
        assertEquals(ReadyMeetingActivity::class.java.name, ready.component!!.className)
        assertEquals("Ann", (ready.getSerializableExtra("ConferenceReq") as MeetingReq).name)

        // the list's join by code: its screen hands the typed code on to the ready screen
        fragment.requireView().findViewById<View>(R.id.rl_join_conf).performClick()
        val byCodeIntent = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == JoinConferenceActivity::class.java.name }
        val byCode = Robolectric.buildActivity(JoinConferenceActivity::class.java, byCodeIntent).setup().get()
        byCode.findViewById<EditText>(R.id.conf_join_pcode_et).setText("555 666 777")
        byCode.findViewById<View>(R.id.conf_join_btn).performClick()
        waitUntil { shadowOf(byCode).peekNextStartedActivity() != null }
        assertEquals("555666777", (shadowOf(byCode).nextStartedActivity.getSerializableExtra("ConferenceReq") as MeetingReq).pcode)
    }

    private fun meeting(id: String, title: String, startTime: Long, pcode: String) = JsonObject().apply {
        addProperty("conferenceId", id)
        addProperty("title", title)
        addProperty("summary", "")
        addProperty("isGnet", 1)
        addProperty("length", 60)
        addProperty("startTime", startTime)
        addProperty("endTime", startTime + 3600)
        addProperty("pcode1", pcode)
        addProperty("pcode2", pcode)
    }
}

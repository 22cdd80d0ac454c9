package com.cydelix.meeting

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.cydelix.data.ExtraInfoResp
import com.cydelix.document.view.DocumentWebView
import com.cydelix.meeting.InMeetingScreenTest.Companion.find
import com.cydelix.meeting.InMeetingScreenTest.Companion.moreDialogEntry
import com.cydelix.meeting.dialog.MeetingInfoDialog
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.sdk.TangInterface
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import com.sellelor.common.popup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The meeting screen's handlers joined to their sources: a connected headset is told, the open "more" dialog counts who
 * enters the waiting room, the title's arrow opens the meeting's info, the bar's upgrade button opens the buy page, a new
 * cloud-document speaker refreshes the shared document, the host's chat and cloud-document settings reach the screen.
 */
@RunWith(RobolectricTestRunner::class)
class InMeetingHandlersTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private fun openScreen(): InMeetingActivity {
        val activity = meeting.openScreen()
        await { false == activity.isFinishing }
        assertFalse(activity.isFinishing)
        return activity
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    @Test
    fun aConnectedHeadsetIsToldOnTheScreen() {
        val activity = openScreen()
        meeting.engine.remoteMeetingReady(true)

        // the meeting service hears a headset plugged in
        ServiceManager.getService<MeetingService>().onHeadsetStateChanged(true, "Buds")

        assertTrue(await { toast() == activity.getString(R.string.gnet_phone_connected, "Buds") })
    }

    @Test
    fun theOpenMoreDialogCountsWhoEntersTheWaitingRoom() {
        val activity = openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteWaitingRoomStatus(9, true)
        val badge = {
            moreDialogEntry(activity, R.id.host_grid, R.id.tool_item_txt, activity.getString(R.string.gnet_toolbar_txt_waiting_room))
                .findViewById<TextView>(R.id.item_tool_msg_count)
        }
        assertEquals(View.GONE, badge().visibility)

        // with the dialog open, bob is put into the waiting room
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteWaitingRoom(8, true)

        assertTrue(await { badge().visibility == View.VISIBLE })
        assertEquals("1", badge().text.toString())
    }

    @Test
    fun aNewCloudDocumentSpeakerRefreshesTheSharedDocument() {
        val activity = openScreen()
        meeting.engine.remoteJoin(8, "bob")
        meeting.engine.remoteShareDocument(8, "plan.pdf", "pdf", "5", mapOf("host" to "http://doc.invalid"))
        assertTrue(await { find(activity.window.decorView, DocumentWebView::class.java) != null })
        val web = find(activity.window.decorView, DocumentWebView::class.java)!!

        // the meeting's cloud-document speaker (config item 160) becomes bob: the page is told to refresh
        meeting.engine.remoteConfigDataItem(160, "8")

        assertTrue(await { shadowOf(web).lastEvaluatedJavascript?.contains("Refresh") == true })
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun theHostTurningChatOffTakesTheChatItemOutOfTheMoreDialog() {
        val activity = openScreen()
        meeting.engine.remoteSetting(7, """{"conferenceset":{"chat":{"v":"1"}}}""")
        val chat = activity.getString(R.string.gnet_chat_title)
        moreDialogEntry(activity, R.id.toolbar_more_gv, R.id.item_tool_text, chat)
        val items = {
            val grid = activity.window.decorView.findViewById<GridView>(R.id.toolbar_more_gv)
            (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.item_tool_text).text.toString() }
        }

        // the host turns the meeting's chat off
        meeting.engine.remoteSetting(7, """{"conferenceset":{"chat":{"v":"0"}}}""")

        assertTrue(await { chat !in items() })
    }

    @Test
    fun theHostAllowingCloudDocumentsIsToldOnTheScreen() {
        val activity = openScreen()

        // the host allows attendees' cloud documents
        meeting.engine.remoteSetting(7, """{"conferenceset":{"cloudDocPermission":{"v":"1"}}}""")

        assertTrue(await {
            find(activity.window.decorView, ConfirmPopupView::class.java)?.contentTv?.text?.toString() ==
                activity.getString(R.string.gnet_cloud_doc_setting_change_tip)
        })
    }

    @Test
    fun theTitlesArrowOpensTheMeetingsInfo() {
        val activity = openScreen()

        activity.findViewById<View>(R.id.gnet_meeting_bar_title_arrow).performClick()

        assertTrue(await { find(activity.window.decorView, MeetingInfoDialog::class.java) != null })
    }

    @Test
    fun theBarsUpgradeButtonOpensTheBuyPage() {
        val url = "https://market.invalid/buy"
        TangInterface.setUserMarketInfo(ExtraInfoResp.MktInfoBean(mktBuyUrl = url, bought = 1, mktGuest = ExtraInfoResp.MktInfoBean.MktGuest(null, null, url)))
        try {
            val activity = openScreen()

            activity.findViewById<View>(R.id.gnet_buy_2025_upgrade).performClick()

            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == url })
            assertEquals(View.GONE, activity.findViewById<View>(R.id.buy_content).visibility)
        } finally {
            TangInterface.setUserMarketInfo(null)
        }
    }
}

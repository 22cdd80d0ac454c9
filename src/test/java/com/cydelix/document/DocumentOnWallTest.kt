package com.cydelix.document

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.TangSdkApp
import com.cydelix.document.popup.DocumentSettingPopup
import com.cydelix.document.view.DocumentWebView
import com.cydelix.meeting.InMeetingScreenTest.Companion.find
import com.cydelix.meeting.pool.document.DocumentMediaView
import com.cydelix.service.DocumentService
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R
import com.sellelor.common.widget.view.SwitchButton
import com.sellelor.onemeeting.ui.main.KeptSdkUrls
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Documents in a meeting: a document the host shares shows on the video wall
 * (`DocumentMediaView`) in `DocumentWebView`, at the document server's viewer page (the server a local stand-in);
 * the page's calls over the bridge reach the view; the settings popup's follow mode reaches the document stream; a
 * portrait tile shows its portrait settings only.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentOnWallTest {

    private val share = DocumentShareTest()

    @get:Rule
    val meeting = share.meeting

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    @After
    fun tearDown() = share.tearDown()

    /** The host shares the meeting's document from the toolbar (the account's document server is the stand-in); the wall's document view. */
    private fun shareOnWall(): DocumentMediaView {
        val documents = share.openDocuments()
        TangSdkApp.setDocServerUrl(share.docServer.url("/doc").toString())
        val list = documents.findViewById<RecyclerView>(R.id.gnet_doc_select_rv)
        assertTrue(await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.gnet_doc_select_layout).performClick()
        documents.findViewById<View>(R.id.gnet_doc_btn_share).performClick()
        assertTrue(await { find(share.screen.window.decorView, DocumentMediaView::class.java) != null })
        return find(share.screen.window.decorView, DocumentMediaView::class.java)!!
    }

    /** The viewer page calls the app over its bridge. */
    private fun pageCalls(web: DocumentWebView, method: String, data: Any) {
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, JSONObject().put("data", data).put("_dscbstub", "cb").toString())
    }

    @Test
    fun aSharedDocumentShowsOnTheWallAtItsPage() {
        val wall = shareOnWall()
        val web = find(wall, DocumentWebView::class.java)!!
        assertEquals(share.docServer.url("/doc/MobileViewer").toString(), shadowOf(web).lastLoadedUrl)

        // the page loads and asks for its document: it gets the shared one
        pageCalls(web, "getInitParams", "")
        assertTrue(await { shadowOf(web).lastEvaluatedJavascript?.contains("plan.pdf") == true })
        // the page turns to page 3: the wall's bar says so
        pageCalls(web, "pageChange", 3)
        val info = wall.findViewById<TextView>(R.id.share_info_text_p)
        val expected = wall.context.getString(R.string.gnet_cloud_doc_page, "3")
        assertTrue(await { info.text.endsWith(expected) })
    }

    @Test
    fun theSettingsFollowModeReachesTheDocument() {
        val wall = shareOnWall()
        val popup = { find(share.screen.window.decorView, DocumentSettingPopup::class.java) }
        // the portrait tile shows the sharer's portrait settings, not the landscape ones
        assertTrue(await { wall.findViewById<View>(R.id.img_setting).isShown && !wall.findViewById<View>(R.id.img_setting_l).isShown })
        // the tap debounce drops a tap too soon after another: tap until the popup shows
        assertTrue(await { wall.findViewById<View>(R.id.img_setting).performClick(); popup() != null })
        popup()!!.findViewById<SwitchButton>(R.id.view_switch).isChecked = true
        assertTrue(await { popup()?.findViewById<View>(R.id.setting_sure)?.performClick(); popup() == null })

        val stream = ServiceManager.getService<DocumentService>().getDocumentStream()!!
        assertEquals("2", stream.docAttrs["followMode"])
    }

    /** The sharer's "Stop sharing" on the tile stops the share: the tile goes and no document is shared. */
    @Test
    fun theSharerStopsTheDocumentFromItsTile() {
        val wall = shareOnWall()
        val stop = wall.findViewById<View>(R.id.layout_stop)
        assertTrue(await { stop.isShown })
        // the tap debounce drops a tap too soon after another: tap until the tile goes
        assertTrue(await { stop.performClick(); find(share.screen.window.decorView, DocumentMediaView::class.java) == null })
        assertEquals(null, ServiceManager.getService<DocumentService>().getDocumentStream())
    }

    @Test
    fun anAttendeeMayLeaveTheSharersPageWhereTheFollowModeAllowsIt() {
        val screen = meeting.openScreen()
        meeting.engine.remoteJoin(8, "bob")
        // bob shares a document whose follow mode lets viewers browse freely ("2")
        meeting.engine.remoteShareDocument(8, "plan.pdf", "pdf", "5", mapOf("followMode" to "2"))
        assertTrue(await { find(screen.window.decorView, DocumentWebView::class.java) != null })
        val wall = find(screen.window.decorView, DocumentMediaView::class.java)!!
        val web = find(wall, DocumentWebView::class.java)!!

        // the page has loaded: this side follows bob and may leave
        pageCalls(web, "getInitParams", "")
        val free = wall.findViewById<View>(R.id.layout_free_viewer_p)
        assertTrue(await { free.visibility == View.VISIBLE })
        // leaving tells the page to stop following; the bar offers to follow again
        assertTrue(await { free.performClick(); free.visibility == View.GONE })
        assertTrue(await { shadowOf(web).lastEvaluatedJavascript?.contains("breakSync") == true })
        assertEquals(View.VISIBLE, wall.findViewById<View>(R.id.layout_follow_viewer_p).visibility)
        // and says so (toasts are queued apart: let the queue's time pass)
        val told = screen.getString(R.string.gnet_cloud_doc_model_change_tip)
        assertTrue(await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == told })
    }
}

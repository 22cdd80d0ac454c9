package com.cydelix.document

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.toolbar.ToolBarItemKey
import com.cydelix.service.DocumentService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Documents in a meeting: the host taps the toolbar's document button, the meeting's
 * documents come from the meeting service, and sharing a converted one starts a document stream in the
 * engine; a list that fails to load shows the empty view.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentShareTest {

    @get:Rule
    val meeting = JoinedMeeting()

    internal val docServer = MockWebServer()
    private var confFiles = MockResponse().setBody(
        """{"code":0,"data":{"total":1,"page":1,"files":[{"id":5,"title":"plan.pdf","creator":{"userId":7},
           "data":"{\"fileType\":\"pdf\",\"url\":\"http://files.local/plan.pdf\",\"status\":4}"}]}}"""
    )

    @After
    fun tearDown() = docServer.shutdown()

    /** The meeting screen [openDocuments] opened. */
    internal lateinit var screen: InMeetingActivity

    internal fun openDocuments(): DocumentSelectActivity {
        docServer.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/interact/cloudfile/conf/files")) confFiles else MockResponse().setResponseCode(404)
        })
        docServer.start()
        screen = meeting.openScreen(meetServiceUrl = docServer.url("/").toString())
        // the host, who is also the meeting's speaker (the one who may share)
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong(), UserCustomizedRole.ROLE_SPEAKER.toLong())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the bar drops a tap too soon after an earlier one (another test's): tap until the documents are started
        var started: Intent? = null
        assertTrue(await {
            screen.findViewById<MeetingToolBar>(R.id.meeting_toolBar).getToolItemByKey(ToolBarItemKey.DOCUMENT)!!.performClick()
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DocumentSelectActivity::class.java.name }
            started != null
        })
        return Robolectric.buildActivity(DocumentSelectActivity::class.java, started).setup().get()
    }

    @Test
    fun theHostSharesAMeetingDocumentFromTheToolbar() {
        confFiles = MockResponse().setBody(
            """{"code":0,"data":{"total":2,"page":1,"files":[{"id":5,"title":"plan.pdf","creator":{"userId":7},
               "data":"{\"fileType\":\"pdf\",\"url\":\"http://files.local/plan.pdf\",\"status\":4}"},{"id":6,"title":"notes.pdf",
               "creator":{"userId":7},"data":"{\"fileType\":\"pdf\",\"url\":\"http://files.local/notes.pdf\",\"status\":4}"}]}}"""
        )
        val documents = openDocuments()
        val list = documents.findViewById<RecyclerView>(R.id.gnet_doc_select_rv)
        // both rows show (a row is as high as its content): the second is picked
        assertTrue(await { list.findViewHolderForAdapterPosition(1) != null })

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.gnet_doc_select_layout).performClick()
        documents.findViewById<View>(R.id.gnet_doc_btn_share).performClick()
        // the engine starts the document's share stream and the screen closes
        assertTrue(await { documents.isFinishing })
        assertEquals("6", ServiceManager.getService<DocumentService>().getDocumentStream()!!.docId)
    }

    @Test
    fun aListThatFailsToLoadShowsTheEmptyView() {
        confFiles = MockResponse().setResponseCode(500)
        val documents = openDocuments()
        // the list's place shows the empty view once the load has failed
        assertTrue(await {
            documents.findViewById<View>(R.id.gnet_doc_list_layout).visibility == View.GONE &&
                documents.findViewById<View>(R.id.gnet_doc_select_empty).visibility == View.VISIBLE
        })
    }
}

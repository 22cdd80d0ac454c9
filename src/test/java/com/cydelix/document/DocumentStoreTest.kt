package com.cydelix.document

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.proxy.DocumentProxy
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import com.sellelor.document.DocManager
import com.sellelor.onemeeting.SDKProxyManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Documents in a meeting: with the app's document module, the meeting's document list adds
 * documents from the user's own store (DocumentStoreActivity) and previews one (DocumentPreViewActivity).
 */
@RunWith(RobolectricTestRunner::class)
class DocumentStoreTest {

    private val documents = DocumentShareTest()

    @get:Rule
    val meeting = documents.meeting

    private val server get() = documents.docServer
    private val meetingFiles = mutableListOf(FILE_5)
    private var storeFiles = MockResponse().setBody("""{"code":0,"data":{"total":1,"page":1,"files":[$FILE_6]}}""")

    @Before
    fun setUp() {
        // as StartupTangSdk registers the app's document module, and the main tabs switch cloud documents on
        // from the company's conference settings
        SDKProxyManager.initialize(RuntimeEnvironment.getApplication()).withDocumentProxy(DocumentProxy())
        DocManager.enabled = true
    }

    @After
    fun tearDown() {
        DocManager.enabled = false
        TangSdkApp.modules.documentProxy = null
        documents.tearDown()
        API.setUrlServerUrl("")
    }

    /** The host's document list, the meeting's documents and the user's store answered by the stand-in server. */
    private fun openDocuments(): DocumentSelectActivity {
        val select = documents.openDocuments()
        TangSdkApp.setUrlServerUrl(server.url("/").toString())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/interact/cloudfile/conf/files") ->
                    MockResponse().setBody("""{"code":0,"data":{"total":${meetingFiles.size},"page":1,"files":[${meetingFiles.joinToString(",")}]}}""")
                request.path!!.startsWith("/interact/cloudfile/user/files") -> storeFiles
                request.path!!.startsWith("/interact/cloudfile/append/conf") -> {
                    if ("6" in request.body.readUtf8()) meetingFiles.add(FILE_6)
                    MockResponse().setBody("""{"status":0,"msg":"","result":{}}""")
                }
                request.path!!.startsWith("/urlserver/short/fetch") ->
                    MockResponse().setBody("""{"status":0,"msg":"","result":{"shortUrl":"${server.url("/s/memo")}","securityCode":"c1"}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        return select
    }

    private lateinit var storeRequest: Intent

    /** The document list's add button opens the user's store. */
    private fun openStore(select: DocumentSelectActivity): DocumentStoreActivity {
        val add = select.findViewById<View>(R.id.btn_doc_add)
        assertTrue(await { add.visibility == View.VISIBLE })
        // the button drops a tap too soon after an earlier one: tap until the store is started
        assertTrue(await {
            add.performClick()
            generateSequence { shadowOf(select).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == DocumentStoreActivity::class.java.name }
                ?.also { storeRequest = it.intent } != null
        })
        return Robolectric.buildActivity(DocumentStoreActivity::class.java, storeRequest).setup().get()
    }

    /** The result as the system hands it to the calling screen: through a parcel (a list extra comes back an ArrayList). */
    private fun handedOver(result: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            result.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun storeRow(store: DocumentStoreActivity): View? =
        store.findViewById<RecyclerView>(R.id.doc_rv).findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun theHostAddsADocumentFromHisStoreToTheMeeting() {
        val select = openDocuments()
        val store = openStore(select)
        assertTrue(await { storeRow(store) != null })
        assertEquals("memo.docx", storeRow(store)!!.findViewById<TextView>(R.id.doc_title).text.toString())

        storeRow(store)!!.findViewById<View>(R.id.doc_layout).performClick()
        // the add button drops a tap within 500 ms of the last one (the document list's add button's, ToolsUtil)
        assertTrue(await { store.findViewById<View>(R.id.doc_add).performClick(); store.isFinishing })
        // the pick goes back to the document list, which adds it to the meeting and lists it
        val result = shadowOf(store)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(select).receiveResult(storeRequest, result.resultCode, handedOver(result.resultIntent))
        val list = select.findViewById<RecyclerView>(R.id.gnet_doc_select_rv)
        assertTrue(await { list.adapter!!.itemCount == 2 })
    }

    @Test
    fun aStoreDocumentOpensItsPreview() {
        val store = openStore(openDocuments())
        assertTrue(await { storeRow(store) != null })

        // the document's short address from the url server becomes the preview page's address (the preview button
        // drops a tap within 500 ms of the last one: tap until the preview starts)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        assertTrue(await {
            storeRow(store)!!.findViewById<View>(R.id.doc_preview).performClick()
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DocumentPreViewActivity::class.java.name }
            started != null
        })
        val preview = Robolectric.buildActivity(DocumentPreViewActivity::class.java, started).setup().get()
        assertEquals("memo.docx", preview.findViewById<TextView>(R.id.gnet_doc_title).text.toString())
        val page = shadowOf(preview.findViewById<WebView>(R.id.gnet_doc_webview)).lastLoadedUrl
        // the preview page is at the short address's host
        assertTrue(page, page.startsWith("http://${server.hostName}/preview?p="))
    }

    @Test
    fun aStoreThatFailsToLoadShowsItsEmptyView() {
        storeFiles = MockResponse().setResponseCode(500)
        val store = openStore(openDocuments())
        assertTrue(await {
            store.findViewById<View>(R.id.doc_empty_layout).visibility == View.VISIBLE &&
                store.findViewById<View>(R.id.doc_rv).visibility == View.GONE
        })
    }

    private companion object {
        const val FILE_5 = """{"id":5,"title":"plan.pdf","creator":{"userId":7},"data":"{\"fileType\":\"pdf\",\"url\":\"http://files.local/plan.pdf\",\"status\":4}"}"""
        const val FILE_6 = """{"id":6,"title":"memo.docx","creator":{"userId":7},"data":"{\"fileType\":\"doc\",\"url\":\"http://files.local/memo.docx\",\"status\":4}"}"""
    }
}

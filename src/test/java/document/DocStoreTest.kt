package document

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.docs.callback.DocsInfoCallback
import app.proxy.DocumentProxy
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sellelor.common.utils.ToolsUtil
import com.sellelor.document.DocManager
import com.sellelor.document.R
import com.sellelor.document.ui.DocEditActivity
import com.sellelor.document.ui.DocStoreActivity
import com.sellelor.onemeeting.MyApplication
import com.sellelor.router.token.ITokenProvider
import okhttp3.mockwebserver.MockWebServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding documents to a meeting from the user's document store (DocEditActivity -> DocStoreActivity -> back). */
@RunWith(RobolectricTestRunner::class)
class DocStoreTest {

    private val docServer = DocServerStandIn()
    private val server = MockWebServer()
    private val saved = mutableListOf<JsonObject>()

    private val token = object : ITokenProvider {
        override fun check(success: (String) -> Unit, fail: () -> Unit) = success("tk-1")
        override fun forceRefreshToken(success: (String) -> Unit, fail: () -> Unit) = success("tk-2")
    }

    @Before
    fun setUp() {
        server.dispatcher = docServer
        server.start()
        val app = RuntimeEnvironment.getApplication() as MyApplication
        DocumentProxy().initDocManager(app, 7L, 0, 4, server.url("/").toString(), server.url("/").toString(), "", token)
        DocManager.enabled = true
        DocManager.callback = object : DocsInfoCallback {
            override fun onDocsInfo(docsInfo: String) {
                saved.add(Gson().fromJson(docsInfo, JsonObject::class.java))
            }
        }
        docServer.add(1, 7, "Budget.pdf", "pdf")
        docServer.add(2, 7, "Scan.wedcm", "wedcm")
        docServer.add(3, 7, "Agenda.pdf", "pdf")
    }

    @After
    fun tearDown() {
        DocManager.callback = null
        DocManager.enabled = false
        server.shutdown()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private var storeIntent: android.content.Intent? = null

    /**
     * Buttons drop a second tap within the double-click interval: let time pass as between a user's taps. The
     * last accepted tap is kept statically and this JVM's clock restarts with each test, so it is cleared first.
     */
    private fun tap(view: View) {
        ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    private fun openStore(edit: DocEditActivity): DocStoreActivity {
        tap(edit.findViewById<View>(R.id.btn_doc_add))
        val forResult = shadowOf(edit).nextStartedActivityForResult
        assertEquals(DocStoreActivity::class.java.name, forResult.intent.component!!.className)
        storeIntent = forResult.intent
        val store = Robolectric.buildActivity(DocStoreActivity::class.java, forResult.intent).setup().get()
        val list = store.findViewById<RecyclerView>(R.id.doc_rv)
        waitUntil { list.adapter!!.itemCount == 3 }
        return store
    }

    private fun startEdit(): DocEditActivity {
        val meeting = """{"cloudDocPermission":1,"conferenceId":"c-42","isHost":true,"uploadPermission":true,
            "cloudSharingHealthcare":0,"eventId":9,"files":[
            {"fileType":"pdf","id":3,"name":"Agenda.pdf","originalUrl":"u3","createdBySelf":true,"paramAo":0}]}"""
        val current = Robolectric.buildActivity(Activity::class.java).setup().get()
        DocEditActivity.start(current, meeting)
        val intent = shadowOf(current).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(DocEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun pickedStoreDocumentIsAddedToTheMeetingList() {
        val edit = startEdit()
        val store = openStore(edit)
        val rows = rows(store.findViewById(R.id.doc_rv))
        assertEquals("Budget.pdf", rows[0].findViewById<TextView>(R.id.doc_title).text.toString())

        rows[0].findViewById<View>(R.id.doc_layout).performClick()
        tap(store.findViewById<View>(R.id.doc_add))

        assertTrue(store.isFinishing)
        val result = shadowOf(store)
        shadowOf(edit).receiveResult(storeIntent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val names = saved.last().getAsJsonArray("files").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("Budget.pdf", "Agenda.pdf"), names)
    }

    @Test
    fun medicalDocumentCannotBePickedWithoutHealthcareSharing() {
        val store = openStore(startEdit())
        val rows = rows(store.findViewById(R.id.doc_rv))

        rows[1].findViewById<View>(R.id.doc_layout).performClick()

        assertFalse(store.findViewById<View>(R.id.doc_add).isEnabled)
    }
}

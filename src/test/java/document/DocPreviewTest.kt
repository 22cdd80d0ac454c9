package document

import android.os.Looper
import android.util.Base64
import app.proxy.DocumentProxy
import com.sellelor.document.DocManager
import com.sellelor.document.ui.DocPreviewActivity
import com.sellelor.onemeeting.MyApplication
import com.sellelor.router.token.ITokenProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocPreviewTest {

    private val server = MockWebServer()
    private lateinit var app: MyApplication

    private val token = object : ITokenProvider {
        override fun check(success: (String) -> Unit, fail: () -> Unit) = success("tk-1")
        override fun forceRefreshToken(success: (String) -> Unit, fail: () -> Unit) = success("tk-2")
    }

    @Before
    fun setUp() {
        server.start()
        app = RuntimeEnvironment.getApplication() as MyApplication
        DocumentProxy().initDocManager(app, 7L, 0, 4, server.url("/").toString(), server.url("/").toString(), "", token)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun openPreviewUrlOpensPreviewWithToken() {
        assertTrue(DocumentProxy().openPreviewUrl("Plan", "https://docs.example.test/s/abc", "9911"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DocPreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("Plan", intent.getStringExtra(DocPreviewActivity.EXTRA_TITLE))
        val url = intent.getStringExtra(DocPreviewActivity.EXTRA_URL)!!
        assertTrue(url, url.startsWith("https://docs.example.test/preview?p="))
        val json = String(Base64.decode(url.substringAfter("p="), Base64.NO_WRAP))
        assertTrue(json, json.contains("tk-1") && json.contains("9911"))
    }

    @Test
    fun previewUrlWithoutHostOpensNothing() {
        DocManager.openPreviewUrl("Plan", "not-a-link", "")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun docPermissionComesFromServer() {
        server.enqueue(MockResponse().setBody("{\"code\":0,\"result\":{\"confProps\":{\"cloudDocPermission\":2}}}"))
        var permission = -1
        DocManager.getDocPermission("p1", "j1") { permission = it }
        val end = System.currentTimeMillis() + 5000
        while (permission == -1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2, permission)
        assertTrue(server.takeRequest().body.readUtf8().contains("p1"))
    }
}

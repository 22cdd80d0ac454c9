package app.cast2

import com.sellelor.common.domain.Domain
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
import com.cydelix.api.API
import config.CastConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cast job, box lookup: a typed box code is sent to the meet service (a local stand-in) and its box info comes back. */
@RunWith(RobolectricTestRunner::class)
class BoxApiTest {
    private val server = MockWebServer()
    private val casServer = MockWebServer()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        ContextProvider.attachContext(app)
        PersistUtil.initDefault(app)
        server.start()
        Domain.init(app, onlineCasDomain = casServer.url("/").toString(), offlineCasDomain = casServer.url("/").toString())
        API.setMeetServiceUrl(server.url("/").toString())
    }

    @After
    fun tearDown() {
        RetrofitFactory.refreshAllInstance()
        server.shutdown()
        casServer.shutdown()
    }

    @Test
    fun boxCodeLooksUpBoxInfo() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"status":0,"result":{"boxId":"b-7","boxName":"Room A",
            "guestPassword":"123-456-789","umsUserId":42,"products":[]},"request_id":"r1"}"""))
        CastConfig.setSpc("880011")

        val rsp = BoxApi.createMeetApi().getBoxInfo()

        assertTrue(rsp.isSuccess())
        assertEquals(0, rsp.getKCode())
        assertEquals("b-7", rsp.getKData()!!.boxId)
        assertEquals(42, rsp.getKData()!!.umsUserId)
        val request = server.takeRequest()
        assertEquals("/confservice/box/getBoxInfoBySPC", request.requestUrl!!.encodedPath())
        assertTrue(request.body.readUtf8().contains("\"spc\":\"880011\""))

        // BoxApi reads the meet service URL once, so the unknown-code case runs against the same stand-in.
        server.enqueue(MockResponse().setBody("""{"status":71002,"msg":"no box","request_id":"r2"}"""))
        CastConfig.setSpc("000000")

        val unknown = BoxApi.createMeetApi().getBoxInfo()

        assertEquals(71002, unknown.getKCode())
        assertEquals(null, unknown.getKData())
    }
}

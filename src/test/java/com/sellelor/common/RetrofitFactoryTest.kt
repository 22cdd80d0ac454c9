package com.sellelor.common

import org.robolectric.RuntimeEnvironment
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.bean.KResponse
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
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
import retrofit2.http.GET

class Answer(val code: Int, val data: String?, val msg: String?) : KResponse<String> {
    override fun getKData(): String? = data
    override fun getKCode(): Int = code
    override fun getKMessage(): String? = msg
    override fun isSuccess(): Boolean = code == 0
}

@BaseUrl("https://unused.example/")
interface EchoService {
    @GET("api/echo")
    suspend fun echo(): Answer
}

@RunWith(RobolectricTestRunner::class)
class RetrofitFactoryTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val app = (RuntimeEnvironment.getApplication() as MyApplication)
        ContextProvider.attachContext(app)
        PersistUtil.initDefault(app)
        server.start()
        RetrofitFactory.addBaseUrl(EchoService::class.java, server.url("/").toString())
    }

    @After
    fun tearDown() {
        RetrofitFactory.refreshAllInstance()
        server.shutdown()
    }

    @Test
    fun callReturnsParsedResultFromTheStoredBaseUrl() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"pong","msg":"ok"}"""))

        val answer = RetrofitFactory.getService(EchoService::class.java).echo()

        assertEquals("pong", answer.kData)
        assertTrue(answer.isSuccess)
        val request = server.takeRequest()
        assertEquals("/api/echo", request.requestUrl!!.encodedPath())
        assertTrue(request.requestUrl!!.queryParameter("nonce")!!.length == 32)
    }

    @Test
    fun httpErrorMapsToItsStatusCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val error = try {
            RetrofitFactory.getService(EchoService::class.java).echo()
            null
        } catch (e: Exception) {
            ExceptionUtil.handle(e)
        }

        assertEquals(503, error!!.code)
    }
}

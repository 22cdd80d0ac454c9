package com.cydelix.sdk.join

import android.os.Looper
import com.cydelix.TangSdkApp
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.linkjoin.LinkCodeService
import com.cydelix.sdk.linkjoin.RetrofitUtils
import com.cydelix.sdk.linkjoin.bean.ConfDataRequest
import com.cydelix.service.ConfigService
import com.sellelor.common.utils.file.FileManager
import meeting.MeetingServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okio.Buffer

/**
 * Join by meeting code through the SDK facade: the meeting server (a local stand-in) answers the
 * join request, the engine stand-in answers the join.
 */
@RunWith(RobolectricTestRunner::class)
class TangInterfaceJoinTest {

    /** The meeting server, keeping the meeting 123456. */
    private val server = MeetingServerStandIn().apply { add(MeetingServerStandIn.Meeting("123456")) }.server
    private val results = mutableListOf<String>()

    private val callback = object : JoinConferenceCallback {
        override fun onJoinFailed(code: Int, msg: String) {
            results.add("failed:$code:$msg")
        }

        override fun onJoinSuccess() {
            results.add("joined")
        }
    }

    @Before
    fun setUp() {
        server.start()
        FileManager.init(RuntimeEnvironment.getApplication())
        TangSdkApp.initSdk(RuntimeEnvironment.getApplication(), brand = "gnet")
        TangInterface.setUniformDomain(ServiceHosts(uniformHostUrl = server.url("/").toString()))
    }

    @After
    fun tearDown() {
        server.shutdown()
        TangInterface.isEntering = false
    }

    private fun joinWithCode(code: String) {
        TangInterface.joinConferenceWithoutView(MeetingReq().apply {
            pcode = code
            name = "tester"
        }, callback)
        // the request runs on okhttp's thread and comes back to the main looper
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun joinByCodeReachesTheEngineAndTheListener() {
        joinWithCode("123-456")

        assertEquals(listOf("joined"), results)
        assertEquals("88", ConfigService.cmdline?.confId)
        assertEquals("/rest/conference/conference/joinConference", server.takeRequest().requestUrl.encodedPath())
    }

    @Test
    fun refusedCodeGivesTheServersErrorToTheListener() {
        joinWithCode("000")

        assertEquals(listOf("failed:50604:meeting not found"), results)
    }

    @Test
    fun anUnreachableServerGivesAFailureAndFreesTheNextJoin() {
        server.shutdown()
        joinWithCode("123-456")

        assertTrue(results.single().startsWith("failed:-1:"))
        assertFalse(TangInterface.isEntering)
    }

    @Test
    fun aLinkServiceFromRetrofitUtilsSendsItsRequestAsJson() {
        val call = RetrofitUtils.instance!!.create(LinkCodeService::class.java).getCopyConfData(ConfDataRequest("k1", "en"))

        val body = Buffer().also { call.request().body()!!.writeTo(it) }.readUtf8()
        assertEquals("""{"ukey":"k1","language":"en"}""", body)
    }
}

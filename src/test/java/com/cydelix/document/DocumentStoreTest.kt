package com.cydelix.document

import android.os.Looper
import com.cydelix.api.API
import com.cydelix.document.bean.DocumentListInfo
import com.cydelix.document.vm.DocumentStoreViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Documents in a meeting (issue 11, job 2): "my documents" in DocumentStoreActivity come from the
 * meeting service's cloud-file list; a list that fails to load shows empty.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentStoreTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        // what the SDK start does before a meeting service exists: the persisted settings and the audio routes
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(app)
        com.cydelix.sdk.audiorouter.AudioRouterManager.getInstance()
            .init(app, com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_EARPIECE, false)
        server.start()
        API.meetServiceUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun awaitList(vm: DocumentStoreViewModel): DocumentListInfo {
        val end = System.currentTimeMillis() + 10_000
        while (vm.documentListData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.documentListData.value!!
    }

    @Test
    fun storeListComesFromTheServerAndAFailedLoadShowsEmpty() {
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":{"files":[{"id":7,"title":"plan.pdf","creator":{"userId":3}}],"total":1,"page":1}}"""
        ))
        val vm = DocumentStoreViewModel()
        vm.getStoreDocList(1, "pdf")
        val list = awaitList(vm)
        assertEquals(1, list.total)
        assertEquals("plan.pdf", list.files!![0].title)

        val request = server.takeRequest()
        assertEquals("/interact/cloudfile/user/files", request.requestUrl!!.encodedPath())
        val body = JSONObject(request.body.readUtf8())
        assertEquals(1, body.getInt("startPage"))
        assertEquals("pdf", body.getJSONArray("fileType").getString(0))

        // the server fails: the list is shown empty
        server.enqueue(MockResponse().setResponseCode(500))
        val failing = DocumentStoreViewModel()
        failing.getStoreDocList(1, "")
        val empty = awaitList(failing)
        assertNotNull(empty.files)
        assertEquals(0, empty.files!!.size)
    }
}

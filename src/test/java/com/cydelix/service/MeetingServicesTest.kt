package com.cydelix.service

import com.cydelix.TangSdkApp
import com.sellelor.common.utils.file.FileManager
import com.cydelix.api.API
import com.cydelix.data.GetServerStatusReq
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IJoinService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The meeting services as the meeting screens reach them (ServiceManager), over the engine
 * stand-in and a local server.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingServicesTest {

    private val events = mutableListOf<String>()

    private val joinCallback = object : IJoinService.JoinServiceCallback {
        override fun onJoinMeetingSucceed(meetingId: Long) {
            events.add("joined")
        }

        override fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?) {
            events.add("failed:$errCode")
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        val dir = app.filesDir.absolutePath
        ServiceManager.getService<JoinService>().initEndPoint("$dir/Tang_Config_Data.json", "{}", "$dir/log")
    }

    @After
    fun tearDown() {
        ServiceManager.release()
    }

    @Test
    fun joinByKeyReachesTheEngineAndReportsSuccess() {
        ServiceManager.getService<JoinService>().joinMeeting("joinKey=abc", joinCallback)

        assertEquals(listOf("joined"), events)
        assertTrue(TangService.getInstance().meetingManager != null)
    }

    @Test
    fun emptyJoinKeyIsReportedAsAFailedJoin() {
        ServiceManager.getService<JoinService>().joinMeeting("", joinCallback)

        // the engine refuses the key, then the service reports the join that never started
        assertEquals("failed:40015", events.last())
    }

    @Test
    fun meetingApiReachesTheServerTheSettingsName() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"status\":0,\"msg\":\"ok\",\"data\":{\"serverStatus\":2}}"))
        server.start()
        try {
            API.setMeetServiceUrl(server.url("/").toString())
            val resp = runBlocking {
                ServiceManager.meetingApiService().getServerStatus(GetServerStatusReq("123456", "9001", 1))
            }
            assertEquals(2, resp.data?.serverStatus)
            val request = server.takeRequest()
            assertEquals("/confservice/conference/getServerStatus", request.requestUrl?.encodedPath())
            // the app's own request signing rides along as query parameters
            assertTrue(request.requestUrl?.queryParameter("token") != null)
            assertTrue(request.body.readUtf8().contains("\"pcode\":\"123456\""))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun pluginNotUnpackedIsUnavailableAndItsDownloadIsRefused() {
        val pluginService = ServiceManager.getService<PluginService>()
        val states = mutableListOf<PluginDownloadState>()
        pluginService.addPluginServiceCallbackList(object : PluginService.PluginServiceCallBack {
            override fun onPluginDownloadStateUpdated(plugin: PluginType, state: PluginDownloadState, progress: Int) {
                states.add(state)
            }
        })

        assertFalse(pluginService.checkAvailable(PluginType.FACE_UNITY))
        pluginService.installPlugin(PluginType.FACE_UNITY)
        assertEquals(listOf(PluginDownloadState.FAIL), states)
        assertFalse(pluginService.isDownloading(PluginType.FACE_UNITY))

        // a plugin already unpacked in the plugin folder counts as installed
        java.io.File(pluginService.getPluginDirPath(), PluginType.FACE_UNITY.id).mkdirs()
        assertTrue(pluginService.checkAvailable(PluginType.FACE_UNITY))
    }

    @Test
    fun firstSettingsWithAnEmptyNoiseLevelStillFinishLoading() {
        var initialed = false
        val callback = object : ConfigService.ConfigSyncCallBack {
            override fun onSettingInitialed() {
                initialed = true
            }
        }
        ConfigService.addSyncConfigCallback(callback)
        try {
            ConfigService.onSyncConfigChangedNew(true, "{\"common\":{\"noiseSuppressionLevel\":{\"v\":\"\"}}}", 2)
        } finally {
            ConfigService.removeSyncConfigCallback(callback)
        }

        assertTrue(initialed)
        assertEquals(2, ConfigService.audioSuppressNoiseLevel)
    }

    @Test
    fun chineseNamesAreGroupedUnderTheirPinyinLetter() {
        val user = com.cydelix.service.bean.GNetUser().apply {
            userName = "张伟"
            letters = com.sellelor.common.utils.pinyin.PinyinUtils.name2pinyin(userName)
        }
        val digits = com.cydelix.service.bean.GNetUser().apply {
            userName = "8号"
            letters = com.sellelor.common.utils.pinyin.PinyinUtils.name2pinyin(userName)
        }

        assertEquals("Z", LetterGroupNameHelper().getUserGroupName(user))
        assertEquals("#", LetterGroupNameHelper().getUserGroupName(digits))
    }
}

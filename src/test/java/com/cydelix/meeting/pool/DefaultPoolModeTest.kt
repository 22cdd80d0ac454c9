package com.cydelix.meeting.pool

import android.os.Looper
import com.cydelix.TangSdkApp
import com.cydelix.sdk.audiorouter.AudioRouterConstant
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.service.bean.GNetUser
import com.sellelor.common.utils.file.FileManager
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultPoolModeTest {

    private val pages = mutableListOf<ViewPage>()

    private val handler = object : MediaListUpdateHandler {
        override fun onMediaListChanged(config: ViewPage) {
            pages.add(config)
        }

        override fun needNotifyViewInstanceListChanged() = false

        override fun onViewInstanceListChanged(poolModeType: Int, viewPage: ViewPage) {
        }
    }

    private fun user(id: Long, name: String) = GNetUser().apply {
        userId = id
        userName = name
        index = id
    }

    @Before
    fun startSdk() {
        // the services the pool asks for need the SDK started, as the app's startup does
        FileManager.init(RuntimeEnvironment.getApplication())
        TangSdkApp.initSdk(RuntimeEnvironment.getApplication(), brand = "gnet")
        // the meeting services set the audio route up when they start
        AudioRouterManager.getInstance().init(RuntimeEnvironment.getApplication(), AudioRouterConstant.MODE_EARPIECE, false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun wallShowsTheVideoOfASecondParticipant() {
        val first = user(11, "first")
        val second = user(12, "second")
        val initializer = ViewInstanceInitializer()
        initializer.setDataSource(listOf(first, second), null,
            listOf(StreamInfo(QSStreamType.video, 101L, 11L)), false)
        val mode = DefaultPoolMode()
        mode.addUpdateHandler(handler)

        mode.initList(initializer)
        idle()
        assertEquals(listOf("first"), pages.last().mediaList.map { it.userName })

        // the engine adds the second participant's camera stream
        mode.addMedia(ViewInstance.newVideoInstance(second, 102L))
        idle()
        val wall = pages.last().mediaList
        assertEquals(listOf("first", "second"), wall.map { it.userName })
        assertEquals(listOf(101L, 102L), wall.map { it.groupId })

        // and removes it again
        mode.removeMedia(ViewInstance.newVideoInstance(second, 102L))
        idle()
        assertEquals(listOf("first"), pages.last().mediaList.map { it.userName })
    }
}

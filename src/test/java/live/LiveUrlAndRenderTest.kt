package live

import android.os.Looper
import android.view.TextureView
import app.live2.Logger2
import com.sellelor.sdk.live.room.player.config.QSLandScreenConfig
import com.sellelor.sdk.live.room.player.config.QSPortScreenConfig
import com.sellelor.sdk.live.room.player.core.IJKMediaPlayer
import com.sellelor.sdk.live.room.player.core.IJKPlayerFactory
import com.sellelor.sdk.live.room.player.url.QSRtmpSelector
import com.sellelor.sdk.live.room.player.url.QSWebrtcSelector
import com.yc.video.player.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live player's RTMP/WebRTC address choice and the render view its screen config supplies. */
@RunWith(RobolectricTestRunner::class)
class LiveUrlAndRenderTest {

    // The live SDK's start (QSLiveSDK.init) sets up its file logging first.
    @Before
    fun setUp() = Logger2.initFileLogging(RuntimeEnvironment.getApplication())

    @Test
    fun failedRtmpAddressMovesToTheEndOfTheList() {
        val selector = QSRtmpSelector()
        selector.initUrlList(listOf("rtmp://a.example.test/l", "rtmp://b.example.test/l", "rtmp://c.example.test/l"))
        assertEquals("rtmp://a.example.test/l", selector.getRecommendUrl())
        selector.downgradeRecommendUrl()
        assertEquals("rtmp://b.example.test/l", selector.getRecommendUrl())
        selector.downgradeRecommendUrl()
        selector.downgradeRecommendUrl()
        assertEquals("rtmp://a.example.test/l", selector.getRecommendUrl())
        // A new list replaces the old one instead of being appended.
        selector.initUrlList(listOf("rtmp://d.example.test/l"))
        selector.downgradeRecommendUrl()
        assertEquals("rtmp://d.example.test/l", selector.getRecommendUrl())
    }

    @Test
    fun emptyWebrtcListRecommendsNothing() {
        val selector = QSWebrtcSelector()
        selector.initUrlList(emptyList())
        selector.downgradeRecommendUrl()
        assertNull(selector.getRecommendUrl())
    }

    @Test
    fun screenConfigsLockOnlyThePortraitLiveAndRenderIntoATextureView() {
        assertTrue(QSPortScreenConfig().lockOrientation())
        assertFalse(QSLandScreenConfig().lockOrientation())

        val player = VideoPlayer<IJKMediaPlayer>(RuntimeEnvironment.getApplication())
        player.setPlayerFactory(IJKPlayerFactory.create())
        player.setRenderViewFactory(QSPortScreenConfig().renderFactory)
        player.setUrl("rtmp://live.example.test/app/stream")
        player.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.getChildAt(0) is TextureView)
        player.release()
        assertFalse((0 until player.childCount).any { player.getChildAt(it) is TextureView })
    }
}

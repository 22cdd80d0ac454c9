package live

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.player.QSPlayerCompleteView
import com.sellelor.sdk.live.room.player.QSPlayerController
import com.sellelor.sdk.live.room.player.QSPlayerErrorView
import com.sellelor.sdk.live.room.player.core.IJKMediaPlayer
import com.sellelor.sdk.live.room.player.core.IJKPlayerFactory
import com.yc.video.player.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live player as QSPlayer wires it: the QS controller with the complete and error views over a
 * player on the IJK kernel. A stream plays with both views hidden; an empty URL shows the error view.
 */
@RunWith(RobolectricTestRunner::class)
class LivePlayerStateTest {

    @Test
    fun streamPlaysAndEmptyUrlShowsErrorView() {
        val context = RuntimeEnvironment.getApplication()
        val player = VideoPlayer<IJKMediaPlayer>(context)
        player.setPlayerFactory(IJKPlayerFactory.create())
        val controller = QSPlayerController(context)
        val completeView = QSPlayerCompleteView(context)
        val errorView = QSPlayerErrorView(context)
        controller.addControlComponent(completeView)
        controller.addControlComponent(errorView)
        player.setController(controller)

        player.setUrl("rtmp://live.example.test/app/stream")
        player.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, player.playState)
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(View.GONE, completeView.visibility)

        player.setUrl("")
        player.replay(true)
        assertEquals(-1, player.playState)
        assertEquals(View.VISIBLE, errorView.visibility)
        assertTrue(errorView.findViewById<TextView>(R.id.tv_tip).text.contains("-1"))
    }
}

package com.cydelix.service

import android.app.Activity
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.meeting.InMeetingScreenTest
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.video.VideoView
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.sellelor.common.utils.helper.DisplayHelper
import com.tang.meetingsdk.QSStreamType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video wall of a joined meeting: another user's camera, or document (document service), shows up in the view pool. */
@RunWith(RobolectricTestRunner::class)
class VideoWallTest {

    private val meeting = JoinedMeeting()

    @Before
    fun setUp() {
        meeting.join()
    }

    @After
    fun tearDown() {
        meeting.leave()
    }

    private var page: ViewPage? = null

    /** The wall as the meeting screen's pool view model watches it. */
    private fun watchTheWall(): StreamService {
        val streamService = ServiceManager.getService<StreamService>()
        streamService.observerMediaListChange(object : MediaListChangeObserver {
            override fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int) {
                page = viewPage
            }
        })
        streamService.initPoolModel()
        return streamService
    }

    @Test
    fun secondUsersVideoAppearsInThePool() {
        val streamService = watchTheWall()

        meeting.engine.remoteJoin(8, "bob")
        val streamId = meeting.engine.remoteShare(8, QSStreamType.video, "cam0")

        assertTrue("page ${page?.mediaList}, mode ${streamService.getCurrentPoolMode()}, streams ${streamService.getStreamList().map { it.streamId }}", JoinedMeeting.await {
            page?.mediaList?.any { it.isVideo && it.userId == 8L && it.groupId == streamId } == true
        })
    }

    @Test
    fun anotherUsersDocumentAppearsInThePool() {
        watchTheWall()

        meeting.engine.remoteJoin(8, "bob")
        val streamId = meeting.engine.remoteShare(8, QSStreamType.document, "plan.pdf")

        assertTrue(JoinedMeeting.await { page?.mediaList?.any { it.isDocument && it.userId == 8L && it.groupId == streamId } == true })
        assertTrue(ServiceManager.getService<DocumentService>().haDocumentShare())
    }

    @Test
    fun aFailingPoolTaskLeavesTheNextOneToRun() {
        AsyncQueue.initQueue()
        var ran = false

        AsyncQueue.addAsyncTask { throw IllegalStateException("no view") }
        AsyncQueue.addAsyncTask { ran = true }

        assertTrue(JoinedMeeting.await { ran })
    }

    @Test
    fun aFloatingVideoTakesTheShapeOfItsFrames() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pool = ConstraintLayout(activity).also { activity.setContentView(it) }
        val video = VideoView(activity).apply { viewInstance = ViewInstance().apply { viewMode = 5 } }
        pool.addView(video, ConstraintLayout.LayoutParams(100, 100))
        shadowOf(Looper.getMainLooper()).idle() // attached: its surface is made

        // the engine reports a 1280x720 frame to the surface's listeners
        val surface = InMeetingScreenTest.all(video, TangGLSurfaceView::class.java).single()
        val listeners = TangGLSurfaceView::class.java.getDeclaredField("backgroundListeners").apply { isAccessible = true }.get(surface)
        (listeners as List<*>).forEach { (it as TangGLSurfaceView.RenderBackgroundInfoListener).onRenderBackgroundInfo(1280, 720) }

        // a fifth of the screen's longer side wide, in the frame's ratio
        val large = maxOf(DisplayHelper.getScreenWidth(activity), DisplayHelper.getScreenHeight(activity)) / 5
        assertTrue(JoinedMeeting.await { video.layoutParams.width == large && video.layoutParams.height == (large / (1280f / 720f)).toInt() })
    }
}

package com.cydelix.service

import android.app.Activity
import android.widget.FrameLayout
import com.cydelix.meeting.pool.custom.CustomCaptionView
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.service.bean.UserCustomizedRole
import com.tang.meetingsdk.QSStreamType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Layouts: on the in-meeting screen the host puts the data pool on stage (the meeting's config item
 * 147); the layout service turns it into the data-pool layout and the meeting's mode follows (sync mode 9). The host's
 * sync (items 72 and 131) is followed through the sync service: this attendee's screen takes the host's layout; a
 * standard layout the host made custom comes from the meeting server (custom layout service) with its own grid; in the
 * overall layout a tap swaps a share and the one shown beside it.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingLayoutTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun theHostsDataPoolOnStageSwitchesTheMode() {
        meeting.openScreen()
        assertTrue(ConfigService.currentMode?.modeType != 9)

        meeting.engine.remoteConfigDataItem(147, """{"status":1}""")

        assertTrue(await { ConfigService.currentMode?.modeType == 9 })
    }

    @Test
    fun anAttendeeFollowsTheHostsSync() {
        meeting.openScreen()
        assertFalse(ConfigService.isSyncOn())
        assertTrue(ConfigService.currentMode?.isOverallMode != true)

        hostSyncs(layout = 6) // the overall layout

        assertTrue(await { ConfigService.isSyncOn() && ConfigService.currentMode?.isOverallMode == true })
    }

    @Test
    fun aTapOnTheOverallFirstPageSwapsTheShareAndItsCompanion() {
        meeting.openScreen()
        var page: ViewPage? = null
        val streams = ServiceManager.getService<StreamService>()
        streams.observerMediaListChange(object : MediaListChangeObserver {
            override fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int) {
                page = viewPage
            }
        })
        hostSyncs(layout = 6) // the overall layout
        meeting.engine.remoteShare(8, QSStreamType.desktop, "screen")
        assertTrue(await { ConfigService.currentMode?.isOverallMode == true && page?.layout == 7 && page?.isReverse == false })

        streams.onSingleTap()

        assertTrue(await { page?.layout == 7 && page?.isReverse == true })
    }

    /** The host turns sync on and sends [layout], forced on everyone. */
    private fun hostSyncs(layout: Int, customLayoutId: Long = 0) {
        meeting.engine.remoteJoin(8, "host")
        meeting.engine.remotePowers(8, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteConfigDataItem(72, "1")
        meeting.engine.remoteConfigDataItem(131,
            """{"isLoop":false,"force":true,"layout":$layout,"list":[],"sender":{"id":8,"role":"4"},"customLayoutId":$customLayoutId}""")
    }

    @Test
    fun aHostsCustomStandardLayoutComesFromTheMeetingServer() {
        val layouts = MockWebServer()
        layouts.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.path!!.contains("layout/details")) return MockResponse().setResponseCode(404)
                // the top layout (31) names its one-screen landscape layout (32), which has the grid and background
                val info = if (request.body.readUtf8().contains("[31]"))
                    """{"id":31,"data":"{\"renderOrientation\":1,\"renderGroups\":[{\"orientation\":\"landscape\",\"screenCount\":1,\"layoutId\":\"32\"}]}"}"""
                else """{"id":32,"data":"{\"layoutId\":32,\"size\":{\"rows\":2,\"columns\":4},\"background\":\"https://example.com/stage.png\",\"children\":[]}"}"""
                return MockResponse().setBody("""{"status":0,"msg":"","data":[$info]}""")
            }
        }
        layouts.start()
        meeting.openScreen(meetServiceUrl = layouts.url("/").toString())
        var page: ViewPage? = null
        ServiceManager.getService<StreamService>().observerMediaListChange(object : MediaListChangeObserver {
            override fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int) {
                page = viewPage
            }
        })

        hostSyncs(layout = 4, customLayoutId = 31)

        assertTrue(await { page?.landscapeCustomPoolConfig?.background == "https://example.com/stage.png" })
        layouts.shutdown()
    }

    @Test
    fun aCaptionLaidOutAgainRunsOneSetOfScrollAnimations() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val caption = CustomCaptionView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(caption) })
        // the animations the main thread's animation handler drives
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        val callbacks = handler.javaClass.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }
        val running = { (callbacks.get(handler) as List<*>).count { it != null } }

        caption.layout(0, 0, 400, 100)
        val once = running()
        caption.layout(0, 0, 600, 100) // a wider width, e.g. once its image has loaded

        assertEquals(once, running())
    }
}

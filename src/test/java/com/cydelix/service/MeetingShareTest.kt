package com.cydelix.service

import com.tang.meetingsdk.bean.DesktopShareParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screen share in a joined meeting, started and stopped through the desktop share service. */
@RunWith(RobolectricTestRunner::class)
class MeetingShareTest {

    private val meeting = JoinedMeeting()

    @Before
    fun setUp() {
        meeting.join()
    }

    @After
    fun tearDown() {
        meeting.leave()
    }

    @Test
    fun screenShareStartsAndStops() {
        val share = ServiceManager.getService<DesktopShareService>()
        val desktop = ServiceManager.getService<DesktopService>()
        val events = mutableListOf<String>()
        desktop.addDesktopCallback(object : DesktopService.DesktopServiceCallBack {
            override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
                events.add("started by $uOperatorID")
            }

            override fun onDesktopShareStopped(uGroupID: Long) {
                events.add("stopped")
            }
        })

        assertTrue(share.startShareScreen(DesktopShareParam()))
        assertEquals(7L, desktop.getDesktopStream()?.sourceId)
        assertTrue(desktop.isDesktopShareBySelf())

        share.stopShareDesktop()
        assertNull(desktop.getDesktopStream())
        assertEquals(listOf("started by 7", "stopped"), events)
    }
}

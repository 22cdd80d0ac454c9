package com.cydelix.service

import com.cydelix.service.JoinedMeeting.Companion.await
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Layouts (issue 9, job 4): on the in-meeting screen the host puts the data pool on stage (the meeting's config item
 * 147); the layout service turns it into the data-pool layout and the meeting's mode follows (sync mode 9).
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
}

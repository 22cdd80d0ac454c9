package com.cydelix.meeting.live

import com.cydelix.service.JoinedMeeting
import com.cydelix.service.bean.UserCustomizedRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Live from a meeting: the live button's view model starts a live; the engine's property events make it this
 * user's running live. A host's live carries the meeting screen's pool layout (pool sync service).
 */
@RunWith(RobolectricTestRunner::class)
class MeetingLiveTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun liveStartedFromTheMeetingRuns() {
        meeting.join()
        val live = LiveViewModel()

        live.startLive()

        assertTrue(JoinedMeeting.await { live.isLiveEnable() && live.isSelfLive() })
        assertEquals(1L, live.liveStatusResult.value?.data?.second)
    }

    @Test
    fun theHostsLiveCarriesThePoolLayout() {
        meeting.openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())

        LiveViewModel().startLive()

        // the screen's pool sends its layout to the live and to the meeting (custom message to 300 and 700)
        assertTrue(JoinedMeeting.await { meeting.engine.sentCustomMessages().any { it.startsWith("[300, 700] lay001{") } })
    }
}

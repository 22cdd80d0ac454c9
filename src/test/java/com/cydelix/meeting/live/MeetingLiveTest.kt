package com.cydelix.meeting.live

import com.cydelix.service.JoinedMeeting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Live from a meeting (issue 9): the live button's view model starts a live; the engine's property events make it this user's running live. */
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
}

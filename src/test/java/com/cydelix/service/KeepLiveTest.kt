package com.cydelix.service

import android.content.Intent
import android.os.Looper
import com.cydelix.service.keeplive.KeepLiveService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Five seconds into a meeting (its screen open) the meeting service starts the keep-alive foreground service, which shows
 * its meeting notification.
 */
@RunWith(RobolectricTestRunner::class)
class KeepLiveTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun meetingStartsTheKeepAliveServiceInTheForeground() {
        meeting.openScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedService }.toList()
            .last { it.component?.className == KeepLiveService::class.java.name }
        val controller = Robolectric.buildService(KeepLiveService::class.java, Intent(started)).create().startCommand(0, 1)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        assertEquals(1, shadowOf(controller.get()).lastForegroundNotificationId)
        controller.destroy()
    }
}

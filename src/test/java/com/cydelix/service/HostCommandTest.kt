package com.cydelix.service

import android.hardware.Camera
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.video.MeetingVideoService
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera

/**
 * Host commands travel as the meeting's custom messages: on the in-meeting screen, the host's "close your
 * camera" reaches this user through the engine and the camera this user shares stops.
 */
@RunWith(RobolectricTestRunner::class)
class HostCommandTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun hostClosesThisUsersCamera() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        meeting.openScreen()
        val video = ServiceManager.getService<MeetingVideoService>()
        assertTrue(video.startVideoShare())
        assertTrue(await { video.isSelfVideoSharing() })

        meeting.engine.remoteJoin(8, "host")
        meeting.engine.remotePowers(8, 4)
        meeting.engine.remoteCustomMessage(8, """closeVideoForShare,{"userId":7,"fromUserId":8,"showTips":1}""")
        assertTrue(await { !video.isSelfVideoSharing() })
    }
}

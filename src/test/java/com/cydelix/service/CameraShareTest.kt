package com.cydelix.service

import android.Manifest
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import com.cydelix.beauty.ui.BeautyActivity
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.view.toolbar.VideoItem
import com.cydelix.tangmeeting.R
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.bean.UserCustomizedRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * The host turns the camera on from the in-meeting toolbar: the engine opens the phone's camera through the app's
 * capture class; turned off, the camera is released. The beauty screen opened from the meeting mirrors the front
 * camera (device service).
 */
@RunWith(RobolectricTestRunner::class)
class CameraShareTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private fun find(v: View): VideoItem? =
        v as? VideoItem ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** The in-meeting screen on a phone with a back and a front camera, camera allowed. */
    private fun openScreen(): InMeetingActivity {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return meeting.openScreen()
    }

    @Test
    fun cameraTurnedOnIsCapturedAndReleasedWhenTurnedOff() {
        val activity = openScreen()
        val button = find(activity.window.decorView)!!

        // as the host, who may turn the own camera on
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        button.performClick()
        assertTrue(await { meeting.engine.capturingCamera() != null })
        val camera = meeting.engine.capturingCamera()!!
        // (Robolectric's camera lists no antibanding modes: its preview does not start)
        assertFalse(shadowOf(camera).isReleased)

        Thread.sleep(1100)
        button.performClick()
        assertTrue(await { shadowOf(camera).isReleased })
    }

    @Test
    fun theBeautyScreensMirrorButtonFlipsTheFrontCamera() {
        val activity = openScreen()
        // the front camera, as the app starts with (an earlier meeting on this JVM ended on a phone without cameras)
        ConfigService.cameraId = 1
        // the toolbar's beauty item
        activity.handleBeauty()
        val beauty = Robolectric.buildActivity(BeautyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val mirror = beauty.findViewById<View>(R.id.gnet_join_mirror_camera)
        assertEquals(View.VISIBLE, mirror.visibility)

        mirror.performClick()
        val mirrored = ConfigService.isVideoMirror
        mirror.performClick()

        // each press flips the front camera's mirror from the one kept for the next meeting
        assertEquals(!mirrored, ConfigService.isVideoMirror)
    }
}

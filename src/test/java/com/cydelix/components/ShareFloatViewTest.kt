package com.cydelix.components

import android.content.Context
import android.view.WindowManager
import com.cydelix.service.DesktopShareService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.tang.meetingsdk.bean.DesktopShareParam
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating share view (issue 8, job 5): while this user shares the screen from the meeting, its stop-share float shows over other apps. */
@RunWith(RobolectricTestRunner::class)
class ShareFloatViewTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun ownScreenShareShowsTheShareFloat() {
        meeting.openScreen()
        val windows = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        assertTrue(ServiceManager.getService<DesktopShareService>().startShareScreen(DesktopShareParam()))

        assertTrue(await { Shadow.extract<ShadowWindowManagerImpl>(windows).views.any { it is QsShareFloatView } })
    }
}

package com.cydelix.common.utils

import android.Manifest
import android.telephony.TelephonyManager
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Phone status: the in-meeting screen watches phone calls; a call ringing in is reported to the engine. */
@RunWith(RobolectricTestRunner::class)
class PhoneStatusTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun aPhoneCallDuringTheMeetingIsReportedToTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        meeting.openScreen()

        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING)

        assertTrue(await { meeting.engine.phoneCallStatus() == 1L })
    }
}

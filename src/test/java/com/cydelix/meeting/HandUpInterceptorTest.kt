package com.cydelix.meeting

import android.content.Context
import android.view.View
import com.cydelix.meeting.handup.HandUpListActivity
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.ui.QSHandUpClickListener
import com.cydelix.sdk.ui.QSHandUpInterceptor
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A host app's hand-up interceptor (`QSMeetingUIConfig.handUpInterceptor`): once it approves a tap, the host app's
 * click listener hears whether this side is the host, and without one the tap goes on to the built-in hand-up flow.
 */
@RunWith(RobolectricTestRunner::class)
class HandUpInterceptorTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @After
    fun clearUiConfig() {
        TangInterface.uiConfig().handUpInterceptor = null
        TangInterface.uiConfig().handUpClickListener = null
    }

    @Test
    fun anApprovedTapGoesToTheClickListenerOrTheBuiltInFlow() {
        val activity = meeting.openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        val heard = mutableListOf<Boolean>()
        TangInterface.uiConfig().handUpInterceptor = object : QSHandUpInterceptor() {
            override fun onIntercept(context: Context) = onInterceptResult(true)
        }
        TangInterface.uiConfig().handUpClickListener = object : QSHandUpClickListener {
            override fun onClick(isHost: Boolean) {
                heard.add(isHost)
            }
        }
        val button = activity.findViewById<View>(R.id.gnet_meeting_handup_button)
        button.performClick()
        assertEquals(listOf(true), heard)

        // no click listener: the host's tap opens the raised-hands list, as without an interceptor
        TangInterface.uiConfig().handUpClickListener = null
        button.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started != null)
        assertEquals(HandUpListActivity::class.java.name, started.component!!.className)
    }
}

package com.cydelix.ready

import com.cydelix.TangSdkApp
import com.cydelix.data.JoinConferenceReq
import com.cydelix.ready.vm.ReadyFromInviteViewModel
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.R
import com.sellelor.common.utils.file.FileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Joining from an invite: a join name the server would refuse is stopped on the device, and the
 * host app's join callback gets the refusal with its message.
 */
@RunWith(RobolectricTestRunner::class)
class JoinNameCheckTest {

    private val previousCallback = TangInterface.joinMeetingCallback

    @After
    fun tearDown() {
        TangInterface.joinMeetingCallback = previousCallback
    }

    @Test
    fun aNameWithIllegalCharactersIsRefusedWithItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        // what the app start (StartupBase / MeetingSDK) sets up before the SDK
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        val answers = mutableListOf<BaseResp<String>>()
        TangInterface.joinMeetingCallback = TangCallback { answers.add(it) }

        ReadyFromInviteViewModel().getJoinStr(JoinConferenceReq().apply { name = "Tom<script>" })

        val answer = answers.single()
        assertFalse(answer.result)
        assertEquals(40012, answer.errorCode)
        assertEquals(app.getString(R.string.gnet_sdk_error_contains_illegal_characters), answer.errorMessage)
    }
}

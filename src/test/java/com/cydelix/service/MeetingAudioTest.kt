package com.cydelix.service

import com.cydelix.meeting.bean.PhoneCallBean
import com.cydelix.sdk.callback.MicrophoneCallBack
import com.cydelix.sdk.manager.DeviceManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Microphones in a joined meeting, through the audio services as the audio view model calls them. */
@RunWith(RobolectricTestRunner::class)
class MeetingAudioTest {

    private val meeting = JoinedMeeting()

    @Before
    fun setUp() {
        meeting.join()
    }

    @After
    fun tearDown() {
        meeting.leave()
    }

    @Test
    fun muteAndUnmuteSelf() {
        val audio = ServiceManager.getService<MeetingAudioService>()
        val users = ServiceManager.getService<UserService>()

        assertTrue(audio.muteSelf())
        assertEquals(GNetUser.AudioStatus.VOIP_SELF_MUTE, users.getSelf().audioStatus)

        assertTrue(audio.unMuteSelf())
        assertEquals(GNetUser.AudioStatus.VOIP_ON, users.getSelf().audioStatus)
    }

    @Test
    fun hostMutesAndUnmutesAnother() {
        val audio = ServiceManager.getService<MeetingAudioService>()
        val users = ServiceManager.getService<UserService>()
        meeting.engine.remoteJoin(8, "bob")

        assertTrue(audio.muteUser(8))
        assertEquals(GNetUser.AudioStatus.VOIP_MASTER_MUTE, users.findUser(8).audioStatus)

        assertTrue(audio.unMuteUser(8))
        assertEquals(GNetUser.AudioStatus.VOIP_ON, users.findUser(8).audioStatus)
    }

    @Test
    fun hostCallsAPhoneOut() {
        val audio = ServiceManager.getService<MeetingAudioService>()
        val calls = mutableListOf<String?>()
        ServiceManager.getService<AudioService>().addAudioServiceCallbackList(object : AudioService.AudioServiceCallBack {
            override fun onCallSuccess(phoneNumber: String?) {
                calls.add(phoneNumber)
            }
        })

        audio.phoneCall(listOf(PhoneCallBean("13800000000", "carol")))

        assertEquals(1, calls.size)
        assertTrue(ServiceManager.getService<UserService>().getOnLineUsers(false).any { it.isPhoneUser })
    }

    @Test
    fun theMicrophonesProcessingStatusReachesTheAudioListeners() {
        val audio = ServiceManager.getService<MeetingAudioService>()
        val reports = mutableListOf<Pair<Int, Int>>()
        audio.addCallback(object : MeetingAudioService.MeetingAudioServiceCallback {
            override fun onAudioApmStatusChanged(module: Int, info: Int) {
                reports.add(module to info)
            }
        })

        // the engine's microphone reports to the device manager's microphone callbacks
        @Suppress("UNCHECKED_CAST")
        val microphoneCallbacks = DeviceManager::class.java.getDeclaredField("microphoneCallBackList").apply { isAccessible = true }
            .get(TangService.getInstance().deviceManager) as List<MicrophoneCallBack>
        microphoneCallbacks.forEach { it.OnAudioApmStatusReport(1, 2) }

        assertEquals(listOf(1 to 2), reports)
    }
}

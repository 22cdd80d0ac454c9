package com.cydelix.service

import android.content.Intent
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AI subtitles turned on from the in-meeting screen open the engine's AI translation for this user's language;
 * another user's translated speech then stands in the subtitle history, a line in another language does not;
 * turning them off closes the translation.
 */
@RunWith(RobolectricTestRunner::class)
class AISubtitleTest {

    private val meeting = JoinedMeeting()

    @After
    fun tearDown() = meeting.leave()

    private fun line(dstLang: String, text: String) =
        """{"userId":8,"userName":"other","srcLang":"zh-CN","dstLang":"$dstLang",""" +
            """"srcData":{"status":1,"offset":0,"duration":0,"text":"ni hao"},"dstData":{"status":1,"offset":0,"duration":0,"text":"$text"}}"""

    @Test
    fun translatedSpeechOfAnotherUserShowsWhileSubtitlesAreOn() {
        meeting.join()
        val intent = Intent(RuntimeEnvironment.getApplication(), InMeetingActivity::class.java).putExtra("isVoiceOpen", true)
        val activity = Robolectric.buildActivity(InMeetingActivity::class.java, intent).setup().get()
        activity.handleAISubtitle()
        assertEquals("en-US", meeting.engine.aiTranslation())

        meeting.engine.remoteJoin(8, "other")
        meeting.engine.remoteAiSubtitle(8, "en-US", line("ja-JP", "konnichiwa"))
        meeting.engine.remoteAiSubtitle(8, "en-US", line("en-US", "hello"))
        assertTrue(await { activity.aiSubtitleViewModel.subtitleDataResult.value?.map { it.message } == listOf("hello") })
        assertEquals("ni hao", activity.aiSubtitleViewModel.subtitleDataResult.value!!.single().srcMessage)

        activity.handleAISubtitle()
        assertNull(meeting.engine.aiTranslation())
    }
}

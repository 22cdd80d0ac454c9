package com.cydelix.service

import com.cydelix.service.JoinedMeeting.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AI subtitles turned on from the in-meeting screen open the engine's AI translation for this user's language;
 * another user's translated speech then stands in the subtitle history, a line in another language does not;
 * turning them off closes the translation.
 */
@RunWith(RobolectricTestRunner::class)
class AISubtitleTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private fun line(dstLang: String, text: String) =
        """{"userId":8,"userName":"other","srcLang":"zh-CN","dstLang":"$dstLang",""" +
            """"srcData":{"status":1,"offset":0,"duration":0,"text":"ni hao"},"dstData":{"status":1,"offset":0,"duration":0,"text":"$text"}}"""

    @Test
    fun translatedSpeechOfAnotherUserShowsWhileSubtitlesAreOn() {
        val activity = meeting.openScreen()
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

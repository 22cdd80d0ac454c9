package com.cydelix.service

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.aisubtitle.AISubtitleContentActivity
import com.cydelix.meeting.aisubtitle.AISubtitleSettingActivity
import com.cydelix.meeting.aisubtitle.AISubtitleView
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.sdk.manager.TangService
import com.cydelix.tangmeeting.R
import org.robolectric.Robolectric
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
 * turning them off closes the translation. The subtitle view shows the lines once its content is chosen. The settings
 * page shows each value in its row, the audio as the meeting's tag shows it.
 */
@RunWith(RobolectricTestRunner::class)
class AISubtitleTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private fun line(dstLang: String, text: String, status: Int = 1) =
        """{"userId":8,"userName":"other","srcLang":"zh-CN","dstLang":"$dstLang",""" +
            """"srcData":{"status":1,"offset":0,"duration":0,"text":"ni hao"},"dstData":{"status":$status,"offset":0,"duration":0,"text":"$text"}}"""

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

    @Test
    fun aLineLeftOpenBySubtitlesOffKeepsItsTextWhenTheSpeakerGoesOn() {
        val activity = meeting.openScreen()
        activity.handleAISubtitle()
        meeting.engine.remoteJoin(8, "other")
        meeting.engine.remoteAiSubtitle(8, "en-US", line("en-US", "good", status = 0))
        // off and on again while the line is open: the next words start a line of their own
        activity.handleAISubtitle()
        activity.handleAISubtitle()
        meeting.engine.remoteAiSubtitle(8, "en-US", line("en-US", "see", status = 0))
        meeting.engine.remoteAiSubtitle(8, "en-US", line("en-US", "see you"))

        assertTrue(await { activity.aiSubtitleViewModel.subtitleDataResult.value?.map { it.message } == listOf("good", "see you") })
    }

    @Test
    fun theSubtitleViewShowsWhatItsContentSettingChooses() {
        val activity = meeting.openScreen()
        activity.handleAISubtitle()
        meeting.engine.remoteJoin(8, "other")
        meeting.engine.remoteAiSubtitle(8, "en-US", line("en-US", "let us begin"))
        meeting.engine.remoteAiSubtitle(8, "en-US", line("en-US", "thanks everyone"))
        assertTrue(await { activity.aiSubtitleViewModel.subtitleDataResult.value?.size == 2 })
        // the view's content is "none" until one is chosen: it stays hidden
        val view = activity.findViewById<AISubtitleView>(R.id.gnet_meeting_aisubtitle)
        assertEquals(View.GONE, view.visibility)

        // both languages chosen in the subtitle settings' content page: each line once, the speaker above his words
        val content = Robolectric.buildActivity(AISubtitleContentActivity::class.java).setup().get()
        try {
            val rows = content.findViewById<RecyclerView>(R.id.recycler_self)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_title).text == content.getString(R.string.gnet_aisubtitle_content_type_dual) }.performClick()
            assertTrue(content.isFinishing)
            assertTrue(await { view.visibility == View.VISIBLE })
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 1080, view.measuredHeight)
            assertEquals(listOf("other:", "let us begin", "ni hao", "other:", "thanks everyone", "ni hao"),
                shownTexts(view, 0).sortedBy { it.first }.map { it.second })
        } finally {
            // the choice is kept for later meetings: back to none
            activity.aiSubtitleViewModel.subtitleContentType = AISubtitleService.Companion.AISubtitleContentType.NONE
        }
    }

    @Test
    fun theSettingsPageShowsEachValueInItsRowAsTheTagShowsIt() {
        val activity = meeting.openScreen()
        activity.handleAISubtitle()
        // the tag's audio button turns the AI voice off: the tag says so
        activity.findViewById<View>(R.id.gnet_aisubtitle_status_audio).performClick()
        val tag = activity.findViewById<TextView>(R.id.gnet_aisubtitle_status_txt)
        assertTrue(await { tag.text == activity.getString(R.string.gnet_aisubtitle_audio_type_only_ori) })
        try {
            // the settings page shows each value inside the row tapped to change it: the tag's audio, no subtitles,
            // the phone's language to translate into, the spoken one detected
            val page = Robolectric.buildActivity(AISubtitleSettingActivity::class.java).setup().get()
            fun value(row: Int, value: Int): String {
                val shown = page.findViewById<TextView>(value)
                assertTrue(generateSequence(shown.parent) { it.parent }.contains(page.findViewById<View>(row) as ViewParent))
                return shown.text.toString()
            }
            assertEquals(tag.text, value(R.id.cl_subtitle_two_audio, R.id.tv_subtitle_audio_setting_select))
            assertEquals(page.getString(R.string.gnet_aisubtitle_content_type_none), value(R.id.cl_subtitle_two_lang, R.id.tv_subtitle_content_select))
            assertEquals("System language", value(R.id.cl_subtitle_translate_lang, R.id.tv_subtitle_translate_lang_select))
            assertEquals("Detect automatically", value(R.id.cl_subtitle_your_lang, R.id.tv_subtitle_your_lang_select))
        } finally {
            // the choice is kept for later meetings: back to both voices
            activity.aiSubtitleViewModel.audioSettingType = AISubtitleService.Companion.AISubtitleAudioListenType.DUAL
        }
    }

    @Test
    fun theSubtitleServiceMadeWhenTheEngineHasNoAssistantStartsWithoutIt() {
        meeting.join()
        // the meeting's engine managers gone, as the app's quit lets them go: the engine gives no assistant
        TangService.getInstance().release()
        ServiceManager.serviceMap.remove(AISubtitleService::class.java)

        assertEquals(emptyList<String>(), ServiceManager.getService<AISubtitleService>().getSourceLangList())
    }

    /** The texts shown in the view, each with its top in the view. */
    private fun shownTexts(view: View, top: Int): List<Pair<Int, String>> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(top to view.text.toString())
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.flatMap { shownTexts(it, top + it.top) }
        else -> emptyList()
    }
}

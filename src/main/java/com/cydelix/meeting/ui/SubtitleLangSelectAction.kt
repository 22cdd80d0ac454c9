/*
 * Opens the AI subtitle language list screen with the TARGET_SOURCE_NO_AUTO target, passing the
 * received language string through unchanged.
 */
package com.cydelix.meeting.ui

import com.cydelix.meeting.aisubtitle.AISubtitleLangListActivity

class SubtitleLangSelectAction(
    private val activity: InMeetingActivity
) : (String) -> Unit {

    override fun invoke(lang: String) {
        AISubtitleLangListActivity.start(
            activity,
            AISubtitleLangListActivity.SubtitleLangListTarget.TARGET_SOURCE_NO_AUTO,
            lang
        )
    }
}

/*
 * Starts AI subtitles through the activity, after a 300 ms pause, only when automatic subtitles
 * are switched on in the configuration.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService

class AiSubtitleAutoStartAction(
    private val activity: InMeetingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        // The flag is read after the pause.
        if (ConfigService.isAISubtitleAutoOn) {
            LogUtil.i("InMeeting", "isAISubtitleAutoOn")
            activity.handleAISubtitle()
        }
    }
}

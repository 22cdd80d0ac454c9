/*
 * Waits two seconds, cancellably, then registers a callback that shows this survey's rank dialog
 * when the meeting resumes.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.SurveyInfo
import kotlinx.coroutines.delay

internal class ShowQuestionRankDialogAction(
    private val surveyInfo: SurveyInfo
) {
    suspend fun showQuestionRankDialog() {
        delay(2000)
        RealInteraction.addInMeetingResumeObserver(block = ShowRankDialogCallback(surveyInfo)::showRankDialog)
    }
}

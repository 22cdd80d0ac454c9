/*
 * Ends a vote: clears the current answers, closes any open vote fragment and cancels any rank job.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment
import app.ui.dialog.IconToast

internal class StopVoteDialogAction(
    private val info: SurveyInfo
) {
    fun stopVote(activity: AppCompatActivity) {
        RealInteraction.interactionViewModel.answers.value?.clear()
        InteractionVoteDialogFragment.getVoteFragment()?.dismiss()
        val submittedSurveys = RealInteraction.interactionViewModel.answersBySurvey.value
        RealInteraction.rankJob?.cancel()
        // The vote-over toast appears only if no answers were recorded for this survey, including
        // when the per-survey map is unset or lacks its id.
        if (submittedSurveys == null || !submittedSurveys.containsKey(info.surveyId)) {
            IconToast.show(activity, activity.getString(R.string.vote_over), 0, null)
        }
    }
}

/*
 * Opens the audience vote dialog for a survey: records the interaction state, publishes the survey
 * to the shared view model, dismisses any open vote fragment, then shows the vote dialog.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment

internal class ShowVoteDialogAction(
    private val surveyInfo: SurveyInfo
) {
    fun showVoteDialog(activity: AppCompatActivity) {
        RealInteraction.updateInteractionState(2, 4)
        RealInteraction.interactionViewModel.surveyInfo
            .setValue(surveyInfo)
        InteractionVoteDialogFragment.getVoteFragment()?.dismiss()
        RealInteraction.getInteractionVoteDialog().show(
            activity.supportFragmentManager,
            InteractionVoteDialogFragment::class.java.simpleName
        )
    }
}

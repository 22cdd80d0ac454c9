/*
 * Opens the host question dialog for a survey: records the interaction state, publishes the survey
 * to the shared view model, dismisses any open question fragment, then shows the host vote dialog.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment

internal class ShowQuestionDialogAction(
    private val info: SurveyInfo
) {
    fun showQuestionDialog(activity: AppCompatActivity) {
        RealInteraction.updateInteractionState(1, 1)
        RealInteraction.interactionViewModel.surveyInfo
            .setValue(info)
        InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
        RealInteraction.getHostVoteDialog().show(
            activity.supportFragmentManager,
            InteractionVoteDialogFragment::class.java.simpleName
        )
    }
}

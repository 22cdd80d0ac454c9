/*
 * Shows the host vote dialog with this survey's ranking: publishes the survey to the shared view
 * model, dismisses any open question fragment and shows the dialog, leaving the interaction state
 * unchanged, unlike the question action.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment

internal class ShowRankDialogCallback(
    private val info: SurveyInfo
) {
    fun showRankDialog(activity: AppCompatActivity) {
        RealInteraction.interactionViewModel.surveyInfo
            .setValue(info)
        InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
        RealInteraction.getHostVoteDialog().show(
            activity.supportFragmentManager,
            InteractionVoteDialogFragment::class.java.simpleName
        )
    }
}

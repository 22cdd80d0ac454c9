/*
 * Ends a question round: clears the shared answer list, closes any open question fragment, cancels
 * any rank job, and shows a question-over toast.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment
import app.ui.dialog.IconToast

internal object StopQuestionDialogAction {
    fun stopQuestion(activity: AppCompatActivity) {
        RealInteraction.interactionViewModel.answers.value?.clear()
        InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
        RealInteraction.rankJob?.cancel()
        IconToast.show(activity, activity.getString(R.string.question_over), 0, null)
    }
}

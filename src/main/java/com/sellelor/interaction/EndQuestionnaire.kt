/*
 * Finishes the current questionnaire screen, then tells the user the questionnaire has ended.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.QuestionnaireActivity
import app.ui.dialog.IconToast

/**
 * The activity argument is unused; the toast targets RealInteraction.topAppCompatActivity, and the
 * message is null when that is null.
 */
internal val endQuestionnaire: (AppCompatActivity) -> Unit = {
    QuestionnaireActivity.finishCurrentActivity()
    IconToast.show(
        RealInteraction.topAppCompatActivity,
        RealInteraction.topAppCompatActivity?.getString(R.string.questionnaire_ended),
        0,
        null
    )
}

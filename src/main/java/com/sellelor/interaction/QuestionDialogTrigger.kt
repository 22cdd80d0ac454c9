/*
 * Binds one SurveyInfo to a no-argument callback that opens the question dialog through
 * RealInteraction.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.SurveyInfo

internal class QuestionDialogTrigger(
    private val info: SurveyInfo
) {

    val trigger: () -> Unit = {
        RealInteraction.triggerQuestionDialog(info)
    }
}

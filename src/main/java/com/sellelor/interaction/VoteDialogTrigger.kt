/*
 * Binds one SurveyInfo to a no-argument callback that opens the vote dialog through
 * RealInteraction.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.SurveyInfo

internal class VoteDialogTrigger(
    private val info: SurveyInfo
) {

    val trigger: () -> Unit = {
        RealInteraction.triggerVoteDialog(info)
    }
}

/*
 * Refreshes interaction state for the current conference. It first clears questionnaire state,
 * then builds a current-interaction request and an awards request from the temporary conference
 * id, the conference id and the user. It then fires the finished, active and rewards queries in
 * that order.
 */
package com.sellelor.interaction

import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.data.AwardsInteractionReq
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.ui.QuestionnaireActivity

internal suspend fun RealInteraction.queryInteraction() {
    LogUtil.i("Interaction", "queryInteraction()")
    QuestionnaireActivity.clearState()
    // The questionnaire state is cleared before these checks, so it is reset even when confInfo or
    // userInfo is missing and no query is sent.
    val confInfoVal = this@queryInteraction.confInfo ?: return
    val userInfoVal = this@queryInteraction.userInfo ?: return

    val getCurrentInteractionReq =
        CurrentInteractionReq(confInfoVal.tempConfId, confInfoVal.conferenceId, userInfoVal)

    // The awards request takes a list, here holding only the current user.
    val awardsInteractionReq =
        AwardsInteractionReq(
            confInfoVal.tempConfId,
            confInfoVal.conferenceId,
            listOf(userInfoVal)
        )

    invokeQueryFinishedInteraction()
    invokeQueryActiveInteraction(getCurrentInteractionReq)
    invokeQueryMyRewards(awardsInteractionReq)
}

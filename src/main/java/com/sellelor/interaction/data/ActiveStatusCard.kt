/*
 * Groups interaction items by kind, and wraps each item in ActiveStatus to carry its status; any
 * of these lists may be null.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.SignInfo
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.model.ThirdInteraction

/**
 * Survey, vote, question and exam all reuse SurveyInfo, and extend is the only field not wrapped
 * in a list.
 */
data class ActiveStatusCard(
    val survey: List<ActiveStatus<SurveyInfo>>?,
    val vote: List<ActiveStatus<SurveyInfo>>?,
    val sign: List<ActiveStatus<SignInfo>>?,
    val prize: List<ActiveStatus<PrizeInfo>>?,
    val question: List<ActiveStatus<SurveyInfo>>?,
    val exam: List<ActiveStatus<SurveyInfo>>?,
    val third: List<ActiveStatus<ThirdInteraction>>?,
    val extend: InteractExtend?,
)

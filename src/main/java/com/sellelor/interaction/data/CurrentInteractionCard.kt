/*
 * Lists current interaction items by kind without the per-item status, and any list may be null.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.QuestionInfo
import com.sellelor.interaction.model.SignInfo
import com.sellelor.interaction.model.SurveyInfo

/**
 * Questions use QuestionInfo here, not SurveyInfo as in ActiveStatusCard.
 */
data class CurrentInteractionCard(
    val survey: List<SurveyInfo>?,
    val vote: List<SurveyInfo>?,
    val sign: List<SignInfo>?,
    val prize: List<PrizeInfo>?,
    val question: List<QuestionInfo>?,
)

/*
 * Pairs a survey id with one user as a request.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class RankUserReq(
        val surveyId: Long,
        val userInfo: UserInfo
)

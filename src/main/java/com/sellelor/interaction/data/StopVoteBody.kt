package com.sellelor.interaction.data

/**
 * stop 投票请求body
 *
 */
data class StopVoteBody(
    val surveyId: Long = 0            //投票id
)

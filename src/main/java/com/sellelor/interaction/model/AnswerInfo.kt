package com.sellelor.interaction.model

/**
 * Description: 答案信息
 *
 */
data class AnswerInfo(

    // 考试、问题卡片的ID
    val surveyId: Long,

    // 答题的用户信息
    val userInfo: UserInfo,

    // 答案列表
    val answerList: List<Answer>
)

package com.sellelor.interaction.model

/**
 * Description: 答案信息
 *
 */
data class Answer(

    // 互动卡片ID
    val questionId: Int,

    // 分值
    val score: Int,

    // 是否正确（0：错误 1：正确）
    val right: Int,

    // 答案索引
    val answerIndex: List<Int>
)

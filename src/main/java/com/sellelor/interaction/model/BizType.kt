package com.sellelor.interaction.model

/**
 * Values skip 8–9 and 12–127. THIRD is 128, the same number as ActionType.THIRD_START.
 */
object BizType {
    // 提问
    const val QUESTION: Int = 1
    // 投票
    const val VOTE: Int = 2
    // 抽奖
    const val PRIZE: Int = 3
    // 签到
    const val SIGN: Int = 4
    // 红包
    const val RED_PACKET: Int = 5
    // 奖励
    const val REWARD: Int = 6
    // 表情
    const val EMOJI: Int = 7

    // 问卷
    const val QUESTIONNAIRE: Int = 10
    // 考试
    const val EXAMINATION: Int = 11

    // 第三方应用交互
    const val THIRD: Int = 128
}

package com.sellelor.interaction.model

/**
 * Each code is a plain Int, so values must stay unique and fixed. They are not declared in numeric
 * order: STOP_VOTE is 6 and COMMIT_VOTE is 5. The numbers 17–21 and 32–39 are unused, and
 * PRIZE_SPLIT_RESULT (40) is declared after the third-party block (128–130).
 */
object ActionType {

    // 开始问题
    const val START_QUESTION: Int = 1
    // 提交答案
    const val COMMIT_ANSWER: Int = 2
    // 结束问题
    const val STOP_QUESTION: Int = 3
    // 开始投票
    const val START_VOTE: Int = 4
    // 结束投票
    const val STOP_VOTE: Int = 6
    // 提交投票
    const val COMMIT_VOTE: Int = 5
    // 开始抽奖
    const val START_PRIZE: Int = 7
    // 抽奖结果
    const val PRIZE_RESULT: Int = 8
    // 开始签到
    const val START_SIGN: Int = 9
    // 签到信息
    const val SIGN_INFO: Int = 10
    // 结束签到
    const val STOP_SIGN: Int = 11
    // 发送红包
    const val SEND_RED_PACKET: Int = 12
    // 领取红包
    const val RECEIVE_RED_PACKET: Int = 13
    // 颁发星星
    const val GIVE_STAR: Int = 14
    // 颁发皇冠
    const val GIVE_CROWN: Int = 15
    // 表情交互
    const val EMOJI: Int = 16
    // 开始问卷
    const val START_QUESTIONNAIRE: Int = 22
    // 问卷结果
    const val SUBMIT_QUESTIONNAIRE: Int = 23
    // 结束问卷
    const val STOP_QUESTIONNAIRE: Int = 24
    // 发布问卷
    const val RELEASE_QUESTIONNAIRE: Int = 25
    // 结束发布问卷
    const val STOP_RELEASE_QUESTIONNAIRE: Int = 26
    // 开始考试
    const val START_EXAMINATION: Int  = 27
    // 提交答案
    const val SUBMIT_EXAMINATION: Int = 28
    // 结束考试
    const val STOP_EXAMINATION: Int = 29
    // 发布考试
    const val RELEASE_EXAMINATION: Int = 30
    // 停止发布考试
    const val STOP_RELEASE_EXAMINATION = 31

    /**====================== 第三方应用交互 ======================**/
    // 第三方交互开始
    const val THIRD_START = 128
    // 第三方交互结束
    const val THIRD_END = 129
    // 第三方自定义消息
    const val THIRD_CUSTOM = 130
    /**====================== 第三方应用交互 ======================**/

    // 分红结果
    const val PRIZE_SPLIT_RESULT: Int = 40
}

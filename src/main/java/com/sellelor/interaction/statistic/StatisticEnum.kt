package com.sellelor.interaction.statistic

/**
 * Each constant carries the lowercase string key that identifies its counter in keyName.
 */
enum class StatisticEnum(val keyName: String) {
    SIGN_NUM("sign_num"), //签到
    SURVEY_NUM("survey_num"), //投票
    VOTE_NUM("vote_num"), //表决
    ENVELOPE_NUM("envelope_num"), //红包
    PRIZE_NUM("prize_num"), //奖品
    EXAM_NUM("exam_num"), //考试
    QUESTIONNAIRE_NUM("questionnaire_num") //调查问卷
}

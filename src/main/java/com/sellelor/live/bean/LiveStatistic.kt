/*
 * Enumerates seven interactive activity kinds: sign, survey, vote, envelope, prize, exam and
 * questionnaire.
 */
package com.sellelor.live.bean

enum class LiveStatistic {
    SIGN,
    SURVEY,
    VOTE,
    ENVELOPE,
    PRIZE,
    EXAM,
    QUESTIONNAIRE
}

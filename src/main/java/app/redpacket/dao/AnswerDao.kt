package app.redpacket.dao

import app.model2.AnswerEntity

/**
 * The answers the user gave to a survey's questions.
 */
interface AnswerDao {
    fun insert(answerEntity: AnswerEntity)
    fun getAnswer(accId: String, surveyId: String, questionId: Int): AnswerEntity?
    fun getAnswers(accId: String, surveyId: String, questionId: Int): AnswerEntity?
}

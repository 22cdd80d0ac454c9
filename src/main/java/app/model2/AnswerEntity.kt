/*
 * Holds one stored answer value for a survey question.
 */
package app.model2

data class AnswerEntity(val uid: Long = 0, val accId: String = "", val surveyId: String = "", val questionId: Int = 0, val value: String = "")

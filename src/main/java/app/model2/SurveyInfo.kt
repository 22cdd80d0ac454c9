/*
 * Identifies a survey by its numeric id only.
 */
package app.model2

data class SurveyInfo(
    val surveyId: Long
)

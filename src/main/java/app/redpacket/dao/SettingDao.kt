package app.redpacket.dao

import app.model2.SurveyInfo

/**
 * Surveys whose start prompt was already shown.
 */
interface SettingDao {
    fun saveSurveyInfo(surveyInfo: SurveyInfo)
    fun findBySurveyId(surveyId: Long): SurveyInfo?
}

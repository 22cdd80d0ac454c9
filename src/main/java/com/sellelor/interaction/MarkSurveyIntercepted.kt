/*
 * Saves a survey record by id in the settings database.
 */
package com.sellelor.interaction

import com.sellelor.interaction.db.InteractionDatabaseManager
import app.model2.SurveyInfo as SurveyInfo2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.markSurveyIntercepted(surveyId: Long) {
    // Nothing is saved when the setting DAO is null.
    InteractionDatabaseManager.getSettingDao()?.saveSurveyInfo(SurveyInfo2(surveyId))
}

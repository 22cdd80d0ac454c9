/*
 * Subclassing TypeToken lets Gson keep the generic type CustomData<SurveyInfo> for survey end
 * data.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.SurveyInfo
import com.google.gson.reflect.TypeToken

class SurveyEndTypeToken: TypeToken<CustomData<SurveyInfo>>()

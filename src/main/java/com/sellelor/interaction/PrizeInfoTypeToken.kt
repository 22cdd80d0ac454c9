/*
 * Subclassing TypeToken lets Gson keep the generic type CustomData<PrizeInfo> when parsing.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.PrizeInfo
import com.google.gson.reflect.TypeToken

class PrizeInfoTypeToken: TypeToken<CustomData<PrizeInfo>>()

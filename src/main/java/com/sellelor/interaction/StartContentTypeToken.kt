package com.sellelor.interaction

import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.InteractionStartContent
import com.google.gson.reflect.TypeToken

/**
 * Type token for parsing CustomData<InteractionStartContent>
 */
class StartContentTypeToken: TypeToken<CustomData<InteractionStartContent>>()

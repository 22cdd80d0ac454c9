/*
 * Subclassing TypeToken lets Gson keep the full generic type CustomData<InteractionCustomContent>
 * when parsing.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.InteractionCustomContent
import com.google.gson.reflect.TypeToken

class CustomContentTypeToken: TypeToken<CustomData<InteractionCustomContent>>()

/*
 * Payload of a custom message, with its content kept as untyped Gson JSON.
 */
package com.cydelix.interact.third.data

import com.google.gson.JsonObject

data class CustomData(val from: SimpleUserInfo?,
                      val action: Int?,
                      val bizType: Int?,
                      val content: JsonObject?)

/*
 * Wraps custom data; isInteractionType is true only when type equals 1.
 */
package com.cydelix.interact.third.data

data class CustomMessage(
        val data: CustomData?,
        val type: Int?) {
    val isInteractionType: Boolean get() = type == 1
}

/*
 * Holds nullable interaction fields: float-window flag and icon URL, response URL, uuid and extra
 * data.
 */
package com.cydelix.interact.third.data

data class ThirdInteractionInfo (
    val isFloatWindow: Boolean?,
    val responseUrl: String?,
    val uuid: String?,
    val floatWindowIconUrl: String?,
    val expandData: String?

)

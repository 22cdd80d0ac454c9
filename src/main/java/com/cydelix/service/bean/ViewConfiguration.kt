/*
 * Holds view display settings: both flags default to true, and the data view name color defaults
 * to null, meaning none is given.
 */
package com.cydelix.service.bean

data class ViewConfiguration(
    val isVideoViewShowBorder: Boolean = true,
    val isDataViewNameSupportSkin: Boolean = true,
    val dataViewNameColor: Int? = null,
)

/*
 * Groups three watermark settings as immutable integers with value-based equality and copy.
 */
package com.cydelix.document.bean

data class Setting(
    val watermark: Int,
    val watermarkContent: Int,
    val watermarkOpacity: Int
)

/*
 * Marks a layout as custom or not, with an optional Int type.
 */
package com.cydelix.meeting.bizeditor.data

data class LayoutCategory(
    val isCustom: Boolean,
    val type: Int?
)

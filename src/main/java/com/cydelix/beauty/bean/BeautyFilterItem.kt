/*
 * Describes one filter, with min, max and default kept as strings rather than numbers.
 */
package com.cydelix.beauty.bean

data class BeautyFilterItem(
    val id: String,
    val platformId: String,
    val cover: String,
    val min: String,
    val max: String,
    val default: String
)

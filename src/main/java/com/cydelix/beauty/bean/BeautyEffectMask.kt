/*
 * Immutable record holding a mask's id, platform id and cover string.
 */
package com.cydelix.beauty.bean

data class BeautyEffectMask(
    val id: String,
    val platformId: String,
    val cover: String
)

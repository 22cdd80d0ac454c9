/*
 * Immutable record holding a sticker's id, platform id and cover string.
 */
package com.cydelix.beauty.bean

data class BeautyEffectSticker(
    val id: String,
    val platformId: String,
    val cover: String
)

/*
 * Root of the beauty config parsed from assets by BeautyConfig.data.
 */
package com.cydelix.beauty.bean

data class BeautyData(
    val virtual_bg: List<BeautyBackgroundGroup>,
    val beauty: BeautyBeautifyData,
    val VFX: BeautyEffectData
)

/*
 * Effect section of the beauty config: sticker, mask and gesture entries.
 */
package com.cydelix.beauty.bean

data class BeautyEffectData(
    val sticker: List<BeautyEffectSticker>,
    val mask: List<BeautyEffectMask>,
    val gesture: List<BeautyEffectGesture>
)

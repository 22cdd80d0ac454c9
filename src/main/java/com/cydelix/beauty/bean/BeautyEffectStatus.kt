package com.cydelix.beauty.bean

/**
 * Saved effect selection; null when no effect is chosen.
 */
data class BeautyEffectStatus(
    var selectedId: String? // 选中的特效id
)

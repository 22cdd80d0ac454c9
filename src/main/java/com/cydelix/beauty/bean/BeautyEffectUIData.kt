/*
 * Mutable row model for an effect list, where type takes one of the TYPE constants.
 */
package com.cydelix.beauty.bean

data class BeautyEffectUIData(
    var type: Int,
    var id: String? = null,
    var name: String? = null,
    var cover: String? = null,
    var isSelected: Boolean = false,
    var isLast: Boolean = false
) {
    /**
     * Read-only aliases that return cover and name unchanged.
     */
    val imgPath: String? get() = cover

    val title: String? get() = name

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_TITLE = 1
        const val TYPE_PASTER = 2
        const val TYPE_MASK = 3
        const val TYPE_GESTURE = 4
    }
}

/*
 * Mutable row model for the filter list, where type takes one of the TYPE constants; unlike the
 * filter item, max, default and current value are floats that start at zero.
 */
package com.cydelix.beauty.bean

data class BeautyFilterUIData(
    var type: Int,
    var id: String? = null,
    //滤镜特效在底层的id
    var platformId: String? = null,
    var title: String? = null,
    var cover: String? = null,
    var isSelected: Boolean = false,
    var last: Boolean = false,
    //滤镜特效的最大值
    var max: Float = 0f,
    //滤镜特效的默认值
    var default: Float = 0f,
    //滤镜特效的当前值
    var value: Float = 0f
) {
    val imgPath: String? get() = cover

    val isLast: Boolean get() = last

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_TITLE = 1
        const val TYPE_FILTER = 2
        /**
         * String constant that sits beside the type codes but is not one of them.
         */
        const val FILTER_ORIGIN = "origin"
    }
}

package com.cydelix.degelate.base

/**
 * 用于对交互功能视图的数据传递
 */
data class InteractionViewConfig(
    var visible: Boolean,
    var imgRes: Int = -1,
    var imgUrl: String?,
    var tipString: CharSequence,
    var tipTextVisible: Boolean
)

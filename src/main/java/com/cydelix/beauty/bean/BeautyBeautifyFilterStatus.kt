package com.cydelix.beauty.bean

/**
 * Saved intensity of one filter, keyed by the filter's platform id.
 */
data class BeautyBeautifyFilterStatus(
    var filterId: String?, // 滤镜id
    var value: Float // 滤镜强度
)

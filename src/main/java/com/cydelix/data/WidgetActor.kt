package com.cydelix.data

/**
 * Distinct Int codes 0 to 4; keep them unique when adding roles.
 */
object WidgetActor {
    const val DEFAULT = 0
    const val SHARE = 1 //共享者
    const val HOST = 2 // 主持人
    const val MAIN_SPEAKER = 3 //主讲人
    const val SPEAKER = 4 //演讲者
}

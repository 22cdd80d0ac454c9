package com.cydelix.barrage.util

/**
 * 弹幕展示方式: rolling over the video, or a list beside it.
 */
enum class LiveBarrageType {
    BARRAGE_ROLL,
    BARRAGE_LIST
}

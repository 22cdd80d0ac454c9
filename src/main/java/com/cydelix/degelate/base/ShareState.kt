package com.cydelix.degelate.base

/**
 * Set through IShareItem.onShareStateChanged; NONE is the idle state.
 */
enum class ShareState {
    STARTED, // 已共享
    NONE; // 无共享状态
}

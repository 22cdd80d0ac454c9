package com.cydelix.degelate.base

/**
 * These states reach IHandUpItem through onHandUpStateChanged.
 */
enum class HandUpButtonState {
    STATE_NONE, // 已发言
    STATE_HAND_UP, // 指示自己序号
    STATE_SPEAKING, // 下麦发言
    STATE_FORBIDDEN; // 指示是否禁用，按钮变灰，监听

}

package com.cydelix.degelate.base

/**
 * 直播按钮状态
 */
enum class LiveButtonMode {

    /**
     * Chosen through ILiveButtonView.setLiveButtonMode, whose default ignores it.
     */
    STATUS, // 直播状态 倒计时/非直播模式 小窗口
    CONTROL // 控制模式 大窗口
}

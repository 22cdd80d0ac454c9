package com.cydelix.service.video

/**
 * Three states, with NO_AUTH kept separate from CLOSE.
 */
enum class VideoStatus {
    ON,  // 开启
    CLOSE, // 关闭
    NO_AUTH // 未授权
}

package com.cydelix.service.bean

/**
 * 参会人视频状态：关闭、显示、隐藏、同步
 */
enum class VideoState {
    OFF, SHOW, HIDE, SYNC
}

package com.cydelix.videosdk

/**
 * 视频类型
 */
enum class QSVideoType {

    VIDEO, // 普通视频
    /**
     * With LIVE, QSVideoViewPager skips preloading and plays the raw URL.
     */
    LIVE // 直播流
}

package com.sellelor.sdk.live.room.bean

/**
 * Description: 直播分享的页面位置
 */
enum class LiveShareLocation {
    /**
     * Passed to onShareStart to say which page started the share.
     */
    ROOM,       // 直播中
    POSTER      // 直播分享海报
}

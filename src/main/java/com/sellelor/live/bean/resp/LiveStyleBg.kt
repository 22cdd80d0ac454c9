package com.sellelor.live.bean.resp

/**
 * 直播背景图
 */
class LiveStyleBg {
    /**
     * 背景内容 可能是图片url
     */
    var bg: String = ""
}

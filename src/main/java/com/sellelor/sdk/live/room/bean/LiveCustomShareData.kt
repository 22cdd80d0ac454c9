package com.sellelor.sdk.live.room.bean

/**
 * Description: 自定义分享操作的Item
 */
class LiveCustomShareData {
    /**
     * 分享选项的名字
     */
    var customTitle: String? = null

    /**
     * 分享选项的名字的资源ID
     */
    var customTitleRes: Int? = null

    /**
     * 分享选项的图标链接
     */
    var customIconUrl: String? = null

    /**
     * 分享选项的图标的资源ID
     */
    var customIconRes: Int? = null

    /**
     * 分享选项的Key
     */
    var customKey: String? = null
}

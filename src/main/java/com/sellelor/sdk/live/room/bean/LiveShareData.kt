package com.sellelor.sdk.live.room.bean

/**
 * Description: 分享操作的Item
 */
class LiveShareData {
    /**
     * 分享操作的类型
     */
    var type: LiveShareType = LiveShareType.LINK

    /**
     * 是否启用该分享操作Item
     */
    var enable: Boolean = true

    /**
     * 分享选项的名字
     */
    var title: String? = null

    /**
     * 分享选项的名字的资源ID
     */
    var titleRes: Int? = null

    /**
     * 分享选项的图标链接
     */
    var iconUrl: String? = null

    /**
     * 分享选项的图标的资源ID
     */
    var iconRes: Int? = null

    /**
     * 分享选项的Key
     */
    var customKey: String? = null
}

/*
 * Int codes for kinds of content; PLACE_HOLDER (-2) lies outside the listed codes.
 */
package com.cydelix.service.bean

object SyncInfoType {
    // 1:人像，2:桌面，3:白板，9:文档，-1.头像
    const val VIDEO = 1
    const val DESKTOP = 2
    const val WHITEBOARD = 3
    const val DOCUMENT = 9
    const val AVATAR = -1

    //占位符
    const val PLACE_HOLDER = -2
}

/*
 * Int constants for the live mode, where -1 stands for no value.
 */
package com.cydelix.service.bean

object LiveMode {
    /**
     * 直播默认值
     */
    const val NONE = -1

    /**
     * 正常直播
     */
    const val NORMAL = 0

    /**
     * 测试直播
     */
    const val TEST = 1
}

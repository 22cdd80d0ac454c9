/*
 * Long codes for live actions and states: 0 means no value, 1 to 6 are regular actions, and -1
 * marks a stream error.
 */
package com.cydelix.service.bean

object LiveStatus {
    /**
     * 直播默认值
     */
    const val NONE = 0L

    /**
     * 直播开始
     */
    const val START = 1L

    /**
     * 直播版面切换
     */
    const val CHANGE_LAYOUT = 2L

    /**
     * 直播状态查询
     */
    const val QUERY = 3L

    /**
     * 停止直播
     */
    const val STOP = 4L

    /**
     * 暂停直播
     */
    const val PAUSE = 5L

    /**
     * 取消暂停直播
     */
    const val RESUME = 6L

    /**
     * 直播推流异常
     */
    const val EXCEPTION = -1L
}

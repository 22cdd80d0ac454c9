package com.sellelor.sdk.live.room.delegate

/**
 * 直播间成员人数展示view接口定义
 */
interface ILiveMemberView {
    /**
     * 更新观众人数
     *
     * @param count 观众人数
     */
    fun updateOnlineCount(count: Long)

    /**
     * 更新累计观众数
     *
     * @param count 观众总数
     */
    fun updateViewedCount(count: Long)

    /**
     * 更新观众人数的类型
     *
     * @param type 观众人数的类型
     */
    fun updateViewerType(type: LiveViewerType)

    /**
     * 更新虚拟人数
     *
     * @param count 虚拟人数
     */
    fun updateVirtualCount(count: Long)

    /**
     * 更新观众数是否可见
     *
     * @param enable 是否可见
     */
    fun updateViewerVisible(enable: Boolean)

    /**
     * 是否是从直播间进的直播
     */
    fun isFromLiveRoom(): Boolean
}

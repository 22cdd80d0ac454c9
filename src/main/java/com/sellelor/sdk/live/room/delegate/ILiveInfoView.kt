package com.sellelor.sdk.live.room.delegate

import com.sellelor.common.base.IBaseClickItem

/**
 * 直播间信息展示view接口定义
 */
interface ILiveInfoView : IBaseClickItem {
    /**
     * 展示view
     */
    fun show()

    /**
     * 隐藏view
     */
    fun hide()

    /**
     * 更新标题
     *
     * @param title 标题
     */
    fun updateTitle(title: String)

    /**
     * 更新直播头像
     *
     * @param iconUrl 头像
     */
    fun updateIcon(iconUrl: String)

}

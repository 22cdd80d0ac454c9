package com.sellelor.sdk.live.room.component.announcement

import com.sellelor.common.base.IBaseClickItem

/**
 * @brief 公告控制面板View
 */
internal interface IAnnouncementView : IBaseClickItem {
    /**
     * 群公告开关切换回调
     *
     * @param[enable] 是否可用
     */
    fun onAnnouncementEnable(enable: Boolean)
}

package com.sellelor.sdk.live.room.component.barrage

import com.sellelor.common.base.IBaseClickItem

/**
 * 直播间弹幕开关按钮
 */
interface IBarrageView : IBaseClickItem {
    /**
     * 弹幕开关切换回调
     *
     * @param[enable] 是否可用
     */
    fun onBarrageChanged(enable: Boolean)
}

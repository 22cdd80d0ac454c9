package com.cydelix.meeting.shell.live.delegate.base

import com.sellelor.common.base.IBaseClickItem

/**
 * 会议室-直播基础功能-禁言会中人员
 */
interface ILiveMuteView : IBaseClickItem {
    /**
     * 改变禁言选项样式
     * @param enable 样式状态
     */
    fun onMuteEnable(enable: Boolean)

    /**
     * 改变禁言状态显示
     * @param mute 禁言状态
     */
    fun onMuteStateChanged(mute: Boolean)
}

package com.cydelix.meeting.shell.live.delegate.base

import com.sellelor.common.base.IBaseClickItem

/**
 * 会议室-直播基础功能-踢出会中人员
 */
interface ILiveKickView : IBaseClickItem {
    /**
     * 改变踢出会议选项样式
     * @param enable 样式状态
     */
    fun onKickEnable(enable: Boolean)
}

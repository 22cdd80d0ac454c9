/*
 * Clickable item told when the live channel number changes.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

/**
 * 直播频道
 */
interface ILiveChannelItem : IBaseClickItem {
    fun onLiveChannelChanged(liveChannel: Int)
}

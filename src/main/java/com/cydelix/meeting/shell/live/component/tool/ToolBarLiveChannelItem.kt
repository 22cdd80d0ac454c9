/*
 * Toolbar item for the live channel: it starts with the channel label and default icon, then swaps
 * icons as the channel number changes.
 */
package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import com.cydelix.degelate.base.ILiveChannelItem
import com.cydelix.meeting.shell.R

class ToolBarLiveChannelItem : LiveHostToolBarItem, ILiveChannelItem {


    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initData() {
        setData(LiveHostToolBarItem.QsLiveToolModel(context.getString(R.string.gnet_live_host_tool_live_channel), R.drawable.gnet_ic_live_host_channel))
    }

    override fun onLiveChannelChanged(liveChannel: Int) {
        // Only 1 and 2 change anything: 1 restores the icon set in initData, 2 picks the second
        // icon, and any other value keeps the current model.
        when (liveChannel) {
            1 -> setData(LiveHostToolBarItem.QsLiveToolModel(context.getString(R.string.gnet_live_host_tool_live_channel), R.drawable.gnet_ic_live_host_channel))
            2 -> setData(LiveHostToolBarItem.QsLiveToolModel(context.getString(R.string.gnet_live_host_tool_live_channel), R.drawable.gnet_ic_live_host_channel_2))
        }
    }
}

/*
 * Toolbar switch item with a fixed label and icon that is visible only while video is on, driven
 * by video state callbacks.
 */
package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.shell.R

class ToolBarSwitchItem : LiveHostToolBarItem, IVideoItem {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initData() {
        setData(LiveHostToolBarItem.QsLiveToolModel(context.getString(R.string.gnet_live_host_more_switch), R.drawable.gnet_ic_live_host_switch))
    }

    override fun onVideoStateChanged(videoState: VideoState) {
        // Every state other than ON, including NO_AUTHORITY, uses GONE, so the item also gives up
        // its layout space.
        container.visibility = if (videoState == VideoState.ON) View.VISIBLE else View.GONE
    }
}

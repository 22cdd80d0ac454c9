/*
 * Toolbar item for sharing that sets a fixed label and share icon once in initData and never
 * changes them afterwards.
 */
package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import com.cydelix.meeting.shell.R

class ToolBarShareItem : LiveHostToolBarItem {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initData() {
        setData(LiveHostToolBarItem.QsLiveToolModel(context.getString(R.string.gnet_live_host_more_share), R.drawable.gnet_ic_live_host_share))
    }
}

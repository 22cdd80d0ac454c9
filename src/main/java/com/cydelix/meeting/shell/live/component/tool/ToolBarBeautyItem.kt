package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import com.cydelix.meeting.shell.R

class ToolBarBeautyItem : LiveHostToolBarItem {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initData() {
        setData(QsLiveToolModel(context.getString(R.string.gnet_beauty), R.drawable.gnet_ic_live_host_beauty))
    }
}

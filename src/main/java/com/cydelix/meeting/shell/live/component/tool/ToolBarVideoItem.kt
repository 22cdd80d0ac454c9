/*
 * Toolbar video toggle whose label and icon follow the video state: it offers to open video while
 * video is off and to close it while it is on.
 */
package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.shell.R

class ToolBarVideoItem : LiveHostToolBarItem, IVideoItem {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Starts with the off model, the same one OFF and NO_AUTHORITY set later, until the first
     * state callback arrives.
     */
    override fun initData() {
        setData(QsLiveToolModel(context.getString(R.string.gnet_live_host_more_video_open), R.drawable.gnet_ic_live_host_toolbar_video_off))
    }

    override fun onVideoStateChanged(videoState: VideoState) {
        // NO_AUTHORITY shows the same off model as OFF; any state not listed leaves the current
        // model untouched.
        when (videoState) {
            VideoState.NO_AUTHORITY    -> {
                setData(QsLiveToolModel(context.getString(R.string.gnet_live_host_more_video_open), R.drawable.gnet_ic_live_host_toolbar_video_off))
            }
            VideoState.ON              -> setData(QsLiveToolModel(context.getString(R.string.gnet_live_host_more_video_close), R.drawable.gnet_ic_live_host_toolbar_video_on))
            VideoState.OFF             -> setData(QsLiveToolModel(context.getString(R.string.gnet_live_host_more_video_open), R.drawable.gnet_ic_live_host_toolbar_video_off))
            else                       -> {}
        }
    }
}

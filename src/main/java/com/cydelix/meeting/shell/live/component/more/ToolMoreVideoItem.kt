/*
 * A more-menu item that mirrors the local video state. It starts in the off look, then swaps its
 * icon and label each time onVideoStateChanged is called.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet

import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.shell.R

/**
 * 本地视频
 */
class ToolMoreVideoItem constructor(
    context: Context, attrs: AttributeSet? = null
) : LiveHostToolMoreItemView(context, attrs), IVideoItem {

    /**
     * Starts in the off look so the item reads correctly before any video state has been reported.
     */
    override fun initData() {
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_video_off)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_video_open)
    }

    override fun onVideoStateChanged(videoState: VideoState) {
        // Any state other than the three handled here leaves the current icon and text unchanged.
        when (videoState) {
            VideoState.ON -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_video_on)
                itemTextView.text = context.getString(R.string.gnet_live_host_more_video_close)
            }
            // A missing permission shows the same look as video off, so the label still offers to
            // open video.
            VideoState.OFF,
            VideoState.NO_AUTHORITY -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_video_off)
                itemTextView.text = context.getString(R.string.gnet_live_host_more_video_open)
            }
            else -> {
            }
        }
    }

}

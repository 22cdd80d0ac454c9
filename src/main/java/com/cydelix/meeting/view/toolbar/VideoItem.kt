/*
 * Updates a video toolbar item's icon and label from the state reported through IVideoItem, using
 * the image and text views of its ToolBarItem base.
 */
package com.cydelix.meeting.view.toolbar

import android.content.Context

import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.tangmeeting.R

/**
 * @Description : video item
 */
class VideoItem(context: Context,
                toolBarItemData: ToolBarItemData) : ToolBarItem(context, toolBarItemData), IVideoItem {

    override fun onVideoStateChanged(videoState: VideoState) {
        // The label names the action a tap offers: closing video while it is on, otherwise opening
        // it.
        when (videoState) {
            VideoState.ON -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_video_on)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_video_close)
            }

            VideoState.OFF -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_video_off)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_video_open)
            }

            // Without authority the item looks exactly like OFF, still offering to open video.
            VideoState.NO_AUTHORITY -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_video_off)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_video_open)
            }
        }
    }
}

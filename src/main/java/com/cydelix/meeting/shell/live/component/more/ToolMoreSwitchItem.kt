/*
 * An entry with a fixed icon and label that is shown only while video is ON. Any other video state
 * hides it.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper

import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreSwitchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
        IVideoItem {

    @CallSuper
    override fun initData() {
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_switch)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_switch)
    }

    /**
     * Every state other than ON, including any future one, hides the inner container. The outer
     * view is left unchanged.
     */
    override fun onVideoStateChanged(videoState: VideoState) {
        if (videoState == VideoState.ON) {
            itemContainer.visibility = View.VISIBLE
        } else {
            itemContainer.visibility = View.GONE
        }
    }
}

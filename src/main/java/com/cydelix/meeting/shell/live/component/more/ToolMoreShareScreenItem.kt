/*
 * An entry whose icon and label follow the share state, switching between an idle look and a
 * started look. initData reuses the state handler with NONE, so the startup look and the idle look
 * always come from one place.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.cydelix.degelate.base.IShareItem
import com.cydelix.degelate.base.ShareState
import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreShareScreenItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
        IShareItem {

    override fun initData() {
        super.initData()
        // This sets the idle icon and label after the base setup.
        onShareStateChanged(ShareState.NONE)
    }

    /**
     * Only NONE and STARTED change the view, and any other state keeps whatever was last shown.
     */
    override fun onShareStateChanged(shareState: ShareState) {
        when (shareState) {
            ShareState.NONE -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_screen)
                itemTextView.text = context.getString(R.string.gnet_live_host_more_screen)
            }
            ShareState.STARTED -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_screen_on)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_share_close)
            }
            else -> {}
        }
    }

}

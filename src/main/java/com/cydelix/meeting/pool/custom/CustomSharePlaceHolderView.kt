/*
 * Shows a placeholder while a share is awaited. The tip names the view instance's user when one is
 * set and shows a generic wait message otherwise, and it is refreshed on attach and on each config
 * update.
 */
package com.cydelix.meeting.pool.custom

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class CustomSharePlaceHolderView(context: Context) : BaseMediaView(context) {
    private fun initTip() {
        val actual = viewInstance?.user?.let {
            // A null userName is shown as an empty name rather than failing.
            context.getString(R.string.gnet_custom_layout_wait_share_has_user, viewInstance?.user?.userName ?: "")
        } ?: let {
            context.getString(R.string.gnet_custom_layout_wait_share)
        }
        findViewById<TextView>(R.id.tv_tip).text = actual
    }

    override fun provideContentLayout() = R.layout.gnet_layout_custom_share_place_holder
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoad()
        initTip()
    }

    override fun updateConfig() {
        super.updateConfig()
        initTip()
    }

    override fun onPullDown() {
    }

    override fun onPullUp() {
    }
}

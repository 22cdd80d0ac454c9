/*
 * The announcement tile: initData sets its fixed icon and label, and the IAnnouncementView
 * callback shows the tile or takes it out of layout depending on whether announcements are
 * enabled.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sellelor.sdk.live.room.component.announcement.IAnnouncementView
import com.cydelix.meeting.shell.R

class ToolMoreAnnouncementItem(context: Context, attrs: AttributeSet? = null) :
    LiveHostToolMoreItemView(context, attrs), IAnnouncementView {
    override fun initData() {
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_announcement)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_announcement)
    }

    override fun onAnnouncementEnable(enable: Boolean) {
        // GONE frees the tile's space, so the flexbox closes the gap it leaves.
        visibility = if (enable) View.VISIBLE else View.GONE
    }

}

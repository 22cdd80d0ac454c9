/*
 * A blue mute row whose visibility follows onMuteEnable and whose label follows
 * onMuteStateChanged.
 */
package com.cydelix.meeting.shell.live.component.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.delegate.base.ILiveMuteView

class UserInfoMuteItem constructor(context: Context, attrs: AttributeSet? = null) :
    LiveHostUserInfoItem(context, attrs), ILiveMuteView {

    override fun initData() {
        super.initData()
        // The row starts hidden and labeled as for an unmuted user until told otherwise.
        onMuteEnable(false)
        onMuteStateChanged(false)
        item.setTextColor(ContextCompat.getColor(context,R.color.gnet_paint_blue));
    }

    override fun onMuteEnable(enable: Boolean) {
        this.visibility = if (enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onMuteStateChanged(mute: Boolean) {
        // The label names the action, not the state: a muted user shows the unmute text, and an
        // unmuted one shows the mute text.
        item.text = if (mute) {
            context.getString(R.string.gnet_live_host_user_info_unmute)
        } else {
            context.getString(R.string.gnet_live_host_user_info_mute)
        }
    }

}

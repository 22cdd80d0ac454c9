/*
 * A red kick row on the host's user info panel, shown or hidden through onKickEnable.
 */
package com.cydelix.meeting.shell.live.component.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.delegate.base.ILiveKickView

class UserInfoKickItem constructor(context: Context, attrs: AttributeSet? = null) :
    LiveHostUserInfoItem(context, attrs), ILiveKickView {

    override fun initData() {
        super.initData()
        item.text = context.getString(R.string.gnet_live_host_user_info_kick)
        item.setTextColor(ContextCompat.getColor(context,R.color.gnet_common_red_color))
        // The row starts hidden until the kick view contract enables it.
        onKickEnable(false)
    }

    override fun onKickEnable(enable: Boolean) {
        // GONE, not INVISIBLE, so a hidden row takes no layout space.
        this.visibility = if (enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

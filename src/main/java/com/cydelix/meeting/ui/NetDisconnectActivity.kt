/*
 * Screen marked @InMeeting that only supplies its layout and sets a translucent status bar with a
 * transparent color, leaving other lifecycle work to BaseMvmActivity.
 */
package com.cydelix.meeting.ui

import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.cydelix.tangmeeting.R

@InMeeting
class NetDisconnectActivity : BaseMvmActivity() {

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_net_disconnect
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
    }
}

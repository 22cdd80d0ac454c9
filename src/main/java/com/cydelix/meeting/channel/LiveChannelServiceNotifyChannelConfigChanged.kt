/*
 * Turns changes to channel config item 135 into callbacks to every listener in callbackList.
 */
package com.cydelix.meeting.channel

import android.text.TextUtils
import com.sellelor.common.utils.LogUtil

internal fun LiveChannelService.notifyChannelConfigChanged(key: Long, oldValue: String?, newValue: String?) {
    // config item 135 holds the channel info as JSON
    if (key == 135L) {
        try {
            // The old value matters only for whether it was channel 2, and an empty old value
            // counts as not 2.
            val oldChannel = if (!TextUtils.isEmpty(oldValue)) {
                gson.fromJson(oldValue, ChannelInfo::class.java).channel == 2
            } else {
                false
            }
            if (!TextUtils.isEmpty(newValue)) {
                val channelInfo = gson.fromJson(newValue, ChannelInfo::class.java)
                // Parent fires only on a change into 2, for example from empty or 1 to 2; an
                // unchanged 2 to 2 falls through and fires nothing.
                if (!oldChannel && channelInfo.channel == 2) {
                    callbackList.forEach { it.onChannelChangedToParent() }
                } else { // 其它方式切回，都认为切回到己方会议
                    if (channelInfo.channel == 1) {
                        callbackList.forEach { it.onChannelChangedToMy() }
                    }
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e("LiveChannel", "parse channel config error, ${throwable.message}", throwable)
        }
    }
}

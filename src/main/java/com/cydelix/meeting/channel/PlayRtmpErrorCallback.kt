/*
 * Handles an RTMP play result code: 0 shows the parent-channel stop notice, and any other code
 * retries channel 2.
 */
package com.cydelix.meeting.channel

import com.sellelor.common.utils.LogUtil

internal class PlayRtmpErrorCallback(private val service: LiveChannelService) : (Int) -> Unit {

	override fun invoke(errorCode: Int) {
		if (errorCode == 0)
			service.showParentChannelStop()
		else {
			LogUtil.i("LiveChannel", "retry change to channel 2")
			service.changeToChannel2(true)
		}
	}
}

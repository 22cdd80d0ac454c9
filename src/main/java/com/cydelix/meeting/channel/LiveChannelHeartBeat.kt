/*
 * Polls the live channel info and reacts when the remembered push status changes.
 */
package com.cydelix.meeting.channel

import kotlinx.coroutines.CoroutineScope

internal suspend fun LiveChannelService.heartBeatCoroutine() {
	getLiveChannelInfo()?.run {
		if (pushStatus == 0) {
			if (hasRender)
				showParentChannelStop()
		} else if (parentLivePushStatus == 0)
			changeToChannel2(true)
		parentLivePushStatus = pushStatus
	}
}

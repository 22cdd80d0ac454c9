package com.cydelix.meeting.channel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.liveChannelHeartBeat(service: LiveChannelService) {
	// Null channel info leaves parentLivePushStatus unchanged.
	service.getLiveChannelInfo()?.run {
		if (pushStatus == 0) {
			if (service.hasRender)
				service.showParentChannelStop()
		} else if (service.parentLivePushStatus == 0)
			service.changeToChannel2(true)
		service.parentLivePushStatus = pushStatus
	}
}

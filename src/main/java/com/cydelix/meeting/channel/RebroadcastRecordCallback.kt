/*
 * Forwards the validity result to the wrapped callback first. On success it adopts the record's
 * pull URL and slice id and switches to channel 2; otherwise it marks a positive slice id invalid
 * once.
 */
package com.cydelix.meeting.channel

internal class RebroadcastRecordCallback(private val callback: (Boolean) -> Unit, private val service: LiveChannelService, private val liveChannelInfo: LiveChannelInfo) : (Boolean) -> Unit {

	override fun invoke(isValid: Boolean) {
		callback.invoke(isValid)
		if (isValid) {
			service.currentPlayUrl = liveChannelInfo.pullUrl
			service.currentSliceId = liveChannelInfo.sliceId
			service.changeToChannel(2, true, liveChannelInfo)
		} else if (liveChannelInfo.sliceId > 0 && !service.invalidUrlList.contains(liveChannelInfo.sliceId)) {
			service.invalidUrlList.add(liveChannelInfo.sliceId)
		}
	}
}

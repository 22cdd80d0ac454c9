/*
 * Handles a URL check: an invalid URL shows the deleted-record notice and records the slice, and a
 * valid one switches to channel 2.
 */
package com.cydelix.meeting.channel

internal class PlayUrlCheckCallback(private val service: LiveChannelService) : (Boolean) -> Unit {

	override fun invoke(isValid: Boolean) {
		if (!isValid) {
			service.showRecordDeleted()
			// Slice ids of 0 or below are never recorded, and duplicates are skipped.
			if (service.currentSliceId > 0 && !service.invalidUrlList.contains(service.currentSliceId)) {
				service.invalidUrlList.add(service.currentSliceId)
			}
		} else if (service.currentSliceId > 0 && !service.currentPlayUrl.isNullOrEmpty()) {
			service.changeToChannel2(true)
		}
	}
}

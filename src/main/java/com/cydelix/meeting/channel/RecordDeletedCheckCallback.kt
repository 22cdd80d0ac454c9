/*
 * On an invalid URL check, records the current positive slice id once and shows the deleted-record
 * notice; valid results do nothing.
 */
package com.cydelix.meeting.channel

internal class RecordDeletedCheckCallback(private val service: LiveChannelService) : (Boolean) -> Unit {

	override fun invoke(isValid: Boolean) {
		if (!isValid) {
			if (service.currentSliceId > 0 && !service.invalidUrlList.contains(service.currentSliceId)) {
				service.invalidUrlList.add(service.currentSliceId)
			}
			service.showRecordDeleted()
		}
	}

}

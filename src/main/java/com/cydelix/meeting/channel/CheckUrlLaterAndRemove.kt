/*
 * After a 500 ms pause, checks the URL and flags a deleted record if invalid.
 */
package com.cydelix.meeting.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun LiveChannelService.recordStopRetryPlay(url: String) {
	delay(500)
	checkUrl(url, RecordDeletedCheckCallback(this))
}

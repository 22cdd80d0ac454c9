/*
 * After a 500 ms pause, checks the URL and lets PlayUrlCheckCallback react.
 */
package com.cydelix.meeting.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun LiveChannelService.recordRetryPlay(url: String) {
	delay(500)
	checkUrl(url, PlayUrlCheckCallback(this))
}

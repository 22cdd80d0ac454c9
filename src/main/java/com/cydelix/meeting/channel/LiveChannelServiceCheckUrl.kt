package com.cydelix.meeting.channel

import ah.v0_2
import kotlinx.coroutines.withContext

private suspend fun LiveChannelService.checkUrl(url: String, callback: (isSuccess: Boolean) -> Unit) {
    // The blocking HEAD check runs inside the context from v0_2.b().
    withContext(v0_2.b()) {
        checkUrlInBackground(url, callback)
    }
}

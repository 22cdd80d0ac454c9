package com.cydelix.meeting.channel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveChannelService.checkUrlCoroutine(url: String, callback: (isSuccess: Boolean) -> Unit) {
    // The blocking HEAD check runs inside the context from Dispatchers.IO.
    withContext(Dispatchers.IO) {
        checkUrlInBackground(url, callback)
    }
}

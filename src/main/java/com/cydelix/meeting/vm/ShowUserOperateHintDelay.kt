/*
 * Suspends the calling coroutine for 3,000 milliseconds and does nothing else.
 */
package com.cydelix.meeting.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.showUserOperateHintDelay() {
    delay(3_000)
}

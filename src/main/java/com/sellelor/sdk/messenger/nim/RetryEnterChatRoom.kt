/*
 * Waits three seconds, logs the failure code, then calls enterChatRoom again.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import kotlinx.coroutines.delay

internal suspend fun CustomMessenger.retryEnterChatRoom(code: Int) {
    delay(3000L)
    LogUtil.i("CustomMessenger", "enter chat room failed: $code, start retry...")
    this.enterChatRoom()
}

/*
 * Creates a new TestWebSocket each time it is invoked as a function.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.test.TestWebSocket

/**
 * [TestWebSocket] factory
 *
 */
internal object TestWebSocketFactory : () -> TestWebSocket {
    override fun invoke(): TestWebSocket = TestWebSocket()
}

/*
 * Turns a first enter-room result code into a 1001 report on QSLiveCoreSDK.connectResultHelper,
 * passing null as the third argument.
 */
package com.sellelor.live.sdk

private object EnterRoomFirstHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // A code of -1 and any positive code are reported, while zero and other negatives are
        // silently ignored.
        if (code == -1) {
            QSLiveCoreSDK.connectResultHelper.handleConnectResult(
                1001,
                "get live info exception, $msg",
                null
            )
        } else if (code > 0) {
            QSLiveCoreSDK.connectResultHelper.handleConnectResult(
                1001,
                "error code: $code, $msg",
                null
            )
        }
    }
}

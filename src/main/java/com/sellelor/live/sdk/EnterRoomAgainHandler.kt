/*
 * Reports failed enter-room results to QSLiveCoreSDK.connectResultHelper under code 1001, with
 * null as the third argument.
 */
package com.sellelor.live.sdk

private object EnterRoomAgainHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // Zero and negative codes other than -1 report nothing; the two branches differ only in
        // message text.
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

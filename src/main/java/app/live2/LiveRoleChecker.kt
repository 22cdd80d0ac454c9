/*
 * Reports host status: true only when refreshed messenger params exist and their role equals 1.
 */
package app.live2

import com.sellelor.live.sdk.QSLiveCoreSDK

object LiveRoleChecker {

    fun isHost(): Boolean {
        val sdkMessengerInitParam = QSLiveCoreSDK.refreshMessengerInitParam()
        return sdkMessengerInitParam?.role == 1
    }
}

/*
 * Groups session lifecycle calls. pauseServices registers three services, resumeServices
 * unregisters them and starts an asynchronous IM SDK cleanup, and startIfLoggedIn disconnects the
 * IM SDK only when an account is logged in.
 */
package session

import session.close.CloseService
import com.sellelor.account.UserManager
import com.sellelor.onemeeting.ucas.NetStatusService
import com.sellelor.onemeeting.ucas.signal.SignalService
import im.sdk.ImSdk

object SessionController {

    fun pauseServices() {
        CloseService.register()
        SignalService.register()
        NetStatusService.register()
    }

    fun startIfLoggedIn() {
        if (UserManager.account.isLogined) {
            ImSdk.disconnectAsync()
        }
    }

    fun resumeServices() {
        CloseService.unregister()
        SignalService.unregister()
        NetStatusService.unregister()
        ImSdk.cleanUpAsync()
    }
}

/*
 * Runs after the pre-login server lookup. It refreshes server URLs and stores the user-server URL
 * when it is present. Launch then resumes with step 3.
 */
package com.sellelor.onemeeting.ui

import app.startup.ServerUrlUpdater
import com.sellelor.account.api.response.ServerInfo
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.utils.InjectorUtil

class PrivacyServerInfoCallback(val activity: LaunchActivity) : (ServerInfo?) -> Unit {

    override fun invoke(serverInfo: ServerInfo?) {
        ServerUrlUpdater.refreshServerUrls()
        val usServerUrlBeforeLogin = serverInfo?.service?.usserver?.url ?: ""
        LogUtil.d("LaunchActivity", "usServerUrlBeforeLogin: $usServerUrlBeforeLogin")
        // A missing or empty URL leaves the stored URLs unchanged, but launch still continues.
        serverInfo?.service?.usserver?.url?.let {
            if (it != "") {
                InjectorUtil.appProvider().setServerUrls(it)
            }
        }
        activity.callContinueLaunch(3)
    }

}

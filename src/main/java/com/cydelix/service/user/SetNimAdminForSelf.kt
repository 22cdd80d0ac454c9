/*
 * Sends a request that changes the current user's nim admin state and only logs the outcome. The
 * enable flag only selects which success message is written; it is not sent.
 */
package com.cydelix.service.user

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.SetNimAdminReq
import com.cydelix.service.base.ApiService
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun setNimAdminForSelf(
    apiService: ApiService,
    adminReq: SetNimAdminReq,
    enable: Boolean
) {
    // Any exception other than cancellation is logged and swallowed, so callers never see a failure.
    try {
        val response = apiService.setNimAdmin(adminReq)
        // Success needs status 0 and result exactly true, so a null or false result goes to the
        // failure log.
        if (response.status == 0 && response.result == true) {
            if (enable) {
                LogUtil.i("UserService", "has set nim admin for self")
            } else {
                LogUtil.i("UserService", "has set nim common for self")
            }
        } else {
            LogUtil.i("UserService", "set nim fail, current user has maybe has been set")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still cancels instead of being treated
        // as a logged failure.
        throw e
    } catch (e: Exception) {
        LogUtil.i("UserService", e.localizedMessage)
    }
}

package com.cydelix.messenger

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.SetNimAdminReq
import com.cydelix.service.base.ApiService

/**
 * Calls setNimAdmin and only logs the outcome. Any Exception is caught and logged, so a failure
 * never reaches the caller.
 */
private suspend fun setNimAdminSafely(apiService: ApiService,adminReq: SetNimAdminReq) {
    try {
        val result = apiService.setNimAdmin(adminReq)
        // Success needs both status 0 and result true; anything else is logged as a failure.
        if (result.status == 0 && result.result == true){
            LogUtil.i("MessageService","has set nim admin for self")
        }else{
            LogUtil.i("MessageService","set nim admin fail, current user maybe has been admin")
        }
    } catch (e: Exception) {
        LogUtil.i("MessageService", e.localizedMessage)
    }
}

/*
 * Fetches extra meeting info from the API service's third-party endpoint and hands its response
 * back unchanged to the suspending caller.
 */
package com.cydelix.ready.vm

import kotlinx.coroutines.CoroutineScope
import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.service.ServiceManager

internal suspend fun CoroutineScope.requestExtraInfoFromThirdService(req: ExtraInfoThirdReq): KResponse<ExtraInfoResp> {
    return ServiceManager.apiService().getExtraInfoByThird(req)
}

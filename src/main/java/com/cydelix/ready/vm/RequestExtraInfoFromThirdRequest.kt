package com.cydelix.ready.vm

import kotlinx.coroutines.CoroutineScope

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.service.ServiceManager

/**
 * The CoroutineScope argument is unused; every call sends the same captured req.
 */
class RequestExtraInfoFromThirdRequest(private val req: ExtraInfoThirdReq) :
    suspend (CoroutineScope) -> KResponse<ExtraInfoResp> {
    override suspend fun invoke(p1: CoroutineScope) = ServiceManager.apiService().getExtraInfoByThird(req)
}

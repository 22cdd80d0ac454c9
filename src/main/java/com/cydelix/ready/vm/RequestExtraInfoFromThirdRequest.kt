package com.cydelix.ready.vm

import ah.j0_2

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.service.ServiceManager

/**
 * The j0_2 argument is unused; every call sends the same captured req.
 */
class RequestExtraInfoFromThirdRequest(private val req: ExtraInfoThirdReq) :
    suspend (j0_2) -> KResponse<ExtraInfoResp?> {
    override suspend fun invoke(p1: j0_2) = ServiceManager.apiService().getExtraInfoByThird(req)
}

/*
 * Declares one Retrofit suspend POST on its own host that fetches a live user list. The response
 * is decoded directly as ServiceResponse, with no generic wrapper.
 */
package com.cydelix.service.base

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.service.bean.GetLiveUserListReq
import com.cydelix.service.bean.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * <p>
 * 获取签到相关接口.
 * </p>
 */
@BaseUrl(value = "http://admin.meeting.example/")
interface EamsCenterService {

    companion object {
        /**
         * The leading '/' makes Retrofit resolve this path from the host root, so the base URL's
         * trailing slash does not add an extra segment.
         */
        const val LIVE_USER_LIST_URL = "/eamsgateway/eams-support/sales/openapi/sign/getLiveUserList"
    }

    /**
     * 获取签到列表接口
     */
    @POST(LIVE_USER_LIST_URL)
    suspend fun getLiveUserList(@Body req: GetLiveUserListReq): ServiceResponse


}

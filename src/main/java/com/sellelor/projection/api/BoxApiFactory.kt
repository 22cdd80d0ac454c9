package com.sellelor.projection.api

import com.sellelor.account.UserManager
import com.sellelor.cast.core.bean.Response
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.projection.bean.body.BoxCallBody
import com.sellelor.projection.bean.body.BoxInfoBody
import com.sellelor.projection.bean.result.BoxInfoBean
import com.sellelor.projection.bean.result.CallBean
import com.sellelor.projection.bean.result.CallResponse
import com.cydelix.api.API
import retrofit2.http.Body
import retrofit2.http.POST

/** The box services of the projection flow: box info on the meeting server, the box call on the call-center server. */
class BoxApiFactory {

    interface InfoApi {
        @POST("/confservice/box/getBoxInfoBySPC")
        suspend fun getBoxInfo(@Body body: BoxInfoBody): Response<BoxInfoBean>
    }

    interface CallApi {
        @POST("/msg/send")
        suspend fun call(@Body body: BoxCallBody): CallResponse<CallBean>
    }

    fun infoApi(): InfoApi {
        RetrofitFactory.addBaseUrl(InfoApi::class.java, API.getMeetServiceUrl())
        return RetrofitFactory.getService(InfoApi::class.java)
    }

    fun callApi(): CallApi {
        RetrofitFactory.addBaseUrl(CallApi::class.java, UserManager.getAccount().serverUrls?.callcenterserver?.url ?: "")
        return RetrofitFactory.getService(CallApi::class.java)
    }

    companion object {
        val shared by lazy { BoxApiFactory() }
    }
}

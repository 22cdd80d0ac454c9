/*
 * Declares Retrofit suspend endpoints that create, update, cancel, list and read conferences; each
 * posts a request body and gets its result wrapped in BaseSdkResponse.
 */
package com.sellelor.sdk.conf.api

import com.sellelor.sdk.bean.CancelConferenceParam
import com.sellelor.sdk.bean.ConferenceData
import com.sellelor.sdk.bean.ConferenceDetailData
import com.sellelor.sdk.bean.ConferenceDetailParam
import com.sellelor.sdk.bean.ConferenceListParam
import com.sellelor.sdk.bean.ConferenceParam
import com.sellelor.sdk.conf.data.ConfInfoResponse
import com.sellelor.sdk.conf.data.ConfReqInfo
import com.sellelor.sdk.login.data.BaseSdkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ConfApiService {
    /**
     * Same path as requestCreateConf, but it sends ConferenceParam and reads the payload as
     * ConferenceData.
     */
    @POST("/uniform/rs/conferencepc3/createreservconference_new")
    suspend fun createConference(@Body conferenceParam: ConferenceParam): BaseSdkResponse<ConferenceData>

    /**
     * Update reuses ConferenceParam, so one parameter type serves both create and update.
     */
    @POST("/uniform/rs/conferencepc3/updatereservconference_new")
    suspend fun updateConference(@Body conferenceParam: ConferenceParam): BaseSdkResponse<ConferenceData>

    /**
     * The payload is typed as Any, so callers get no typed result from cancelling.
     */
    @POST("/uniform/rs/conferencepc3/cancelreservconference_new")
    suspend fun cancelConference(@Body conferenceParam: CancelConferenceParam): BaseSdkResponse<Any>

    @POST("/uniform/rs/conference/gnetlist")
    suspend fun getConferenceList(@Body conferenceListParam: ConferenceListParam): BaseSdkResponse<List<ConferenceDetailData>>

    /**
     * Detail returns a list of ConferenceDetailData, the same shape as the list call.
     */
    @POST("/uniform/rs/conference/infos")
    suspend fun getConferenceDetail(@Body conferenceDetailParam: ConferenceDetailParam): BaseSdkResponse<List<ConferenceDetailData>>

    @POST("/uniform/rs/conferencepc3/createreservconference_new")
    suspend fun requestCreateConf(@Body createConf: ConfReqInfo): BaseSdkResponse<ConfInfoResponse>
}

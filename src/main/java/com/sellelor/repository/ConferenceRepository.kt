package com.sellelor.repository

import app.conf.repository.MeetingListRepository
import com.sellelor.account.api.response.ResponseData
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.network.ConfInfoRequest
import com.sellelor.network.ConfReqInfo
import com.sellelor.network.ConfRetrofitHelper
import com.sellelor.network.ConferenceCancelRequest
import com.sellelor.network.getResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Conferences of the signed-in user on the conference server: list, detail, create, update and
 * cancel. Every call blocks, so callers run it off the main thread.
 */
class ConferenceRepository private constructor() {

    private interface ConferenceService {
        @POST("/uniform/rs/conferencepc3/createreservconference_new")
        fun createConference(@Body conf: ConfReqInfo): Call<ResponseData<Any>>

        @POST("/uniform/rs/conferencepc3/updatereservconference_new")
        fun updateConference(@Body conf: ConfReqInfo): Call<ResponseData<Any>>

        @POST("/uniform/rs/conferencepc3/cancelreservconference_new")
        fun cancelConference(@Body request: ConferenceCancelRequest): Call<ResponseData<Any>>
    }

    private val meetingListRepository = MeetingListRepository()

    private val service: ConferenceService by lazy {
        ConfRetrofitHelper.retrofit.create(ConferenceService::class.java)
    }

    /**
     * withRecurring is passed on as the server's ascending flag.
     */
    fun getConferenceList(startTime: Long?, endTime: Long?, eventIdFilter: Int?, limit: Int?, withRecurring: Boolean): ResponseData<List<ConferenceEntity>> {
        return meetingListRepository.queryMeetingList(startTime, endTime, eventIdFilter, limit, withRecurring)
    }

    fun getConferenceDetail(pcode: String?, conferenceId: String?, acceptFormat: String?, containRecurr: Int?): ResponseData<List<ConferenceEntity>> {
        return ConfRetrofitHelper.confClientRequest.requestConfInfo(
            ConfInfoRequest(pcode = pcode, conferenceId = conferenceId, acceptFormat = acceptFormat, containRecurr = containRecurr ?: 0)
        ).getResponse()
    }

    fun createConference(conf: ConfReqInfo): ResponseData<Any> = service.createConference(conf).getResponse()

    fun updateConference(conf: ConfReqInfo): ResponseData<Any> = service.updateConference(conf).getResponse()

    fun cancelConference(request: ConferenceCancelRequest): ResponseData<Any> = service.cancelConference(request).getResponse()

    companion object {
        private val INSTANCE by lazy { ConferenceRepository() }

        fun instance(): ConferenceRepository = INSTANCE

        fun inject(): ConferenceRepository = INSTANCE
    }
}

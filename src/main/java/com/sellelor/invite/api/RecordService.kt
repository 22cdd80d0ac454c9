/*
 * Declares the suspending POST calls for invite records: add, mark read, update status, list and
 * count unread. Each path comes from an InviteApi constant and resolves against the record base
 * URL that InviteApi.recordService registers, and every response is wrapped in InviteResponse.
 */
package com.sellelor.invite.api

import com.sellelor.invite.api.InviteApi.RECORD_ACK_READ_PATH
import com.sellelor.invite.api.InviteApi.RECORD_ADD_PATH
import com.sellelor.invite.api.InviteApi.RECORD_RECORD_LIST_PATH
import com.sellelor.invite.api.InviteApi.RECORD_UNREAD_PATH
import com.sellelor.invite.api.InviteApi.RECORD_UPDATE_PATH
import com.sellelor.invite.bean.body.RecordAckReadBody
import com.sellelor.invite.bean.body.RecordAddBody
import com.sellelor.invite.bean.body.RecordBody
import com.sellelor.invite.bean.body.RecordUpdateBody
import com.sellelor.invite.bean.result.InviteResponse
import com.sellelor.invite.bean.result.RecordMsgResult
import com.sellelor.invite.bean.result.RecordResult

import retrofit2.http.Body
import retrofit2.http.POST

interface RecordService {

    /**
     * Add and update return InviteResponse<Any>, so callers get no typed payload from them.
     */
    @POST(RECORD_ADD_PATH)
    suspend fun addInviteRecord(@Body recordAddBody: RecordAddBody): InviteResponse<Any>

    @POST(RECORD_ACK_READ_PATH)
    suspend fun ackRead(@Body ackBody: RecordAckReadBody): InviteResponse<RecordMsgResult>

    @POST(RECORD_UPDATE_PATH)
    suspend fun updateInviteRecord(@Body recordUpdateBody: RecordUpdateBody): InviteResponse<Any>

    @POST(RECORD_RECORD_LIST_PATH)
    suspend fun getInviteRecordList(@Body recordBody: RecordBody): InviteResponse<RecordResult>

    /**
     * Takes the same RecordBody as the list call and shares RecordMsgResult with ackRead.
     */
    @POST(RECORD_UNREAD_PATH)
    suspend fun getRecordUnReadCount(@Body recordBody: RecordBody): InviteResponse<RecordMsgResult>
}

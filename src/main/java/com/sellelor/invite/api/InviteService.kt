/*
 * Declares one suspending POST that sends a MsgBody to MSG_SEND_PATH and returns an InviteResponse
 * wrapping MsgResult.
 */
package com.sellelor.invite.api

import com.sellelor.invite.api.InviteApi.MSG_SEND_PATH
import com.sellelor.invite.bean.body.MsgBody
import com.sellelor.invite.bean.result.InviteResponse
import com.sellelor.invite.bean.result.MsgResult

import retrofit2.http.Body
import retrofit2.http.POST

interface InviteService {

    @POST(MSG_SEND_PATH)
    suspend fun inviteRequest(@Body msgBody: MsgBody): InviteResponse<MsgResult>
}

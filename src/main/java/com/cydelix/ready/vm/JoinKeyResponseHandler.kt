/*
 * Routes a join-key response. Code 0 passes the data as a string to handleJoinConference, and any
 * other code posts an ErrorHandle built from the response's code, data and message.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.ErrorHandle

internal class JoinKeyResponseHandler(private val viewModel: ReadyFromInviteViewModel) : (KResponse<Any>) -> Unit {
    override fun invoke(it: KResponse<Any>) {
        if (it.kCode == 0) {
            viewModel.handleJoinConference(it.kData.toString())
        } else {
            viewModel.joinErrorHandle.postValue(ErrorHandle(it.kCode, it.kData, it.kMessage.toString()))
        }
    }
}

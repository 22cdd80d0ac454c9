/*
 * On code 0 it passes the returned join URL to handleJoinConference. Otherwise it posts an
 * ErrorHandle with the response's code, data and message.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.data.JoinData

internal class ThirdJoinResponseHandler(private val viewModel: ReadyFromInviteViewModel) : (KResponse<JoinData>) -> Unit {
    override fun invoke(it: KResponse<JoinData>) {
        if (it.kCode == 0) {
            // handleJoinConference is still called when kData or joinurl is null, and it then gets
            // an empty string.
            val joinUrl = it.kData?.joinurl ?: ""
            viewModel.handleJoinConference(joinUrl)
        } else {
            viewModel.joinErrorHandle.postValue(ErrorHandle(it.kCode, it.kData, it.kMessage.toString()))
        }
    }
}

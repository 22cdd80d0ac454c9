/*
 * Handles the third-party join response. Code 0 passes the join URL to handleJoinConference. Any
 * other code posts an ErrorHandle built from the response's code, data and message.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.data.JoinData

internal class GetJoinStrFromThirdResponseHandler(
    private val viewModel: ReadyMeetingViewModel
) : (KResponse<JoinData>) -> Unit {
    override fun invoke(response: KResponse<JoinData>) {
        if (response.kCode == 0) {
            // If kData or joinurl is missing, an empty string is used, so handleJoinConference is
            // still called.
            val joinCode = response.kData?.joinurl ?: ""
            viewModel.handleJoinConference(joinCode)
        } else {
            viewModel.joinErrorHandle.postData(
                ErrorHandle(
                    response.kCode,
                    response.kData,
                    response.kMessage.toString()
                )
            )
        }
    }
}

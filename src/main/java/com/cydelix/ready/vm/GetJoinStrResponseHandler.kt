/*
 * Handles the join-key response. Code 0 passes kData's string form to handleJoinConference. Other
 * codes post an ErrorHandle with the code, data and message.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.ErrorHandle

internal class GetJoinStrResponseHandler(
    private val viewModel: ReadyMeetingViewModel
) : (KResponse<Any>) -> Unit {
    override fun invoke(response: KResponse<Any>) {
        if (response.kCode == 0) {
            viewModel.handleJoinConference(response.kData.toString())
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

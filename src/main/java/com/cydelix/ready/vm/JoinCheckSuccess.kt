/*
 * Routes a join-check response. A non-zero kCode is posted as an error with its code, data and
 * message. A zero code opens the meeting page, unless a conference already exists, in which case
 * error 50753 is posted instead.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.sdk.TangInterface

internal class JoinCheckSuccess(private val viewModel: ReadyFromInviteViewModel,
) : (KResponse<Any>) -> Unit {


    override operator fun invoke(it: KResponse<Any>) {
        if (it.kCode == 0) {
            if (TangInterface.isConferenceCreated()) {  //判断是否存在活跃会议，存在则给出出错提示
                viewModel.joinCheckErrorHandle.postValue(ErrorHandle(50753,
                    it.kData, it.kMessage.toString()))
            } else {
                viewModel.gotoMeetingPage()
            }
        } else {
            viewModel.joinCheckErrorHandle.postValue(ErrorHandle(it.kCode, it.kData, it.kMessage.toString()))
        }
    }

}

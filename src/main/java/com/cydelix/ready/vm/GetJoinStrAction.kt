/*
 * Requests the conference pcode with the given body and decides whether to re-run the join check
 * or open the meeting page. isSameUserId is a Ref.BooleanRef that is read only when the response
 * arrives. A failure or an exception opens the meeting page, and an exception shows a
 * network-error toast first.
 */
package com.cydelix.ready.vm

import android.text.TextUtils
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.PcodeResp
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

/**
 * 获取入会字符串
 */
internal class GetJoinStrAction(
    private val requestBody: RequestBody,
    private val pcode2: String,
    private val isSameUserId: Ref.BooleanRef,
    private val viewModel: ReadyFromInviteViewModel,
    private val req: JoinConferenceReq
) :
    (RequestActuator<PcodeResp>) -> Unit {
    override fun invoke(requestActuator: RequestActuator<PcodeResp>) {
        requestActuator.request {
            ServiceManager.meetingApiService().getConfPcode(requestBody)
        }

        requestActuator.onSuccess {
            // A null body re-runs the join check.
            it?.let {
                // Both values must hold to skip the check. For example, if pcode2 matches and the
                // same user is set, the meeting page opens; a mismatch in either sends the request
                // back to joinCheck. TextUtils.equals treats two null codes as equal.
                if (!TextUtils.equals(pcode2, it.pcode2) || !isSameUserId.element) {
                    viewModel.joinCheck(req)
                } else {
                    viewModel.gotoMeetingPage()
                }
            } ?: viewModel.joinCheck(req)
        }

        requestActuator.onFailure {
            viewModel.gotoMeetingPage()
        }

        requestActuator.onException {
            viewModel.showToast(ReadyFromInviteViewModel.getString(R.string.gnet_join_network_error))
            viewModel.gotoMeetingPage()
        }
    }

}

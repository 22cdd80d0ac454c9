/*
 * Chooses the next step after a successful pcode lookup. If pcode2 matches and the user is the
 * same, it goes straight to the meeting page. Otherwise joinCheck runs on the join request.
 */
package com.cydelix.ready.vm

import android.text.TextUtils
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.PcodeResp
import kotlin.jvm.internal.Ref

internal class GetJoinStrSuccessHandler(
    private val pcode2: String,
    private val isSameUserId: Ref.BooleanRef,
    private val viewModel: ReadyMeetingViewModel,
    private val req: JoinConferenceReq
) : (PcodeResp?) -> Unit {
    override fun invoke(data: PcodeResp?) {
        // A null response does nothing: there is no navigation and no check.
        if (data != null) {
            if (TextUtils.equals(pcode2, data.pcode2) && isSameUserId.element) {
                viewModel.gotoMeetingPage()
            } else {
                viewModel.joinCheck(req)
            }
        }
    }
}

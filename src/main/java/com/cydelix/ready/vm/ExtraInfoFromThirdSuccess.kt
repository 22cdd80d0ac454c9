/*
 * Forwards a third-party extra-info response to the view model's handleExtraInfo, together with
 * the login flag and the third-party conference id.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.ExtraInfoResp

internal class ExtraInfoFromThirdSuccess(
    private val model: ReadyMeetingViewModel,
    private val isLogin: Boolean,
    private val thirdConfId: String
) : (KResponse<ExtraInfoResp>) -> Unit {
    override fun invoke(it: KResponse<ExtraInfoResp>) {
        model.handleExtraInfo(isLogin, it, thirdConfId)
    }
}

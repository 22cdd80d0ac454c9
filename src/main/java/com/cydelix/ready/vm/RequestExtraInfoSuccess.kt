/*
 * Forwards every extra-info response, whatever its code, to the view model's handleExtraInfo. It
 * passes along the login flag, pcode and skip-white-list flag captured at construction.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.ExtraInfoResp

internal class RequestExtraInfoSuccess(private val viewModel: ReadyFromInviteViewModel,
        private val isLogin: Boolean,
        private val pcode: String,
        private val skipWhiteListCheck : Boolean?
) :(KResponse<ExtraInfoResp>)->Unit {


         override operator fun invoke(kResult: KResponse<ExtraInfoResp>) {
            viewModel.handleExtraInfo(isLogin, kResult, pcode, skipWhiteListCheck)
        }

}

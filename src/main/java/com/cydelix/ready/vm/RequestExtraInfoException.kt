/*
 * Handles an exception from the extra-info request. It posts an empty, unsuccessful extra-info
 * result and logs the throwable's message under the view model's class name. It then reports
 * failure code 40015 with the network-error string.
 */
package com.cydelix.ready.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.tangmeeting.R

internal class RequestExtraInfoException(private val viewModel: ReadyFromInviteViewModel,
):(Throwable?) ->Unit{

    override operator fun invoke(t: Throwable?) {
        viewModel.extraInfoResult.postValue(
                ExtraInfoResult(false, null, false,
                        null, null))
        // A null throwable or message is logged as the text "null".
        LogUtil.e(ReadyFromInviteViewModel::class.java.simpleName, t?.message.toString())
        viewModel.onJoinMeetingCallBack(false, 40015, ReadyFromInviteViewModel.getString(R.string.gnet_join_network_error))
    }
}

/*
 * Handles an exception from the code-or-link lookup. It posts an empty, unsuccessful extra-info
 * result, shows a network-error toast, and then sets the cancel-join error callback.
 */
package com.cydelix.ready.vm

import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.tangmeeting.R

internal class IdentifyPCodeOrLinkException(private val viewModel: ReadyFromInviteViewModel
)  :(Throwable?)->Unit{

    override operator fun invoke(e: Throwable?) {
        viewModel.extraInfoResult.postValue(
            ExtraInfoResult(
                false, null, false,
                null, null
            )
        )
        viewModel.showToast(ReadyFromInviteViewModel.getString(R.string.gnet_join_network_error))
        viewModel.setCancelJoinErrorCallback()
    }

}

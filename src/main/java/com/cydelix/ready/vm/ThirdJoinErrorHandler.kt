/*
 * Handles a failed third-party join. It calls setCancelJoinErrorCallback, shows a fixed
 * network-error string instead of the exception message, and then posts a null error handle.
 */
package com.cydelix.ready.vm

import com.cydelix.tangmeeting.R

internal class ThirdJoinErrorHandler(private val viewModel: ReadyFromInviteViewModel) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.setCancelJoinErrorCallback()
        viewModel.showToast(ReadyFromInviteViewModel.getString(R.string.gnet_join_network_error))
        viewModel.joinErrorHandle.postValue(null)
    }
}

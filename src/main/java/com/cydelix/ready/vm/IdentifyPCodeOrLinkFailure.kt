/*
 * Posts a 40016 error to getConfDataResult with the failure message, or an empty string when it is
 * null, then sets the cancel-join error callback.
 */
package com.cydelix.ready.vm

import com.cydelix.common.bean.ErrorHandle

internal class IdentifyPCodeOrLinkFailure(private val viewModel: ReadyFromInviteViewModel
): (String?)-> Unit {

    override operator fun invoke(message: String?) {
        viewModel.getConfDataResult.postValue(
            ErrorHandle(40016, 2, message ?: "")
        )
        viewModel.setCancelJoinErrorCallback()
    }

}

/*
 * Handles a failed join-key request: calls setCancelJoinErrorCallback, toasts the error message if
 * there is one, then posts a null error handle.
 */
package com.cydelix.ready.vm

internal class JoinKeyErrorHandler(private val viewModel: ReadyFromInviteViewModel) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.setCancelJoinErrorCallback()
        it?.message?.let { msg -> viewModel.showToast(msg) }
        viewModel.joinErrorHandle.postValue(null)
    }
}

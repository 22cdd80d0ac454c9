/*
 * Handles an exception from the join-key request: it arms the cancel callback, shows any exception
 * message, then posts a null join error.
 */
package com.cydelix.ready.vm

internal class GetJoinStrErrorHandler(private val viewModel: ReadyMeetingViewModel) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.setCancelJoinErrorCallback()
        it?.message?.let { msg -> viewModel.showToast(msg) }
        viewModel.joinErrorHandle.postNull()
    }
}

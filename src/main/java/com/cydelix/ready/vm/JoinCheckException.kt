/*
 * On a join-check exception, reports failure with code -1300 and posts a null error handle.
 */
package com.cydelix.ready.vm

internal class JoinCheckException (private val viewModel: ReadyFromInviteViewModel,
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?){
        viewModel.onJoinMeetingCallBack(false, -1300, "")
        viewModel.joinCheckErrorHandle.postValue(null)
    }
}

/*
 * Maps a stop-meeting response to a Boolean posted on stopMeetingHandle.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse

class StopMeetingSuccess(private val viewModel: ReadyFromInviteViewModel) : (KResponse<Any>) -> Unit {
    override fun invoke(it: KResponse<Any>) {
        // Only kCode 0 posts true; kCode 1, for example, posts false and toasts kMessage if it is
        // non-null.
        if (it.kCode == 0) {
            viewModel.stopMeetingHandle.postValue(true)
        } else {
            viewModel.stopMeetingHandle.postValue(false)
            it.kMessage?.run { viewModel.showToast(this) }
        }
    }
}

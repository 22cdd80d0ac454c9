/*
 * Handles a failed meeting-info request: toasts the error message if there is one, posts a failed
 * MeetingInfoHandle carrying the join key, then calls setCancelJoinErrorCallback.
 */
package com.cydelix.ready.vm

import com.cydelix.common.bean.MeetingInfoHandle

internal class MeetingInfoErrorHandler(
    private val viewModel: ReadyFromInviteViewModel,
    private val joinKey: String
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.message?.let { msg -> viewModel.showToast(msg) }
        viewModel.meetingInfoHandle.postValue(MeetingInfoHandle(false, joinKey = joinKey))
        viewModel.setCancelJoinErrorCallback()
    }
}

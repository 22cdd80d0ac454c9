/*
 * Ignores the throwable and always toasts the gnet_join_network_error string, whatever caused the
 * failure.
 */
package com.cydelix.ready.vm

import com.cydelix.tangmeeting.R

class StopMeetingError(private val viewModel: ReadyFromInviteViewModel) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        viewModel.showToast(with(ReadyFromInviteViewModel) { R.string.gnet_join_network_error.getString() })
    }
}

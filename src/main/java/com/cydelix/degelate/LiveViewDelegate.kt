/*
 * Keeps an ILiveStatusView in step with the live status and with whether the local user is master
 * or join host. onBind pushes the current values once and then observes LiveData for later
 * changes.
 */
package com.cydelix.degelate

import androidx.lifecycle.Observer
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.ILiveStatusView
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.user.vm.UserViewModel

class LiveViewDelegate(private val liveView: ILiveStatusView) : BaseViewDelegate() {

    private val liveViewModel: LiveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy {
        getViewModel(UserViewModel::class.java)
    }

    override fun onBind() {
        super.onBind()
        // The view gets the current state right away instead of waiting for the first emission.
        liveView.onLiveStatusChanged(liveViewModel.getLiveStatus())
        liveView.onLiveRoleChanged(userViewModel.self.isRoleMasterOrJoinHost())
        // The status is the second element of the result's data, asserted non-null and converted
        // from any Number to Long.
        liveViewModel.liveStatusResult.observe(this, Observer { data ->
            val second = data.data!!.second as Number
            liveView.onLiveStatusChanged(second.toLong())
        })
        // Role changes of other users are ignored; a null user is skipped as well.
        userViewModel.masterChangeResult.observe(this, Observer { user ->
            if (user != null && user.isMySelf()) {
                liveView.onLiveRoleChanged(user.isRoleMasterOrJoinHost())
            }
        })
        userViewModel.userRoleChangeResult.observe(this, Observer { user ->
            if (user != null && user.isMySelf()) {
                liveView.onLiveRoleChanged(user.isRoleMasterOrJoinHost())
            }
        })
    }
}

/*
 * Forwards invite events from InviteStateListener to every change listener registered on
 * IMeetingInviteProxy. Start and progress events convert the Member2 list to invite members and
 * pass both counts through unchanged. The finish event carries no data.
 */
package app.proxy

import com.cydelix.modules.invite.IMeetingInviteProxy
import com.cydelix.modules.invite.InviteStatusChange
import invite.InviteStateListener
import invite.convert.InviteMapper
import meeting.model.Member2

class InviteListenerBridge : InviteStateListener {
    override fun onInviteProgress(members: List<Member2>, unJoinedCount: Int, totalCount: Int) {
        for (changeListener in IMeetingInviteProxy.getChangeListeners()) {
            // The conversion runs inside the loop, so the member list is converted once for each
            // listener.
            changeListener.onInviteMemberChanged(InviteMapper.toInviteMembers(members), unJoinedCount, totalCount)
        }
    }

    override fun onInviteFinish() {
        for (changeListener in IMeetingInviteProxy.getChangeListeners()) {
            changeListener.onInviteFinish()
        }
    }

    override fun onInviteStart(members: List<Member2>, unJoinedCount: Int, totalCount: Int) {
        for (changeListener in IMeetingInviteProxy.getChangeListeners()) {
            changeListener.onInviteStart(InviteMapper.toInviteMembers(members), unJoinedCount, totalCount)
        }
    }

}

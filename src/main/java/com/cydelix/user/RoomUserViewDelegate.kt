/*
 * Adapts the shared user-list delegate to breakout rooms, using RoomViewModel for its state and
 * actions. Before a room discussion starts, mute-all, unmute-all and the all-muted check fall
 * through to the base class. Once a discussion has started, those three calls go to room-wide
 * calls on the view model instead. onBind subscribes to the view model's visibility, room-change,
 * mute-result and discussion-state streams and routes them into the main or split action layouts.
 * It registers all of these observers before it hands off to the base onBind.
 */
package com.cydelix.user

import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.service.room.RoomDiscussionEvent
import com.cydelix.service.room.RoomDiscussionState
import com.cydelix.service.room.RoomViewModel
import com.cydelix.service.room.UserRoomChangedEvent
import com.cydelix.user.ui.UserListFragment
import com.cydelix.tangmeeting.R

class RoomUserViewDelegate(userListFragment: UserListFragment) :
        BaseUserViewDelegate(userListFragment, userListFragment.mainTeamActionLayout, userListFragment.splitTeamActionLayout) {

    /**
     * Resolved on first access, so every method below works with the same RoomViewModel instance.
     */
    private val roomViewModel by lazy { getViewModel(RoomViewModel::class.java) }
    override fun doMuteAll(enableRelieveMute: Boolean) {
        if (roomViewModel.isRoomDiscussionStart().not()) {
            super.doMuteAll(enableRelieveMute)
        } else {
            roomViewModel.muteAllRoom()
        }
    }

    override fun doUnMuteAll() {
        if (roomViewModel.isRoomDiscussionStart().not()) {
            super.doUnMuteAll()
        } else {
            roomViewModel.unMuteAllRoom()
        }
    }

    /**
     * Left empty, so meeting-level mute callbacks do not change this view; mute feedback arrives
     * through the roomMuteAllResult observer in onBind.
     */
    override fun onMeetingMuteCustom(muted: Boolean) {}

    /**
     * Always false, so the invite control is never offered in room mode.
     */
    override fun canShowInvite(): Boolean = false

    override fun checkIsAllMuted(): Boolean {
        return if (roomViewModel.isRoomDiscussionStart().not()) {
            super.checkIsAllMuted()
        } else {
            roomViewModel.isRoomAllMuted()
        }
    }

    /**
     * Passes on whatever value handleJoinRoomClick returns, where the team delegate returns a
     * fixed 200.
     */
    override fun clickJoinTeam(): Long {
        return roomViewModel.handleJoinRoomClick()
    }

    override fun getSelfCurrentTeamName(): String = roomViewModel.selfCurrentRoomName

    override fun goMainTeam() {
        roomViewModel.joinMainRoom()
    }

    override fun inviteHost() {
        roomViewModel.inviteHost()
        showToast(replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_invite_host_sent)))
    }

    override fun isDiscussionStart(): Boolean = roomViewModel.isRoomDiscussionStart()

    override fun isHostInTeam(): Boolean = roomViewModel.isHostInCurrentRoom()

    override fun isInMainTeam(): Boolean = roomViewModel.isInMainRoom()

    override fun onBind() {
        // Whether the user is in the main room is checked when each value arrives, so the same
        // flag drives the main layout's join control or the split layout's join-new control; a
        // null layout is skipped.
        roomViewModel.joinRoomViewVisible.observe(this, {
            if (roomViewModel.isInMainRoom()) {
                mainTeamActionLayout?.showJoinTeam(it)
            } else {
                splitTeamActionLayout?.showJoinNewTeam(it)
            }
        })
        roomViewModel.inviteViewVisible.observe(this, {
            // Only true values are forwarded, so a false emission leaves the invite control as it
            // was.
            if (it) {
                splitTeamActionLayout?.showInviteHost(it)
            }
        })
        roomViewModel.leaveRoomViewVisible.observe(this, {
            if (it) {
                splitTeamActionLayout?.showGoBack(it)
            }
        })

        roomViewModel.userRoomChangeEvent.observe(this, {
            // Base role-change handling runs only when the event carries non-null data.
            it.data?.apply {
                super.onMyUserRoleChanged()
            }
        })
        roomViewModel.roomMuteAllResult.observe(this, {
            // True shows the all-muted hint and false the unmuted hint, then the same flag updates
            // the mute state.
            val hint = if (it) {
                context.getString(R.string.gnet_meeting_all_muted_hint)
            } else {
                context.getString(R.string.gnet_meeting_all_unmuted_hint)
            }
            showToast(hint)
            onMeetingMuteStateChanged(it)
        })
        roomViewModel.discussionState.observe(
            this,
            { event: RoomDiscussionEvent ->
                when(event.state) {
                    // Both OPEN and NONE refresh the discussion-dependent views; every other state
                    // is ignored.
                    RoomDiscussionState.OPEN -> onDiscussStateChanged()
                    RoomDiscussionState.NONE -> onDiscussStateChanged()
                    else -> {}
                }
            }
        )
        super.onBind()
    }
}

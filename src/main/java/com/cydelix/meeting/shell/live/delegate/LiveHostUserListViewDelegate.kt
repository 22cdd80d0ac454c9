/*
 * Adapts the shared user list for a live-host screen that has no teams: invites, team switching
 * and discussions are turned off, the host always counts as being in the main team, and joining a
 * team yields -1. The show, close and back-press actions pass straight to the list fragment.
 */
package com.cydelix.meeting.shell.live.delegate

import com.cydelix.user.BaseUserViewDelegate
import com.cydelix.user.ui.UserListFragment

class LiveHostUserListViewDelegate(userListFragment: UserListFragment) : BaseUserViewDelegate(userListFragment) {
    override fun canShowInvite(): Boolean {
        return false
    }

    override fun goMainTeam() {
    }

    override fun isInMainTeam(): Boolean {
        return true
    }

    override fun isDiscussionStart(): Boolean {
        return false
    }

    override fun clickJoinTeam(): Long {
        return -1
    }

    override fun inviteHost() {

    }


    override fun getSelfCurrentTeamName() = ""


    override fun isHostInTeam(): Boolean {
        return false
    }



    fun onBackPressHandled(): Boolean {
        // Returns the fragment's answer, so the caller knows whether the back press was consumed.
        return userListFragment.onBackPressed()
    }


    fun show() {
        userListFragment.slideBottom()

    }

    fun close() {
        userListFragment.close()
    }

}

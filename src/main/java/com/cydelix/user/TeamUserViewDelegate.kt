/*
 * Adapts the shared user-list delegate to team mode, using MeetingTeamViewModel for its state and
 * actions. Most overrides forward to the view model, and leaving for the main team goes through
 * TeamLoadingActivity. When the host replies to an invite, the reply is turned into a confirmation
 * popup. onBind subscribes to the team streams for invite results, join, leave and invite
 * visibility, dialog dismissal and team state. It then sets the editor's user-list setting from
 * the current team before calling the base onBind.
 */
package com.cydelix.user

import com.sellelor.common.popup.GNetPopup
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.setting.EditorSettingService
import com.cydelix.meeting.bizeditor.setting.UserListSetting
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.team.bean.AcceptStatus
import com.cydelix.meeting.team.bean.TeamInviteResult
import com.cydelix.meeting.team.ui.TeamLoadingActivity
import com.cydelix.meeting.team.ui.TeamSelectDialog
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.user.ui.UserListFragment
import com.cydelix.tangmeeting.R

class TeamUserViewDelegate(userListFragment: UserListFragment) :
    BaseUserViewDelegate(userListFragment, userListFragment.mainTeamActionLayout, userListFragment.splitTeamActionLayout) {

    private val teamViewModel by lazy { getViewModel(MeetingTeamViewModel::class.java) }
    /**
     * Dismissed when teamDismissDialogLiveData fires; the ?. call skips the dismissal while it is
     * null.
     */
    private var teamSelectDialog: TeamSelectDialog? = null
    
    /**
     * Acts only on replies from a user with the master role. IGNORE offers a popup whose second
     * button calls inviteHost again, which resends the invite and shows the toast. JOINOTHER shows
     * a popup with no callbacks, and any other status is dropped.
     */
    private fun onTeamInviteResult(result: TeamInviteResult) {
        if (result.user.isRoleMaster()) {
            when (result.result) {
                AcceptStatus.IGNORE -> {
                    GNetPopup.Builder(context).asConfirm(
                        context.getString(R.string.gnet_prompt),
                        replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_host_busy_hint)),
                        context.getString(R.string.gnet_team_invite_later),
                        context.getString(R.string.gnet_team_invite_again), {
                        // 重新邀请
                        inviteHost()
                    }, null, false).show()
                }
                AcceptStatus.JOINOTHER -> {
                    GNetPopup.Builder(context).asConfirm(
                        context.getString(R.string.gnet_prompt),
                        replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_host_in_other_team)),
                        context.getString(R.string.gnet_dialog_cancel),
                        context.getString(R.string.gnet_alert_dialog_confirm),
                        null,
                        null,
                        true
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Invite is allowed before teams start, or from the main team; for example, with teams started
     * and the user in a split team, both sides are false.
     */
    override fun canShowInvite(): Boolean {
        return !isDiscussionStart() || isInMainTeam()
    }

    /**
     * The click is handed to the view model, and the caller always receives the constant 200
     * whatever that call does.
     */
    override fun clickJoinTeam(): Long {
        teamViewModel.clickJoinTeam()
        return 200L
    }

    override fun getSelfCurrentTeamName(): String {
        return teamViewModel.getSelfCurrentTeamName()
    }

    /**
     * Leaving goes through TeamLoadingActivity rather than a view-model call, unlike the room
     * delegate.
     */
    override fun goMainTeam() {
        TeamLoadingActivity.leave(context)
    }

    override fun inviteHost() {
        teamViewModel.inviteHost()
        showToast(replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_invite_host_sent)))
    }

    override fun isDiscussionStart(): Boolean = teamViewModel.isStartTeam()

    override fun isHostInTeam(): Boolean = teamViewModel.isHostInCurrentTeam()

    override fun isInMainTeam(): Boolean = teamViewModel.isMainTeam()

    override fun onBind() {
        teamViewModel.teamInviteLiveData.observe(this, {
            onTeamInviteResult(it)
        })

        teamViewModel.teamJoinEnableLiveData.observe(this, {
            // The main or split layout is chosen from whether the user is in the main team when
            // each value arrives.
            if (teamViewModel.isMainTeam()) {
                mainTeamActionLayout?.showJoinTeam(it)
            } else {
                splitTeamActionLayout?.showJoinNewTeam(it)
            }
        })
        teamViewModel.teamLeaveEnableLiveData.observe(this, {
            // Only true values are forwarded, so a false emission does not hide the go-back
            // control.
            if (it) {
                splitTeamActionLayout?.showGoBack(it)
            }
        })
        teamViewModel.teamInviteEnableLiveData.observe(this, {
            if (it) {
                splitTeamActionLayout?.showInviteHost(it)
            }
        })
        teamViewModel.teamDismissDialogLiveData.observe(this, {
            teamSelectDialog?.dismissAllowingStateLoss()
        })
        teamViewModel.teamStateLiveData.observe(this, {
            // Only the OPEN and CLOSE statuses refresh the discussion-dependent views.
            if (it == TeamService.TEAM_STATUS_OPEN || it == TeamService.TEAM_STATUS_CLOSE) {
                onDiscussStateChanged()
            }
        })
        // Applied once at bind time, before the base onBind, so a later team change does not
        // re-run it from here.
        initUserListSetting()
        super.onBind()
    }

    /**
     * A user outside the main team gets IN_TEAM, and the main team gets DEFAULT.
     */
    private fun initUserListSetting() {
        if (!isInMainTeam()) {
            EditorSettingService.setUserListSetting(UserListSetting.IN_TEAM)
        } else {
            EditorSettingService.setUserListSetting(UserListSetting.DEFAULT)
        }
    }
}

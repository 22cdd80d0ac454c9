/*
 * Connects the user list's two team action bars to UserViewModel, one for the main meeting and one
 * for split discussion teams. Button callbacks open confirmation or input dialogs, which then call
 * view-model actions. LiveData observers send mute state, role changes, user counts and host
 * events back into the bars and the list title. Subclasses supply team and discussion state
 * through the abstract methods. onBind must run first: it installs the callbacks and observers,
 * syncs the bars with the current self user, and routes JS-bridge mute requests through the same
 * dialogs.
 */
package com.cydelix.user

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.popup.impl.InputConfirmPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.UserNameFilter
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.interact.third.JsBridgeHandler
import com.cydelix.meeting.bean.SettingBean
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.modules.customerservice.UrlParam
import com.cydelix.service.ConfigService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.cydelix.user.bean.MasterChangeEvent
import com.cydelix.user.ui.UserListFragment
import com.cydelix.user.ui.UserUnJoinActivity
import com.cydelix.user.view.UserMenu
import com.cydelix.user.view.team.MainTeamActionLayout
import com.cydelix.user.view.team.SplitTeamActionLayout
import com.cydelix.user.vm.UserViewModel
import com.tang.meetingsdk.utils.TangLogUtil
import skin.SkinManager

/**
 * Both layouts are optional and every use goes through a safe call, so a subclass may pass either
 * one, both or neither.
 */
abstract class BaseUserViewDelegate(protected val userListFragment: UserListFragment,
                                    protected val mainTeamActionLayout: MainTeamActionLayout? = null,
                                    protected val splitTeamActionLayout: SplitTeamActionLayout? = null) : BaseViewDelegate() {

    /**
     * Resolved through getViewModel on first access rather than at construction.
     */
    private val userViewModel: UserViewModel by lazy { getViewModel(UserViewModel::class.java) }

    private val inviteList = mutableListOf<GNetUser>()
    /**
     * Kept so the input callback can close it itself, because the popup is built with
     * autoDismiss(false).
     */
    private var becomeHostDialog: InputConfirmPopupView? = null
    /**
     * Kept so onMyUserRoleChanged can close a pending revoke prompt once self becomes master.
     */
    private var revokeHostDialog: ConfirmPopupView? = null
    companion object {
        private const val TAG = "UserVD"
    }

    /**
     * Order matters: callbacks and observers are installed first, then the current self user is
     * applied once, so the bars show the right state before any LiveData change arrives.
     */
    @SuppressLint("StringFormatMatches")
    override fun onBind() {
        mainTeamActionLayout?.actionCallBack = object : MainTeamActionLayout.MainTeamCallActionCallBack {
            override fun becomeHost(view: View) {
                showBecomeHostDialog()
            }

            override fun inviteUser(view: View) {
                // When the command line reports the audio-encryption type, inviting is blocked
                // with a toast instead of opening the invite screen.
                val cmdline = ConfigService.getCmdline()
                if(cmdline != null && cmdline.isAudioEcrptTp()){
                    showToast(context.getString(R.string.gnet_tool_audio_encrtTp_tip))
                }else{
                    userListFragment.goInvitee()
                }
            }

            override fun joinTeam(view: View) {
                // Only a result of 100 from the subclass's clickJoinTeam shows the voip join error
                // toast; any other value shows nothing here.
                if (100L==clickJoinTeam()) showToast(TangSdkApp.getAppContext().getString(R.string.gnet_edu_join_room_error_voip))
            }

            override fun lockMeeting(view: View) {
                doMeetingLock()
            }

            override fun muteMeeting(view: View) {
                doMeetingMute()
            }

            override fun goUnJoin(view: View) {
                context.startActivity(Intent(context, UserUnJoinActivity::class.java))
            }
        }
        splitTeamActionLayout?.actionCallBack = object : SplitTeamActionLayout.SplitTeamActionCallBack {
            override fun goMainTeam(view: View) {
                toGotoMainTeam()
            }

            override fun joinNewTeam(view: View) {
                if (100L==clickJoinTeam()) showToast(TangSdkApp.getAppContext().getString(R.string.gnet_edu_join_room_error_voip))
            }

            override fun inviteHost(view: View) {
                toInviteHost()
            }

            override fun muteTeam(view: View) {
                doMeetingMute()
            }
        }

        // Each mute-all result updates both bars and then the customer-service hook through
        // onMeetingMuteStateChanged.
        userViewModel.muteAllResult.observe(this, Observer { isMuteAll ->
            onMeetingMuteStateChanged(isMuteAll)
        })

        // The event payload is ignored; the invite button is only re-evaluated, and only when the
        // subclass allows invites at all.
        userViewModel.hostShowInvite.observe(this, Observer  { event ->
            if(canShowInvite()) {
                val cmdline = ConfigService.getCmdline()
                mainTeamActionLayout?.showInvite(userViewModel.canInviteInMeeting(), (cmdline != null && cmdline.isAudioEcrptTp()))
            }
        })

       userViewModel.masterChangeResult.observe(this, Observer { user ->
            onMyUserRoleChanged(user)
        })

        // A full UI refresh happens only when the changed user is self, but the become-host button
        // is refreshed for a role change of any user.
        userViewModel.userRoleChangeResult.observe(this, Observer { user ->
            user?.let {
                if (it.isMySelf()) {
                    onMyUserRoleChanged(it)
                }
                updateBecomeHost()
            }
        })

        // Only events whose newUser is null, meaning the host slot was left empty, refresh the
        // become-host button.
        userViewModel.userRoleChangeEvent.observe(this, Observer { event ->
            val masterChangeEvent = event.data
            if (masterChangeEvent != null && masterChangeEvent.newUser == null) {
                updateBecomeHost()
            }
        })

        userViewModel.userChangeResult.observe(this, Observer { countInfo ->
            updateUserCount(countInfo.unJoin, countInfo.total, countInfo.showCount)
        })

        // Revoke prompts are dropped entirely while a discussion is running, not deferred.
        userViewModel.revokeHostEvent.observe(this, Observer { event ->
            if (isDiscussionStart()) {
                return@Observer
            }
            event.data?.let {
                showRevokeHostDialog(it)
            }
        })
        // Only the code 799 produces a toast; other failure codes are ignored silently.
        userViewModel.roleChangeFailEvent.observe(this, Observer { event ->
            event.data?.let {
                //Failed to change role
                if (it == 799L) showToast(context.getString(R.string.gnet_user_become_host_failed))
            }
        })

        // Initial sync, so the bars reflect the self user's role without waiting for a LiveData
        // event.
        onMyUserRoleChanged(userViewModel.self)

        // Web-triggered mute requests use the same private muteAll and unMuteAll, so they pass
        // through the settings lookup and the confirmation dialog.
        JsBridgeHandler.setOnMuteAllClickListener(object : JsBridgeHandler.OnMuteAllClickListener{
            override fun muteAll() {
                this@BaseUserViewDelegate.muteAll()
            }

            override fun unMuteAll() {
                this@BaseUserViewDelegate.unMuteAll()
            }

        })
    }

    /**
     * Returns a result code that both join callbacks compare against 100.
     */
    abstract fun clickJoinTeam():Long

    /**
     * Discussion start and end change whether the become-host button may show, so subclasses call
     * this when that state flips.
     */
    protected fun onDiscussStateChanged() {
        updateBecomeHost()
    }

    /**
     * When muted, the unMute source is reported with normal status. When unmuted, unRead is
     * reported only if the online count exceeds the limit and the service is active. The limit is
     * 30 when the module or its value is absent. Example: 45 online with a limit of 30 reports
     * unRead; 20 online reports nothing.
     */
    open fun onMeetingMuteCustom(isMuteAll: Boolean){
        TangLogUtil.d("is muteAll $isMuteAll, isActiveService: ${TangSdkApp.getModules().customerService()?.isActiveService()}")
        if(isMuteAll){
            TangSdkApp.getModules().customerService()?.updateMessage(UrlParam.CsSource.unMute.source,UrlParam.CsSource.unMute
                    .sourceName,UrlParam.Status.normal.state)

        }else{
            val userCount = userViewModel.getOnlineUserCount()
            val maxUnMuteCount: Int = TangSdkApp.getModules().customerService()?.maxUnMuteCount()?:30
            if(userCount>maxUnMuteCount&&TangSdkApp.getModules().customerService()?.isActiveService() == true){
                TangSdkApp.getModules().customerService()?.updateMessage(UrlParam.CsSource.unMute.source,UrlParam.CsSource.unMute
                        .sourceName,UrlParam.Status.unRead.state)
            }
        }
    }

    /**
     * Safe calls let this run when either bar is absent; the custom hook runs in every case.
     */
    protected fun onMeetingMuteStateChanged(isMuteAll: Boolean) {
        mainTeamActionLayout?.setMeetingMuted(isMuteAll)
        splitTeamActionLayout?.setTeamMuted(isMuteAll)
        onMeetingMuteCustom(isMuteAll)
    }

    protected fun onMyUserRoleChanged() {
        onMyUserRoleChanged(userViewModel.self)
    }

    /**
     * Both bars are hidden first, and then only the branch for the current team mode configures
     * its bar.
     */
    fun onMyUserRoleChanged(user: GNetUser) {
        onMeetingMuteStateChanged(checkIsAllMuted())
        mainTeamActionLayout?.visibility = View.GONE
        splitTeamActionLayout?.visibility = View.GONE
        val settingMuteAll = ConfigService.getOtherSetting().canMuteAll()
        // A non-null server setting overrides the role; with null, only a master or joint host may
        // mute all.
        val canMuteAll = settingMuteAll ?: (user.isRoleMaster() || user.isJointHost())
        // The split bar is used only when a discussion is running and self is outside the main
        // team. In the main team the main bar is used even during a discussion.
        if (isDiscussionStart() && !isInMainTeam()) {
            //show mute team
            splitTeamActionLayout?.showTeamMute(canMuteAll)
        } else {
            mainTeamActionLayout?.apply {
                val cmdline = ConfigService.getCmdline()
                showInvite(canShowInvite() && userViewModel.canInviteInMeeting(), (cmdline != null && cmdline.isAudioEcrptTp())||false)
            }
            mainTeamActionLayout?.showMuteAll(canMuteAll)
            updateBecomeHost()
        }
        // Becoming master makes the revoke-host prompt moot, so any open one is closed.
        if (user.isRoleMaster()) {
            //If I become the host, close the pop-up window of the designated host.
            revokeHostDialog?.dismiss()
        }

    }

    /**
     * Hiding the list does nothing; the bars are re-synced only when it becomes visible.
     */
    fun onUserListStateChanged(showing: Boolean) {
        if (showing) {
            onMyUserRoleChanged(userViewModel.self)
        }
    }

    abstract fun isInMainTeam(): Boolean

    abstract fun isHostInTeam(): Boolean

    abstract fun getSelfCurrentTeamName(): String

    abstract fun isDiscussionStart():Boolean

    abstract fun canShowInvite(): Boolean

    @SuppressLint("StringFormatMatches")
    private fun updateUserCount(unJoin: Long, online: Long, showCount: Boolean) {
        val self = ConfigService.getSelf()
        // A master or joint host whose meeting is too large for group sorting is switched to
        // join-time sorting, unless that sort is already active.
        if (self != null && self.isRoleMasterOrJoinHost() && !ConfigService.canSortByGroup(userViewModel.getOnlineUserCount()) &&
                userViewModel.getCurUserListGroupEnum() != UserListGroupEnum.SORT_JOIN_TIME) {
            userViewModel.changeSection(context, UserMenu(18,
                    TangSdkApp.getAppContext().getString(R.string.gnet_user_sort_time)).apply {
                extra = UserListGroupEnum.SORT_JOIN_TIME
            }, true)
        }
        // Outside the main team, the title shows the shortened team name and online count, and the
        // unjoined badge is zeroed. In the main team with showCount, no unjoined users gives the
        // role title. Otherwise both numbers appear: 8 online and 2 unjoined shows 8 and 10.
        // Without showCount the title carries no numbers and the badge is zeroed.
        val title = if (!isInMainTeam()) {
            userListFragment.updateUnJoinCount(0L)
            context.getString(R.string.gnet_user_list_team_title, getTeamName(),
                    maxCount(online).toString())
        } else {
            if (showCount) {
                userListFragment.updateUnJoinCount(unJoin)
                if (unJoin == 0L) {
                    context.getString(R.string.gnet_user_list_title_role,
                            maxCount(online).toString())
                } else {
                    context.getString(R.string.gnet_user_list_title,
                            maxCount(online).toString(),
                            maxCount(online + unJoin).toString())
                }
            } else {
                userListFragment.updateUnJoinCount(0L)
                context.getString(R.string.gnet_user_list_title_only)
            }
        }

        val builder = SpannableStringBuilder(title)
        // The arrow span covers only the last of the two appended spaces, so the first space
        // separates the arrow from the title text.
        if (userViewModel.getUserGroupSection().size > 1) {
            builder.append("  ")
            // The night skin uses the white arrow variant.
            val dArrow = ResourcesCompat.getDrawable(context.resources, if (SkinManager.isNightSkin()) R.drawable.gnet_user_triangle_down_white else R.drawable.gnet_user_triangle_down, null)
            if (dArrow != null) {
                // The arrow is drawn at 9 by 6 dp with a 2 dp margin; if the drawable is missing,
                // the title keeps its two trailing spaces with no arrow.
                val width = DensityUtils.dp2px(context, 9f)
                val height = DensityUtils.dp2px(context, 6f)
                dArrow.setBounds(0, 0, width, height)
                val iconMargin = DensityUtils.dp2px(context, 2f)
                builder.setSpan(UserListFragment.EndImageSpan(dArrow, iconMargin), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        userListFragment.apply {
            getTitleText().apply {
                text = builder
            }
        }

    }

    private fun muteAll() {
        try {
            // If the settings JSON has no relieveMute entry or parses to null, the app setting
            // decides whether participants may unmute themselves. Any parse exception is only
            // printed, and no dialog appears.
            val settingBean = Gson().fromJson(ConfigService.getMeetingSettings(), SettingBean::class.java)
            if (settingBean?.conferenceset?.relieveMute != null) {
                val relieveMuteModel = settingBean.conferenceset!!.relieveMute!!
                if (relieveMuteModel.l == true) {
                    //锁定解除全员静音设置，以服务器配置为准
                    showLockMuteAllDialog(relieveMuteModel.v=="1")
                } else {
                    //else 根据app配置项
                    showLockMuteAllDialog(userViewModel.isEnableSelfUnMute())
                }
            }else{
                //根据app配置项
                showLockMuteAllDialog(userViewModel.isEnableSelfUnMute())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Long team names are shortened to their first and last five characters.
    private fun getTeamName(): String {
        // Titles longer than 10 characters become 13: "Team Alpha Bravo" (16) becomes "Team
        // ...Bravo"; exactly 10 characters stays unchanged.
        val teamName = getSelfCurrentTeamName()
        return if (teamName.length > 10) {
            val buffer = StringBuffer()
            buffer.append(teamName.substring(0, 5)).append("...")
                    .append(teamName.substring(teamName.length - 5, teamName.length))
            buffer.toString()
        } else {
            teamName
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun toGotoMainTeam() {
        // goMainTeam runs only after the user confirms; cancelling leaves self in the current
        // team.
        GNetPopup.Builder(context)
                .asConfirm(context.getString(R.string.gnet_prompt),
                        context.getString(R.string.gnet_go_main_team_hint, getSelfCurrentTeamName()))
                {
                    LogUtil.i(TAG, "leave team with User_List")
                    goMainTeam()
                }
                ?.show()
    }

    abstract fun inviteHost()
    /**
     * Overridable check that both doMeetingMute and onMyUserRoleChanged rely on to decide the
     * current mute state.
     */
    open fun checkIsAllMuted() = userViewModel.isAllMuted()
    /**
     * Overridable so subclasses can route the mute request elsewhere; the flag comes from
     * muteAll's settings lookup.
     */
    open fun doMuteAll(enableRelieveMute: Boolean){
        userViewModel.muteAll(enableRelieveMute)
    }

    open fun doUnMuteAll(){
        userViewModel.unMuteAll()
    }

    abstract fun goMainTeam()

    private fun doMeetingLock() {
        // The lock state is read when the dialog is built, so confirming applies the opposite of
        // the state at that moment.
        val isUnlock = userViewModel.isMeetingLocked()
        GNetPopup.Builder(context)
                .asConfirm(context.getString(R.string.gnet_prompt),
                        replaceHostRoleNameIfNeeded(context.getString(if (isUnlock) R.string.gnet_unlock_meeting_hint
                        else R.string.gnet_lock_meeting_hint)))
                {
                    if (isUnlock) {
                        userViewModel.unLockMeeting()
                    } else {
                        userViewModel.lockMeeting()
                    }
                }
                ?.show()
    }

    private fun doMeetingMute() {
        //Toggle the meeting-wide mute state
        if (checkIsAllMuted()) {
            unMuteAll()
        } else {
            muteAll()
        }
    }

    private fun unMuteAll() {
        doUnMuteAll()
    }

    /**
     * Back, outside touches and auto-dismiss are all disabled, so a wrong secret leaves the dialog
     * open with an error toast. A correct secret always closes it, whether becoming host succeeds
     * or an existing master blocks it.
     */
    private fun showBecomeHostDialog() {
        becomeHostDialog = GNetPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asInputConfirm(context.getString(R.string.gnet_meeting_input_secret_to_become_host), "", "",
                        context.getString(R.string.gnet_meeting_input_secret_to_become_host_hint), { text ->
                    val eventHostSecret = ConfigService.getExtraInfo()?.eventHostSecret

                    // When no secret is configured, the comparison fails for any non-null input,
                    // so nobody can become host this way.
                    if (eventHostSecret.equals(text)) {

                        if (userViewModel.master != null) {
                            showToast(context.getString(R.string.gnet_meeting_input_secret_to_become_host_failed))
                        } else {
                            userViewModel.becomeHost()
                        }
                        becomeHostDialog?.dismiss()
                    } else {
                        showToast(context.getString(R.string.gnet_meeting_input_secret_error))
                    }
                })?.apply {
                    addInputFilter(UserNameFilter(6))
                }
        becomeHostDialog?.show()
    }

    @SuppressLint("StringFormatMatches")
    fun toInviteHost() {
        // If the host is already in the team, only a toast is shown; otherwise inviteHost runs
        // after confirmation.
        if (isHostInTeam()) {
            val hostInTeamText = context.getString(R.string.gnet_invite_host_in_team)
            showToast(replaceHostRoleNameIfNeeded(hostInTeamText))
        } else {
            GNetPopup.Builder(context)
                    .asConfirm(context.getString(R.string.gnet_prompt), replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_invite_host_tip))) {
                        inviteHost()
                    }
                    ?.show()
        }
    }

    /**
     * The self-unmute flag is passed through unchanged to doMuteAll, and only when the user
     * confirms.
     */
    private fun showLockMuteAllDialog(canSelfUnMute:Boolean) {
        GNetPopup.Builder(context)
                .asConfirm(context.getString(R.string.gnet_prompt), context.getString(R.string.gnet_meeting_mute_all_hint)) {
                    doMuteAll(canSelfUnMute)
                }
                ?.show()
    }

    @SuppressLint("StringFormatMatches")
    private fun showRevokeHostDialog(masterUser: GNetUser) {
        // Back and outside touches cannot close this prompt, so one of the two actions must be
        // chosen. The first adds self as joint host; the second takes host back for the given
        // master's user id.
        revokeHostDialog = GNetPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(context.getString(R.string.gnet_meeting_revoke_host_tile),
                        context.getString(R.string.gnet_meeting_revoke_host_message,
                                masterUser.getUserName()),
                        context.getString(R.string.gnet_meeting_revoke_confirm),
                        context.getString(R.string.gnet_meeting_revoke_cancel),
                        {
                            userViewModel.addJointHost(userViewModel.self)
                        },
                        {
                            userViewModel.tackBackHost(masterUser.getUserId())
                        },
                        false, R.layout.gnet_center_impl_confirm_ver)
        revokeHostDialog?.show()
    }


    private fun maxCount(count: Long): Long {
        return count
    }

    // Shows the 'become host' button only when a host secret exists and no host is present.
    private fun updateBecomeHost() {
        // In self's own meeting or during a discussion, the button is hidden before the secret is
        // even checked.
        if (ConfigService.isMyMeeting()||isDiscussionStart()){
            mainTeamActionLayout?.showBecomeHost(false)
            return
        }
        ConfigService.getExtraInfo()?.let {
            val hostSecret = it.eventHostSecret
            val hasPassword = hostSecret != null && hostSecret.isNotEmpty()
            // All three must hold: a non-empty secret, no master, and no host present. A missing
            // extra-info object falls through to the hide call below.
            if (hasPassword && userViewModel.master == null && !userViewModel.hasHostIn()) {
                mainTeamActionLayout?.showBecomeHost(true)
                return
            }
        }
        mainTeamActionLayout?.showBecomeHost(false)
    }

}

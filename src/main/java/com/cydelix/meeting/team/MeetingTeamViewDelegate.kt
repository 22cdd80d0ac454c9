/*
 * Drives the in-meeting team UI by wiring LiveData from four view models to the team entry view,
 * the broadcast banner, the countdown container and several confirm dialogs. onBind subscribes the
 * observers, installs the team listener and view callbacks, then initialises team state, user list
 * grouping and the broadcast channel, in that order. onUnbind removes the forever-observers and
 * the message listener and dismisses the open dialogs. Join prompts arrive through
 * teamJoinObserver and are picked by TeamJoinType. The ready-end path shows a leave dialog whose
 * title a CountDownTimer rewrites until it forces leaving; the inviteeId taken from customized
 * messages is reused whenever the user postpones joining.
 */
package com.cydelix.meeting.team

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.ApplicationViewModelScope
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.replaceJointHostRoleNameIfNeeded
import com.cydelix.meeting.broadcast.BroadcastImageData
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.broadcast.BroadcastUser
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.bean.TeamJoinResult
import com.cydelix.meeting.team.bean.TeamJoinType
import com.cydelix.meeting.team.bean.TeamSetting
import com.cydelix.meeting.team.bean.TeamTimeParam
import com.cydelix.meeting.team.ui.TeamLoadingActivity
import com.cydelix.meeting.team.ui.TeamMessagesDialog
import com.cydelix.meeting.team.ui.TeamSelectDialog
import com.cydelix.meeting.team.view.TeamCountDownView
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.meeting.team.vm.OnTeamListener
import com.cydelix.meeting.util.topDialogBuilder
import com.cydelix.meeting.view.BroadcastView
import com.cydelix.meeting.vm.MeetingBroadcastViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.BroadcastChannel
import com.cydelix.service.UserListGroupEnum
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.TeamsState
import org.json.JSONObject

/**
 * 会中分组相关逻辑托管的ViewDelegate
 */
class MeetingTeamViewDelegate(
    private val mTeamView: TeamView,
    private val broadcastView: BroadcastView,
    private val countDownContainer: FrameLayout,

    private val isFromTeam: Boolean,
    private val teamEventHandler: TeamEventHandler? = null
) :
    BaseViewDelegate() {
    /**
     * Most log calls use this tag; the join and dismiss observers log under "Team" instead.
     */
    companion object {
        private const val TAG = "MeetingTeam"
    }

    /**
     * The !! makes the first access throw if getViewModel returns null, so the failure appears at
     * first use rather than at construction.
     */
    private val teamViewModel: MeetingTeamViewModel by lazy {
        getViewModel(MeetingTeamViewModel::class.java)!!
    }
    /**
     * Fetched from ApplicationViewModelScope instead of this delegate's getViewModel, so it comes
     * from a different lookup than the other three view models.
     */
    private val broadcastViewModel: MeetingBroadcastViewModel
            by lazy { ApplicationViewModelScope.getViewModel(MeetingBroadcastViewModel::class.java) }
    private val meetingControlViewModel: MeetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java)!!
    }
    private val meetingUIBindingViewModel: MeetingUIBindingViewModel by lazy {
        getViewModel(
            MeetingUIBindingViewModel::class.java
        )!!
    }
    /**
     * Set only by moveUserToTeam and 0 until such a message arrives; passed to laterJoinTeam when
     * a join prompt is declined.
     */
    private var inviteeId: Long = 0
    /**
     * Created on the first banner tap and reused after that; nulled on team close and in onUnbind
     * so the next tap builds a fresh one. The broadcast observer appends to it only while it is
     * non-null.
     */
    private var teamMessagesDialog: TeamMessagesDialog? = null
    private var teamSelectDialog: TeamSelectDialog? = null
    /**
     * One slot shared by the three join prompts; each prompt dismisses the previous one before
     * replacing it, so at most one is tracked. teamDismissDialogObserver also dismisses it.
     */
    private var teamConfirmDialog: BasePopupView? = null
    /**
     * Leave dialog built in onReadyEnd; countDownTimer rewrites its title on each tick.
     */
    private var teamEndDialog: ConfirmPopupView? = null
    /**
     * Exists only when notifyEndTime is known and already past; it is cancelled before
     * replacement, in onUnbind, and in onInvisible when the activity is finishing.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onBind() {
        LogUtil.i(TAG, "onBind()")

        // Lets moveUserToTeam messages update inviteeId; onUnbind removes the listener.
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
        // Any role change re-initialises team state, with both flags false.
        meetingControlViewModel.roleChanged.observe(this) {
            teamViewModel.initTeam(false, false)
        }
        // This and the two observers below use observeForever, so they are not tied to this
        // lifecycle owner; onUnbind must remove each of them explicitly.
        teamViewModel.teamJoinEnableLiveData.observeForever(teamJoinEnableObserver)
        teamViewModel.teamInviteEnableLiveData.observe(this) { isEnable: Boolean ->
            if (isEnable) {
                // While the bar is hidden the invite entry is not shown here; onBarVisibleChanged
                // shows it once the bar reappears and the invite LiveData is still true.
                if (meetingUIBindingViewModel.barVisibleLiveData.value == true) {
                    mTeamView.showInvite()
                }
            } else {
                mTeamView.hideInvite()
            }
        }
        teamViewModel.teamDismissDialogLiveData.observeForever(teamDismissDialogObserver)
        teamViewModel.teamJoinLiveData.observeForever(teamJoinObserver)
        // Broadcasts are shown only while a team session is started. The banner shows the sender
        // with a role suffix, and messages up to this timestamp are marked read.
        broadcastViewModel.broadcastLiveData.observe(this) { data: EventData<MeetingBroadcastBean> ->
            if (teamViewModel.isStartTeam()) {
                val broadcastBean = data.data
                if (broadcastBean != null) {
                    showTeamBroadcast(
                        teamViewModel.getBroadcastUser(broadcastBean.message.userId),
                        broadcastBean
                    )
                    val msgTimestamp = broadcastBean.message.timestamp
                    broadcastViewModel.setBroadcastMessagesAllRead(msgTimestamp)
                    LogUtil.i(
                        TAG, "show broadcast view, msg: "
                                + msgTimestamp + ", clear unread"
                    )
                    // When the messages dialog exists, the message is appended there too and the
                    // same timestamp is marked read a second time.
                    if (teamMessagesDialog != null) {
                        val user = teamViewModel.getBroadcastUser(
                            broadcastBean.message
                                .userId
                        )
                        val message =
                            BroadcastUIMessage(broadcastBean.message, user)
                        teamMessagesDialog?.addMessage(message)
                        val messageTimestamp = message.message.timestamp
                        broadcastViewModel.setBroadcastMessagesAllRead(messageTimestamp)
                        LogUtil.i(
                            TAG, "add message: " + messageTimestamp
                                    + ", clear unread"
                        )
                    }
                }
            }
        }
        // On close the banner and messages dialog are dismissed and the countdown is hidden with
        // INVISIBLE, which keeps its layout space. On open the countdown view is rebuilt from the
        // current settings.
        teamViewModel.teamStateLiveData.observe(this) { state: TeamsState? ->
            if (state == TeamsState.close) {
                if (broadcastView.visibility == View.VISIBLE) {
                    broadcastView.dismiss()
                }
                teamMessagesDialog?.dismiss()
                teamMessagesDialog = null
            }
            if (state == TeamsState.open) {
                showTeamCountDown()
            } else if (state == TeamsState.close) {
                countDownContainer.visibility = View.INVISIBLE
            }
        }
        meetingUIBindingViewModel.barVisibleLiveData.observe(this) { isVisible: Boolean ->
            onBarVisibleChanged(
                isVisible
            )
        }
        // The listener and view callbacks are installed before teamViewModel.initTeam runs, so any
        // callback that init raises already finds them.
        initTeam()
        // The first flag is true only when the screen was not opened from a team.
        teamViewModel.initTeam(!isFromTeam, false)
        initUserGroupMode()
        initBroadcast()
    }

    /**
     * Host hook that receives only the join outcome, forwarded from OnTeamListener.onJoinResult.
     */
    interface TeamEventHandler {
        fun onJoinResult(result: Boolean)
    }

    private val customizedMessageListener: CustomizedMessageListener =
        object : CustomizedMessageListener() {
            override fun moveUserToTeam(data: String) {
                // JSONObject and getLong throw JSONException if the data is not JSON or has no
                // numeric inviteeId; nothing else in the payload is kept.
                val json = JSONObject(data)
                inviteeId = json.getLong("inviteeId")
            }
        }

    /**
     * Each prompt case dismisses the tracked confirm dialog and builds a new
     * non-cancellable-by-outside-touch one, passing teamJoinResult.mustJoin as the final asConfirm
     * argument. Unknown types do nothing.
     */
    private val teamJoinObserver =
        Observer { teamJoinResult: TeamJoinResult ->
            LogUtil.i("Team", "join team; teamJoinResult: $teamJoinResult")
            when (teamJoinResult.type) {
                TeamJoinType.JOIN_DIALOG -> {
                    teamConfirmDialog?.dismiss()
                    teamConfirmDialog = topDialogBuilder()
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            null, String.format(
                                context.getString(R.string.gnet_team_dialog_join_title)
                                    .replaceHostRoleNameIfNeeded(),
                                teamViewModel.getSelfPresetTeamName()
                            ),
                            context.getString(R.string.gnet_team_dialog_join_cancel),
                            context.getString(R.string.gnet_team_dialog_join_confirm),
                            {
                                // Confirming opens TeamLoadingActivity to join the team id carried
                                // in the result.
                                TeamLoadingActivity.join(context, teamJoinResult.teamId)
                            },
                            {
                                // On cancel, the tip shows only in the main team, and joining is
                                // postponed with inviteeId only when the prompt came from a
                                // switch.
                                if (teamViewModel.isMainTeam()) {
                                    mTeamView.showTip()
                                }
                                if (teamJoinResult.invokeBySwitch) {
                                    teamViewModel.laterJoinTeam(
                                        inviteeId
                                    )
                                }
                            }, teamJoinResult.mustJoin
                        )
                    teamConfirmDialog?.show()
                }
                // Opens team selection directly, with no confirm step.
                TeamJoinType.JOIN_SELECT ->                             // 选择分组
                    showTeamSelectDialog()
                TeamJoinType.JOIN_SELECT_DIALOG -> {
                    teamConfirmDialog?.dismiss()
                    teamConfirmDialog = topDialogBuilder()
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            null,
                            context.getString(R.string.gnet_team_dialog_select_title)
                                .replaceHostRoleNameIfNeeded(),
                            context.getString(R.string.gnet_team_dialog_select_cancel),
                            context.getString(R.string.gnet_team_dialog_select_confirm),
                            {
                                // Confirming here leads to the same selection dialog as
                                // JOIN_SELECT.
                                showTeamSelectDialog()
                            },
                            {
                                // Unlike JOIN_DIALOG, the tip is shown on cancel without checking
                                // the main team.
                                mTeamView.showTip()
                                if (teamJoinResult.invokeBySwitch) {
                                    teamViewModel.laterJoinTeam(
                                        inviteeId
                                    )
                                }
                            }, teamJoinResult.mustJoin
                        )
                    teamConfirmDialog?.show()
                }
                TeamJoinType.JOIN_MAIN_TEAM -> {
                    teamConfirmDialog?.dismiss()
                    teamConfirmDialog = topDialogBuilder()
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            null,
                            context.getString(R.string.gnet_team_dialog_return_main)
                                .replaceHostRoleNameIfNeeded(),
                            context.getString(R.string.gnet_team_dialog_select_cancel),
                            context.getString(R.string.gnet_action_goto_main),
                            { TeamLoadingActivity.leave(context) },
                            {
                                // Declining a return to the main team always postpones, whatever
                                // invokeBySwitch is, and passes false as the second argument.
                                teamViewModel.laterJoinTeam(
                                    inviteeId,
                                    false
                                )
                            }, teamJoinResult.mustJoin
                        )
                    teamConfirmDialog?.show()
                }
                else -> {
                }
            }
        }

    /**
     * The join entry shows only in the main team with joining enabled and the bar visible. Each
     * enabled emission in the main team also re-installs the broadcast click listener through
     * initTeamView, so that listener is not set until this happens.
     */
    private val teamJoinEnableObserver = Observer { isEnable: Boolean ->
        if (teamViewModel.isMainTeam()) {
            if (isEnable) {
                if (meetingUIBindingViewModel.barVisibleLiveData.value == true) {
                    mTeamView.showJoin()
                }
                initTeamView()
            } else {
                mTeamView.hideJoin()
            }
        } else {
            mTeamView.hideJoin()
        }
    }

    /**
     * The Boolean value is ignored: any emission dismisses both the selection dialog and the
     * confirm dialog.
     */
    private val teamDismissDialogObserver = Observer { dismiss: Boolean ->
        LogUtil.i("Team", "dismiss team dialog")
        // fragmentManager is null while the fragment is not attached, so dismissing is attempted
        // only while it is shown. dismissAllowingStateLoss avoids the exception thrown when the
        // state has already been saved.
        if (teamSelectDialog?.fragmentManager != null) {
            teamSelectDialog?.dismissAllowingStateLoss()
        }
        teamConfirmDialog?.dismiss()
    }

    /**
     * Returns the same instance that onBind registers, so a caller removing it also stops
     * inviteeId updates.
     */
    fun getCustomizedMessageListener(): CustomizedMessageListener {
        return customizedMessageListener
    }

    override fun onInvisible() {
        // The timer is cancelled only when the activity is finishing, so it keeps running while
        // the screen is merely hidden.
        if (boundActivity.isFinishing) {
            countDownTimer?.cancel()
        }
    }

    override fun onUnbind() {
        // Only the observeForever observers are removed here; those registered with observe(this)
        // are left to their lifecycle owner.
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
        teamEndDialog?.dismiss()
        teamMessagesDialog?.dismiss()
        countDownTimer?.cancel()
        teamMessagesDialog = null
        teamViewModel.teamJoinEnableLiveData.removeObserver(teamJoinEnableObserver)
        teamViewModel.teamJoinLiveData.removeObserver(teamJoinObserver)
        teamViewModel.teamDismissDialogLiveData.removeObserver(teamDismissDialogObserver)
    }

    private fun initTeam() {
        teamViewModel.teamListener = object : OnTeamListener {
            // Only the join result reaches teamEventHandler; the other callbacks act here
            // directly.
            override fun onJoinResult(joinResult: Boolean) {
                teamEventHandler?.onJoinResult(joinResult)
            }

            override fun onLeaveResult(leaveResult: Boolean) {
                QsToast.show(
                    context,
                    context.getString(R.string.gnet_action_goto_main_tip)
                )
            }

            override fun onMustJoin(teamId: String) {
                TeamLoadingActivity.join(context, teamId)
            }

            override fun onMustLeave() {
                LogUtil.i(TAG, "leave team with MUST_LEAVE")
                TeamLoadingActivity.leave(context)
            }

            // In the main team only the countdown is rebuilt. Otherwise the leave dialog appears
            // only when countDown is positive, and its cancel action does nothing.
            override fun onReadyEnd() {
                if (teamViewModel.isMainTeam()) {
                    LogUtil.i(TAG, "team ready close, but in main conference")
                    showTeamCountDown()
                    return
                }
                val settings: TeamSetting = teamViewModel.getTeamSettings()
                if (settings.countDown > 0) {
                    teamEndDialog?.dismiss()
                    teamEndDialog =
                        topDialogBuilder().dismissOnTouchOutside(false)
                            .asConfirm(
                                String.format(
                                    context
                                        .getString(R.string.gnet_team_dialog_leave_title),
                                    settings.countDown.toString()
                                ),
                                context
                                    .getString(R.string.gnet_team_dialog_leave_content),
                                context
                                    .getString(R.string.gnet_team_dialog_leave_cancel),
                                context
                                    .getString(R.string.gnet_team_dialog_leave_confirm),
                                {
                                    LogUtil.i(TAG, "leave team with Ready_End")
                                    TeamLoadingActivity.leave(context)
                                },
                                {
                                },
                                false
                            )
                    // showTeamCountDown keeps a single child in the container, so a sole
                    // TeamCountDownView child is the running countdown, and it is stopped while
                    // the dialog counts down.
                    if (countDownContainer.childCount == 1) {
                        val view = countDownContainer.getChildAt(0)
                        if (view is TeamCountDownView) {
                            view.stopTimer()
                        }
                    }
                    teamEndDialog?.show()
                    val sysTime = System.currentTimeMillis()
                    LogUtil.i(
                        TAG, "countDown: " + settings.countDown
                                + ", notifyEndTime: " + settings.notifyEndTime
                                + ", sysTime: " + sysTime
                    )
                    // The duration is countDown seconds minus the time since notifyEndTime. For
                    // countDown 30 with notifyEndTime 5000 ms ago, that is 30000 − 5000 = 25000
                    // ms. If the whole span has already passed, the duration is zero or negative
                    // and CountDownTimer calls onFinish at once. With notifyEndTime 0 or in the
                    // future no timer starts, and the title keeps the static countDown value.
                    if (settings.notifyEndTime > 0 && settings.notifyEndTime < sysTime) {
                        countDownTimer?.cancel()
                        countDownTimer = object : CountDownTimer(
                            settings.countDown * 1000
                                    - (sysTime - settings.notifyEndTime), 1000
                        ) {
                            // At the end the dialog is dismissed and leaving is forced, whether or
                            // not the user answered it.
                            override fun onFinish() {
                                teamEndDialog?.dismiss()
                                LogUtil.i(TAG, "leave team with Time_Over")
                                TeamLoadingActivity.leave(context)
                            }

                            // Whole seconds are shown; integer division truncates, so 24600 ms
                            // displays as 24.
                            override fun onTick(millisUntilFinished: Long) {
                                val tvTitle = teamEndDialog?.titleTv
                                tvTitle?.text = String.format(
                                    context
                                        .getString(R.string.gnet_team_dialog_leave_title),
                                    millisUntilFinished / 1000
                                )
                            }
                        }
                        countDownTimer?.start()
                    }
                }
            }
        }
        mTeamView.addTeamListener(object : TeamView.OnTeamCallback {
            override fun onInviteClick() {
                // Tapping invite goes through the host check in toInviteHost rather than inviting
                // directly.
                toInviteHost()
            }

            override fun onJoinClick() {
                teamViewModel.clickJoinTeam()
            }
        })
    }

    private fun initTeamView() {
        broadcastView.onBroadcastViewClickListener = 
            object : BroadcastView.OnBroadcastViewClickListener {
                override fun onImageViewClick(imageData: BroadcastImageData) {
                    // A null url or name becomes an empty string before preview.
                    val mediaObject =
                        GNetMedia(imageData.url ?: "", imageData.name ?: "")
                    MediaHelper.previewPhoto(boundActivity, mediaObject)
                }

                // The dialog is shown first, then everything is marked read, and then the full
                // message list replaces its contents.
                override fun onItemViewClick() {
                    if (teamMessagesDialog == null) {
                        teamMessagesDialog =
                            TeamMessagesDialog()
                    }
                    teamMessagesDialog
                        ?.show(
                            boundActivity.supportFragmentManager,
                            TeamMessagesDialog::class.simpleName
                        )
                    broadcastViewModel.setBroadcastMessagesAllRead()
                    val messages: List<BroadcastUIMessage> =
                        broadcastViewModel.getAllMessages()
                    teamMessagesDialog?.setMessages(messages)
                }
            }
    }

    private fun initUserGroupMode() {
        // The main team passes null as the default group mode; inside a team, users are sorted by
        // join time.
        val defaultGroupMode =
            if (teamViewModel.isMainTeam()) null else UserListGroupEnum.SORT_JOIN_TIME
        teamViewModel.setUserListDefaultGroupMode(defaultGroupMode, null)
    }

    fun toInviteHost() {
        // When the host is already in this team only a toast is shown; otherwise a confirm popup
        // calls inviteHost on confirm.
        if (isHostInTeam) {
            showToast(
                context.getString(R.string.gnet_invite_host_in_team)
                    .replaceHostRoleNameIfNeeded()
            )
        } else {
            val popup: BasePopupView? = GNetPopup.Builder(context)
                .asConfirm(
                    context.getString(R.string.gnet_prompt),
                    context.getString(R.string.gnet_invite_host_tip)
                        .replaceHostRoleNameIfNeeded()
                ) { inviteHost() }
            popup?.show()
        }
    }

    private fun inviteHost() {
        // The sent toast follows the request call immediately, without waiting for any result.
        teamViewModel.inviteHost()
        showToast(
            context.getString(R.string.gnet_invite_host_sent)
                .replaceHostRoleNameIfNeeded()
        )
    }

    private val isHostInTeam: Boolean
        get() = teamViewModel.isHostInCurrentTeam()

    private fun initBroadcast() {
        // Broadcast senders are resolved through teamViewModel by userId. Broadcasts are enabled
        // from whether a team was started at bind time.
        broadcastViewModel.initBroadcastChannel(
            BroadcastChannel.MEETING,
            object : MeetingBroadcastViewModel.BroadcastUserProvider {
                override fun getBroadcastUser(meetingBroadcastBean: MeetingBroadcastBean): BroadcastUser {
                    return teamViewModel.getBroadcastUser(
                        meetingBroadcastBean.userId
                    )
                }
            })
        broadcastViewModel.setBroadcastEnable(teamViewModel.isStartTeam())
    }

    private fun showTeamCountDown() {
        // A new view is built on every call but attached only when duration is positive and
        // currentTime has reached teamStartTime. Otherwise the container keeps whatever view it
        // already had.
        val teamCountDownView = TeamCountDownView(context)
        val settings: TeamSetting = teamViewModel.getTeamSettings()
        LogUtil.i(TAG, "team settings: $settings")
        if (settings.duration > 0 && settings.currentTime >= settings.teamStartTime) {
            teamCountDownView.setTimeSetting(
                TeamTimeParam(
                    settings.teamStartTime,
                    settings.currentTime,
                    settings.countDown,
                    settings.duration,
                    settings.notifyTime,
                    settings.notifyEndTime
                )
            )
            teamCountDownView
                .setTimerPointCallback(object : TeamCountDownView.OnTimePointCallback {
                    override fun onFinish(isAfterEnd: Boolean) {
                        LogUtil.i(TAG, "onFinish()")
                    }

                    override fun onNotifyEnd() {
                        LogUtil.i(TAG, "onNotifyEnd()")
                    }
                })
            countDownContainer
                .setVisibility(if (meetingUIBindingViewModel.barVisibleLiveData.value == true) View.VISIBLE else View.GONE)
            countDownContainer.removeAllViews()
            countDownContainer
                .addView(teamCountDownView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun showTeamSelectDialog() {
        // A new dialog replaces the reference on every call. It is shown only when the top
        // activity is an AppCompatActivity; otherwise it stays unattached, and the dismiss
        // observer skips it.
        teamSelectDialog = TeamSelectDialog()
        val activity = ActivityManager.topActivity
        if (activity is AppCompatActivity) {
            teamSelectDialog?.show(
                activity.supportFragmentManager,
                "TeamSelectDialog"
            )
        }
    }

    private fun showTeamBroadcast(
        user: BroadcastUser,
        broadcastBean: MeetingBroadcastBean
    ) {
        // A missing user name gives an empty name, so the formatted banner then shows only the
        // role suffix, if any.
        var name: String = user.userName ?: ""
        if (name == null) {
            name = ""
        }
        // The host suffix takes precedence; the joint-host suffix is added only for non-host
        // users.
        if (user.isMaster) {
            name += context.getString(R.string.gnet_user_list_host)
                .replaceHostRoleNameIfNeeded()
        } else if (user.isJointHost) {
            name += context.getString(R.string.gnet_user_list_joint_host_perfix)
                .replaceJointHostRoleNameIfNeeded()
        }
        broadcastView.show(
            context.getString(R.string.gnet_team_broadcast_formatter, name),
            broadcastBean.message
        )
    }

    private fun onBarVisibleChanged(isBarVisible: Boolean) {
        // 显示时恢复显示 隐藏时仅隐藏入口, 不隐藏广播
        if (isBarVisible) {
            // Join is restored only in the main team with joining enabled, mirroring
            // teamJoinEnableObserver.
            val enable = teamViewModel.teamJoinEnableLiveData.value == true
            if (enable && teamViewModel.isMainTeam()) {
                mTeamView.showJoin()
            }
            if (teamViewModel.teamInviteEnableLiveData.value == true) {
                mTeamView.showInvite()
            }
            // Set to VISIBLE even when no countdown view was ever added.
            countDownContainer.visibility = View.VISIBLE
        } else {
            // Hiding the bar hides only the entries, and only while mTeamView is visible; the
            // countdown is removed from layout with GONE.
            if (mTeamView.visibility == View.VISIBLE) {
                mTeamView.hideJoin()
                mTeamView.hideInvite()
            }
            countDownContainer.visibility = View.GONE
        }
    }

    val isInMainTeam: Boolean
        get() = teamViewModel.isMainTeam()

    /**
     * 分组进行中且不在主会场时拦截会议倒计时
     */
    fun interceptMeetingCountDown(): Boolean {
        // True only while a team session is started and this user is in a team rather than the
        // main meeting.
        return teamViewModel.isStartTeam() && !teamViewModel.isMainTeam()
    }

    /**
     * 仅在主会场时允许录制
     */
    fun meetingRecordEnable(): Boolean {
        return isInMainTeam
    }
}

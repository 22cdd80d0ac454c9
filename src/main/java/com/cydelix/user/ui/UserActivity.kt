/*
 * Shows the participant list of an ongoing meeting and lets the viewer act on single participants
 * and on the meeting as a whole. The bound UserViewModel exposes LiveData streams that
 * dataObserver routes to the adapter and the toolbar widgets, while clicks and popup confirmations
 * call back into the view model. Host controls (invite, lock, mute all) are shown only while the
 * viewer's own user has isRoleMaster, checked in initData and again on every master change. The
 * activity registers with CsManager in initListener to drive the helper red dot and unregisters in
 * onDestroy. The phone-invite flow returns its number through onActivityResult.
 */
package com.cydelix.user.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.popup.interfaces.OnCheckConfirmListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.popup.interfaces.OnInputConfirmListener
import com.sellelor.common.utils.ResUtils
import com.sellelor.customer.CsCallBack
import com.sellelor.customer.CsManager
import com.sellelor.customer.bean.CsParam
import com.cydelix.call.CallActivity
import com.cydelix.chat.ui.ChatActivity
import com.cydelix.common.utils.UserNameFilter
import com.cydelix.components.QsToast
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.cydelix.user.adapter.UserListAdapter
import com.cydelix.user.bean.MeetingUsersHintResult
import com.cydelix.user.vm.UserViewModel
import com.tang.meetingsdk.utils.TangLogUtil
import kotlinx.android.synthetic.main.gnet_activity_user_list.*

class UserActivity : BaseSkinCompactActivity(), CsCallBack {

    // Never assigned in this class, so every callback below relies on it being set before
    // initView, initListener or dataObserver run.
    @BindViewModel
    lateinit var userViewModel: UserViewModel

    // Created in initView and used by initListener and dataObserver, so initView must run before
    // them or the lateinit access throws.
    private lateinit var userAdapter: UserListAdapter

    // Request code for CallActivity, checked again in onActivityResult to tell its result apart
    // from any other.
    private val callReqCode = 1

    // Sets the open animation before the base window setup; onPause applies the matching close
    // animation.
    override fun initWidows() {
        overridePendingTransition(R.anim.gnet_actionsheet_dialog_in, R.anim.gnet_bottom_silent)
        super.initWidows()
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_user_list
    }

    override fun initView() {
        gnet_user_list_rv.layoutManager = LinearLayoutManager(this)
        userAdapter = UserListAdapter()
        gnet_user_list_rv.adapter = userAdapter
    }

    override fun initListener() {
        // Re-evaluates the toolbar background on every scroll event, using the last fully visible
        // row.
        gnet_user_list_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val findLastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    updateWhenScroll(findLastCompletelyVisibleItemPosition)
                }
            }
        })
        // A row tap opens the per-user menu, while the video and mic icons call the view model
        // directly without a confirmation popup.
        userAdapter.setItemClickListener(object : UserListAdapter.OnUserItemClickListener {
            override fun onUserSelected(user: GNetUser) {
                showUserOperationPop(user)
            }

            override fun onCloseUserVideo(user: GNetUser) {
                userViewModel.closeUserVideo(user)
            }

            override fun onToggleUserMic(user: GNetUser) {
                userViewModel.muteOrUnMuteUser(user)
            }
        })
        gnet_user_list_close.setOnClickListener {
            finish()
        }
        // Passes a new, empty GNetUser instead of a participant, so the chat opens with that
        // object's default userId and chat permission.
        gnet_user_list_msg.setOnClickListener {
            goConfChat(GNetUser())
        }
        gnet_user_list_helper.setOnClickListener {
            goConfHelper()
        }
        gnet_user_list_invite.setOnClickListener {
            goInvitee()
        }
        gnet_user_list_lock_meeting.setOnClickListener {
            doMeetingLock()
        }
        gnet_user_list_silent.setOnClickListener {
            doMeetingMute()
        }
        gnet_user_list_unjoin.setOnClickListener {
            startActivity(Intent(this, UserUnJoinActivity::class.java))
        }
        // Besides hiding the tip, records through ConfigService that it has been shown.
        gnet_user_list_hint_close.setOnClickListener {
            gnet_user_list_hint.visibility = View.GONE
            ConfigService.setHasShowUserListTip()
        }
        // Initial dot state is read once here. Later changes arrive through updateInMeeting after
        // the register call below.
        gnet_user_list_helper_dot.visibility =
            if (CsManager.hasNewInMeeting()) View.VISIBLE else View.GONE
        CsManager.register(this)
    }

    override fun dataObserver() {
        // Counts of unjoined and total users update the title and the unjoin badge.
        userViewModel.userChangeResult.observe(this, Observer {
            updateUserCount(it.unjoin, it.total)
        })
        userViewModel.onlineUserResult.observe(this, Observer {
            userAdapter.setData(it)
        })
        // A single user's property change updates only that user's row, not the whole list.
        userViewModel.userPropertyResult.observe(this, Observer {
            userAdapter.setUser(it.user)
        })
        userViewModel.masterChangeResult.observe(this, Observer {
            onUserRoleChanged(it)
        })
        userViewModel.meetingLockResult.observe(this, Observer {
            onMeetingLockStateChanged(it)
        })
        userViewModel.muteAllResult.observe(this, Observer {
            onMeetingMuteStateChanged(it)
        })
        // Any emission closes the screen, whatever value it carries.
        userViewModel.quitResult.observe(this, Observer {
            finish()
        })
        userViewModel.unreadMessageCountResult.observe(this, Observer {
            onUnreadCountChanged(it)
        })
        userViewModel.userListHintResult.observe(this, Observer {
            updateListHint(it)
        })
    }

    // Resolves the string resource and shows it through the same QsToast path as plain messages.
    override fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    override fun showToast(msg: String) {
        QsToast.showLastShort(this, msg)
    }

    // Applies the current role first, so host controls are set before the user lists and invitee
    // info load.
    override fun initData() {
        onUserRoleChanged(userViewModel.self)
        userViewModel.initUsers()
        userViewModel.getInviteeInfo()
    }

    // CsCallBack hook: the helper dot follows hasNew for any source or status.
    override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
        super.updateInMeeting(source, status, hasNew)
        gnet_user_list_helper_dot.visibility = if (hasNew) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The close animation is applied on every pause, not only when finishing.
        overridePendingTransition(R.anim.gnet_bottom_silent, R.anim.gnet_actionsheet_dialog_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with CsManager.register in initListener, so callbacks stop once the activity is
        // destroyed.
        CsManager.unRegister(this)
    }

    // The action bar turns transparent only when the last row is fully visible. For example, with
    // 10 rows a last visible position of 9 gives transparent and 8 gives the skin color. With no
    // rows, itemCount - 1 is -1, which equals the value returned when no row is fully visible, so
    // the bar is also transparent.
    private fun updateWhenScroll(lastVisiblePosition: Int) {
        if (lastVisiblePosition == userAdapter.itemCount - 1) {
            gnet_user_list_action_container.setBackgroundColor(ResUtils.getColor(this, R.color.gnet_transparent))
        } else {
            gnet_user_list_action_container.setBackgroundColor(ResUtils.getColor(this, R.color.gnet_skin_user_toolbar_bgColor))
        }
    }

    // The button label names the next action (locked shows "unlock"), and isSelected holds the
    // current state that doMeetingLock reads back.
    private fun onMeetingLockStateChanged(locked: Boolean) {
        if (locked) {
            gnet_user_list_lock_meeting.text = getString(R.string.gnet_user_meeting_unlock)
            gnet_user_list_lock_meeting.isSelected = true
        } else {
            gnet_user_list_lock_meeting.text = getString(R.string.gnet_user_meeting_lock)
            gnet_user_list_lock_meeting.isSelected = false
        }
    }

    // Like the lock button, the label names the next action and isSelected stores the state for
    // doMeetingMute. The state then feeds the customer-service unMute message: muting resets it to
    // normal. Unmuting marks it unRead only when the online count exceeds
    // CsManager.maxUnMuteCount() and the service is active. For example, with a limit of 50, 80
    // online users and an active service, unmuting raises it.
    private fun onMeetingMuteStateChanged(muted: Boolean) {
        if (muted) {
            gnet_user_list_silent.text = getString(R.string.gnet_user_unmute_all)
            gnet_user_list_silent.setSelected(true)
        } else {
            gnet_user_list_silent.text = getString(R.string.gnet_user_mute_all)
            gnet_user_list_silent.setSelected(false)
        }
        TangLogUtil.d("is muteAll " + muted + ", onlineUserCount: " + userViewModel.getOnlineUserCount() + ", isActiveService: " + CsManager.isActiveService())
        if (muted) {
            CsManager.updateMessage(
                CsParam.CsSource.unMute.source,
                CsParam.CsSource.unMute.sourceName,
                CsParam.Status.normal.state
            )
        } else {
            if (userViewModel.getOnlineUserCount() > CsManager.maxUnMuteCount() && CsManager.isActiveService()) {
                CsManager.updateMessage(
                    CsParam.CsSource.unMute.source,
                    CsParam.CsSource.unMute.sourceName,
                    CsParam.Status.unRead.state
                )
            }
        }
    }

    // Non-master users see none of the action bar. For master users, invite visibility, mute label
    // and lock label are rebuilt from current view model state.
    private fun onUserRoleChanged(user: GNetUser) {
        if (user.isRoleMaster) {
            gnet_user_list_invite.visibility = if (userViewModel.canHostInviteInMeeting()) View.VISIBLE else View.GONE
            onMeetingMuteStateChanged(userViewModel.isAllMuted())
            onMeetingLockStateChanged(userViewModel.isMeetingLocked())
            gnet_user_list_action_container.visibility = View.VISIBLE
        } else {
            gnet_user_list_action_container.visibility = View.GONE
        }
    }

    // The state is captured before the popup opens, so confirming applies the opposite of what the
    // button showed when tapped.
    private fun doMeetingLock() {
        val isLocked = gnet_user_list_lock_meeting.isSelected
        val content = getString(if (isLocked) R.string.gnet_unlock_meeting_hint else R.string.gnet_lock_meeting_hint)
        GNetPopup.Builder(this)
                .asConfirm(getString(R.string.gnet_prompt), content, object : OnConfirmListener {
                    override fun onConfirm() {
                        if (isLocked) {
                            userViewModel.unLockMeeting()
                        } else {
                            userViewModel.lockMeeting()
                        }
                    }
                })
                ?.show()
    }

    // Unmute all runs immediately. Mute all first asks for confirmation, with a checkbox preset
    // from isEnableSelfUnMute whose final value is passed to muteAll.
    private fun doMeetingMute() {
        if (gnet_user_list_silent.isSelected) {
            userViewModel.unMuteAll()
        } else {
            val content = getString(R.string.gnet_meeting_mute_all_hint)
            GNetPopup.Builder(this).asCheckConfirm(getString(R.string.gnet_prompt),
                content,
                getString(R.string.gnet_meeting_enable_self_unmute),
                userViewModel.isEnableSelfUnMute(),
                object : OnCheckConfirmListener {
                    override fun onConfirm(checked: Boolean) {
                        userViewModel.muteAll(checked)
                    }
                })?.show()
        }
    }

    // Chat permission for this user is decided by the view model and passed to ChatActivity with
    // the userId.
    private fun goConfChat(user: GNetUser) {
        ChatActivity.openChat(this, user.userId, userViewModel.isChatAllowed(user))
    }

    // The badge text is always updated, but the badge is shown only for a positive count.
    private fun onUnreadCountChanged(count: Long) {
        gnet_user_list_msg_dot.text = formatCount(count)
        gnet_user_list_msg_dot.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    // The hint text is set even while the hint is hidden.
    private fun updateListHint(hintResult: MeetingUsersHintResult) {
        if (hintResult.show) {
            gnet_user_list_hint.visibility = View.VISIBLE
        } else {
            gnet_user_list_hint.visibility = View.GONE
        }
        gnet_user_list_hint_text.text = hintResult.hint
    }

    // Starts from the view model's parameters and overwrites only source and sourceName with the
    // in-meeting values before opening the helper UI.
    private fun goConfHelper() {
        val csParam = userViewModel.getCustomerServiceParam()
        csParam.source = CsManager.getSource(CsParam.CsSource.inMeeting.source)
        csParam.sourceName = CsManager.getSourceName(CsParam.CsSource.inMeeting.sourceName)
        CsManager.openCSUI(this, csParam)
    }

    // With no invite history, the user goes straight to CallActivity for a result (see
    // onActivityResult). Otherwise the history screen opens.
    private fun goInvitee() {
        if (userViewModel.isInviteeHistoryEmpty()) {
            startActivityForResult(Intent(this, CallActivity::class.java), callReqCode)
        } else {
            startActivity(Intent(this, UserCallHistoryActivity::class.java))
        }
    }

    // Menu items come from the view model for this user; a null or empty list shows no dialog. The
    // chosen entry is matched by comparing its label with string resources, so labels must equal
    // these strings exactly, and an unmatched label does nothing.
    private fun showUserOperationPop(user: GNetUser) {
        val popItems = userViewModel.getUserOperations(this, user)
        if (popItems.isNullOrEmpty()) {
            return
        }
        val dialog = BottomListDialog(this, popItems)
        dialog.setMenuChoseCallBack(object : BottomListDialog.MenuChoseCallBack {
            override fun onMenuChose(menu: String?, layoutPosition: Int) {
                when {
                    menu == getString(R.string.gnet_meeting_switch_host) -> userViewModel.switchHost(user)
                    menu == getString(R.string.gnet_meeting_switch_speaker) -> userViewModel.switchSpeaker(user)
                    menu == getString(R.string.gnet_meeting_cancel_speaker) -> userViewModel.cancelSpeaker(user)
                    menu == getString(R.string.gnet_meeting_change_user_name) -> doRenameUser(user)
                    menu == getString(R.string.gnet_meeting_bring_front) -> userViewModel.bringUserToFront(user)
                    menu == getString(R.string.gnet_meeting_cancel_front) -> userViewModel.cancelFrontUser(user)
                    menu == getString(R.string.gnet_meeting_require_video) -> userViewModel.requireOpenVideo(user)
                    menu == getString(R.string.gnet_meeting_close_user_video) -> userViewModel.requireCloseVideo(user)
                    menu == getString(R.string.gnet_meeting_private_chat) -> goConfChat(user)
                    menu == getString(R.string.gnet_meeting_kick_out) -> doKickUserOut(user)
                }
            }
        })
        showCustomDialog(dialog)
    }

    // The input is prefilled with the user's current name and limited by UserNameFilter. The typed
    // name goes to renameUser unchanged.
    private fun doRenameUser(user: GNetUser) {
        GNetPopup.Builder(this)
            .asInputConfirm(getString(R.string.gnet_meeting_change_user_name),
                "", user.userName!!, "", object : OnInputConfirmListener {
                    override fun onConfirm(name: String) {
                        userViewModel.renameUser(user, name)
                    }

                })
            ?.apply {
                addInputFilter(UserNameFilter(50))
            }
            ?.show()
    }

    // The confirmation text includes the user's name. Kicking happens only after confirm.
    private fun doKickUserOut(user: GNetUser) {
        GNetPopup.Builder(this)
            .asConfirm(getString(R.string.gnet_prompt),
                getString(R.string.gnet_kick_out_tip, user.userName),
                object : OnConfirmListener {
                    override fun onConfirm() {
                        userViewModel.kickOutUser(user)
                    }
                })
            ?.show()
    }

    // Wraps a ready-made popup view so it shows with a shadowed background.
    private fun showCustomDialog(view: BasePopupView) {
        GNetPopup.Builder(this).hasShadowBg(true).asCustom(view).show()
    }

    // With no unjoined users, the badge group is INVISIBLE, keeping its layout space, and the
    // title shows only the online count. Otherwise the title gets the online count and the sum.
    // For example, 5 online and 3 unjoined gives "5" and "8".
    private fun updateUserCount(unjoin: Long, online: Long) {
        if (unjoin == 0L) {
            gnet_user_list_unjoin_group.visibility = View.INVISIBLE
            gnet_user_list_title.text = getString(R.string.gnet_user_list_title_role, online.toString())
        } else {
            gnet_user_list_unjoin_count.text = formatCount(unjoin)
            gnet_user_list_unjoin_group.visibility = View.VISIBLE
            gnet_user_list_title.text = getString(R.string.gnet_user_list_title, online.toString(), (unjoin + online).toString())
        }
    }

    // Badge formatting is delegated so message and unjoin counts display the same way.
    private fun formatCount(count: Long): String {
        return userViewModel.formatCount(count)
    }

    // Acts only on RESULT_OK for callReqCode. The phone extra may be null if no data came back and
    // is passed on as is. Once the view model reports ready, the unjoined-users screen opens.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == this.callReqCode) {
            val phone = data?.getStringExtra("PhoneNum")
            userViewModel.callPhoneInvitee(phone, object : UserViewModel.OnCallUserReadyCallBack{
                override fun onReady() {
                    startActivity(Intent(this@UserActivity, UserUnJoinActivity::class.java))
                }

            })
        }
    }

}

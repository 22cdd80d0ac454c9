/*
 * Lets a meeting participant search the user list by keyword and act on the matches. initView
 * wires the views and creates userAdapter, which initListener needs, so initView has to run first.
 * dataObserver reacts to UserViewModel results: each search result replaces the adapter data,
 * switches between the list and the empty view, and closes an open user dialog whose user is no
 * longer listed. A search runs only from the keyboard search key, the action button or a state
 * restore; clearing the text empties the list. Tapping a user opens a UserMenuDialog whose choices
 * go, by menu id, to view-model calls, often behind a confirmation popup.
 */
package com.cydelix.user.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.chat.dialog.ChatDialog
import com.cydelix.common.utils.UserNameFilter
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.hub.MTGUserListActivity
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.meeting.vm.AudioMuteViewModel
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.UnMuteConfirmDialogState
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.user.adapter.UserListAdapter
import com.cydelix.user.view.UserInfoDialog
import com.cydelix.user.view.UserMenu
import com.cydelix.user.view.UserMenuDialog
import com.cydelix.user.vm.UserViewModel
import com.cydelix.tangmeeting.R
import skin.SkinManager

/**
 * 用户搜索页面
 */
@InMeeting
class UserSearchActivity : BaseSkinCompactActivity() {

    /**
     * Annotated for binding rather than assigned here; the observers and menu handlers use it, so
     * it must be bound before dataObserver or any item click runs.
     */
    @BindViewModel
    lateinit var userViewModel: UserViewModel

    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    @BindViewModel
    lateinit var audioViewModel: AudioViewModel

    @BindViewModel
    lateinit var audioMuteViewModel: AudioMuteViewModel

    /**
     * View references are filled in initView; reading them earlier throws because they are
     * lateinit.
     */
    private lateinit var backIv: ImageView
    private lateinit var inputEt: EditText
    private lateinit var clearIv: ImageView
    private lateinit var actionTv: TextView
    private lateinit var emptyTv: TextView
    private lateinit var userListView: RecyclerView
    /**
     * Holds the current search result; the observers read mData from it to check whether an open
     * dialog's user is still listed.
     */
    private lateinit var userAdapter: UserListAdapter

    /**
     * Kept so a new unmute request can dismiss an older prompt that is still showing, leaving at
     * most one on screen.
     */
    private var unMuteConfirmDialog: BasePopupView? = null
    /**
     * The user operation menu; showUserOperationPop, the rename observer, the role-change handler
     * and the search observer all check or dismiss it.
     */
    private var dialog: BottomPopupView? = null
    /**
     * The user info dialog; the search observer dismisses it once its user drops out of the
     * results.
     */
    private var userDialog: UserInfoDialog? = null

    private var userOperationInterceptor: UserOperationInterceptor? = null

    /**
     * Built on first use from goConfChat and attached to the gnet_user_search_chat view; its
     * listener shows the status bar and restyles the background while chat is open, and hides the
     * bar when it closes.
     */
    private val chatDialog: ChatDialog by lazy {
        val chatView = findViewById<View>(R.id.gnet_user_search_chat)
        val fragment = ChatDialog.newInstance(chatView)
        fragment.stateChangeListener = object : UserListFragment.StateChangeListener {
            override fun onStateChanged(isShow: Boolean) {
                if (isShow) {
                    showStatusBar()
                } else {
                    hideStatusBar()
                }
                initSkinLayout(isShow)
            }

            // The absolute slide offset becomes the background alpha, so an offset of -0.4 gives
            // alpha 0.4 and 0 makes the background transparent.
            override fun onSlideChanged(slideOffset: Float) {
                val bgView = findViewById<View>(R.id.gnet_user_search_bg)
                bgView?.alpha = kotlin.math.abs(slideOffset)
            }
        }

        return@lazy fragment
    }

    companion object {
        private const val TAG: String = "UserSearchActivity"
        /**
         * A null context is ignored, so callers can pass a nullable context without checking it.
         */
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, UserSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_user_search
    }

    override fun initView() {
        userListView = findViewById(R.id.gnet_user_list_rv)
        userListView.layoutManager = LinearLayoutManager(this)
        // Change animations are turned off and the animator is then removed, so items refreshed by
        // setUser or setData redraw with no animation.
        val anim = userListView.itemAnimator
        (anim as SimpleItemAnimator).supportsChangeAnimations = false
        userListView.itemAnimator = null

        userAdapter = UserListAdapter()
        userAdapter.bindToRecyclerView(userListView)

        backIv = findViewById(R.id.gnet_user_search_back)
        backIv.setOnClickListener { finish() }

        inputEt = findViewById(R.id.gnet_user_search_input)
        // Focus goes to the input at once so the user can start typing.
        inputEt.requestFocus()
        // Only the keyboard search action is consumed; other editor actions return false and keep
        // their default handling.
        inputEt.setOnEditorActionListener { textView, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        inputEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only an empty text is handled here: the list is cleared and the empty view is shown
            // with blank text, because showSearchEmptyView writes the empty-result message only
            // when the input is non-empty. Typing alone never starts a search.
            override fun afterTextChanged(s: Editable) {
                val keywords = s.toString()
                if (keywords.isEmpty()) {
                    userAdapter.setData(emptyList())
                    showSearchEmptyView(true)
                }
            }
        })

        clearIv = findViewById(R.id.gnet_user_search_clear)
        // Clearing the text already fires afterTextChanged with an empty string; the list is reset
        // again here as well.
        clearIv.setOnClickListener {
            inputEt.text.clear()
            userAdapter.setData(emptyList())
            showSearchEmptyView(true)
        }

        actionTv = findViewById(R.id.gnet_user_search_action)
        actionTv.setOnClickListener { doSearch() }

        emptyTv = findViewById(R.id.gnet_user_list_empty)
    }

    override fun initListener() {
        userAdapter.itemClickListener = object : UserListAdapter.OnUserItemClickListener {

            // Nothing happens when findUser returns null. Users flagged isMtgRoom or
            // isTeamsHubRoom open MTGUserListActivity with mtgType (0 when customStr is null) and
            // their name (empty when null); any other user gets the operation menu.
            override fun onUserSelected(userId: Long) {
                userViewModel.findUser(userId)?.let { userBean ->
                    if (userBean.isMtgRoom || userBean.isTeamsHubRoom) {
                        val intent = Intent(this@UserSearchActivity, MTGUserListActivity::class.java)
                        val mtgType = userBean.customStr?.mtgType ?: 0
                        intent.putExtra("mtgType", mtgType)
                        intent.putExtra("mtgUserName", userBean.userName ?: "")
                        startActivity(intent)
                    } else {
                        showUserOperationPop(userBean)
                    }
                }
            }

            // Toggling the microphone and closing video pass straight to the view model once the
            // id resolves to a user; an unknown id is ignored.
            override fun onToggleUserMic(userId: Long) {
                userViewModel.findUser(userId)?.let { userBean ->
                    userViewModel.muteOrUnMuteUser(userBean)
                }
            }

            override fun onCloseUserVideo(userId: Long) {
                userViewModel.findUser(userId)?.let { userBean ->
                    userViewModel.closeUserVideo(userBean)
                }
            }
        }
    }

    /**
     * Only the keyword is saved; the results are rebuilt by searching again on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("SEARCH_KEYWORD", inputEt.text.toString())
    }

    /**
     * setText fires afterTextChanged with a non-empty value, so nothing is cleared, and doSearch
     * then repeats the query and hides the keyboard. A saved empty keyword leaves the screen in
     * its initial state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val keywords = savedInstanceState.getString("SEARCH_KEYWORD", "")
        if (keywords.isNotEmpty()) {
            inputEt.setText(keywords)
            doSearch()
        }
    }

    override fun dataObserver() {
        // A rename result refreshes the rename entry only while a UserMenuDialog is showing; other
        // dialog types are left alone.
        userViewModel.renameResult.observe(this, { result ->
            if (dialog?.isShow == true && dialog is UserMenuDialog) {
                (dialog as UserMenuDialog).updateRenameItem()
            }
        })

        // An empty user list shows the empty view with the no-result message (the input is
        // non-empty after a search); otherwise the list is shown. The trimmed keyword goes to
        // setData together with an empty set.
        userViewModel.userListSearchResult.observe(this, { userListResult ->
            if (userListResult.users.isEmpty()) {
                showSearchEmptyView(true)
            } else {
                showSearchEmptyView(false)
            }
            userAdapter.setData(userListResult.users, emptySet(), inputEt.text.trim().toString())

            // 更新用户详情
            if (userDialog?.isVisible == true) {
                // If the user shown in the info dialog is missing from the new data, find returns
                // null and the elvis branch dismisses the dialog.
                userAdapter.mData.filterIsInstance<GNetUser>()
                    .find { it.userId == userDialog?.userId } ?: kotlin.run {
                    userDialog?.dismiss()
                }
            }

            // The same check for the operation menu compares uniqueKey with the key the menu was
            // created with; unlike the rename and role observers, this one tests visibility rather
            // than isShow.
            if (dialog?.visibility == View.VISIBLE && dialog is UserMenuDialog) {
                userAdapter.mData.filterIsInstance<GNetUser>()
                    .find { it.uniqueKey == (dialog as UserMenuDialog).uniKey } ?: kotlin.run {
                    dialog?.dismiss()
                }
            }
        })

        // A property change replaces a single user in the adapter instead of reloading the whole
        // list.
        userViewModel.userPropertyResult.observe(this, { propertyResult ->
            userAdapter.setUser(propertyResult.user)
        })

        userViewModel.userRoleChangeResult.observe(this, { user ->
            onUserRoleChanged(user)
        })

        // A quit result closes the screen whatever value it carries.
        userViewModel.quitResult.observe(this, {
            finish()
        })

        // Only events whose data has show set to true open the prompt; data that is null or has
        // show false is ignored.
        audioMuteViewModel.showUnMuteConfirmDialogEvent.observe(this, {
            it.data?.run {
                if (show) {
                    showUnMuteConfirmDialog(operatorId)
                }
            }
        })
    }

    /**
     * An empty keyword does nothing, so the keyboard stays up; otherwise the search is logged,
     * sent to the view model and the keyboard hidden.
     */
    private fun doSearch() {
        val keywords = inputEt.text.toString()
        if (keywords.isNotEmpty()) {
            LogUtil.i(TAG, "user search keywords = $keywords")
            userViewModel.findUserByKeyword(keywords)
            hideKeyboardAndClearFocus()
        }
    }

    private fun hideKeyboardAndClearFocus() {
        // The safe cast leaves the keyboard alone if the service is not an InputMethodManager;
        // focus is cleared either way.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(inputEt.windowToken, 0)
        inputEt.clearFocus()
    }

    /**
     * true shows emptyTv and hides the list, with the message only when the input has text, so an
     * empty field shows a blank area instead of no results; false does the reverse.
     */
    private fun showSearchEmptyView(show: Boolean) {
        if (show) {
            emptyTv.visibility = View.VISIBLE
            if (inputEt.text.isNotEmpty()) {
                emptyTv.text = getString(R.string.gnet_user_list_empty)
            } else {
                emptyTv.text = ""
            }
            userListView.visibility = View.GONE
        } else {
            userListView.visibility = View.VISIBLE
            emptyTv.visibility = View.GONE
        }
    }

    /**
     * Confirming calls switchSpeaker; the null cancel callback and the false flag are passed to
     * the builder unchanged.
     */
    private fun showSpecifySpeakerDialog(user: GNetUser) {
        GNetPopup.Builder(this).asConfirm(
            "",
            replaceHostRoleNameIfNeeded(getString(R.string.gnet_meeting_specify_share_permission_confirm)),
            getString(R.string.gnet_dialog_cancel),
            getString(R.string.gnet_dialog_sure),
            { userViewModel.switchSpeaker(user) },
            null,
            false
        ).show()
    }

    /**
     * The callback runs only when the user confirms; the safe call skips show if the builder
     * returns null.
     */
    private fun showChangeSharePermissionDialog(callback: () -> Unit) {
        GNetPopup.Builder(this).asConfirm("", getString(R.string.gnet_meeting_revoke_share_permission_message)) {
            callback()
        }?.show()
    }

    /**
     * Any prompt still showing is dismissed first. The new one cannot be closed by an outside
     * touch or Back, so a choice is required: one callback unmutes this user, the other refuses
     * and reports the operator id.
     */
    private fun showUnMuteConfirmDialog(operator: Long) {
        if (unMuteConfirmDialog?.isShow == true) {
            unMuteConfirmDialog?.dismiss()
        }

        unMuteConfirmDialog = GNetPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                null,
                getString(R.string.gnet_require_unmute_by_host),
                getString(R.string.gnet_keep_mute),
                getString(R.string.gnet_do_unmute),
                {
                    audioViewModel.unMuteBySelf()
                },
                {
                    audioMuteViewModel.refuseUnMute(operator)
                },
                false
            )

        unMuteConfirmDialog?.show()
    }

    /**
     * When ConfigService.canRename is false, a toast is shown and no dialog opens.
     */
    private fun doRenameUser(user: GNetUser) {
        if (!ConfigService.canRename()) {
            showToast(R.string.gnet_user_rename_disable)
            return
        }
        // The input starts with the current name, is blocked from outside-touch dismissal and is
        // filtered by UserNameFilter(50); confirming sends the entered name to renameUser.
        val popsiteDialog =
            GNetPopup.Builder(this).dismissOnTouchOutside(false).asInputConfirm(
                getString(R.string.gnet_meeting_change_user_name),
                "",
                user.userName!!,
                ""
            ) { userName -> userViewModel.renameUser(user, userName) }
        popsiteDialog?.addInputFilter(UserNameFilter(50))
        popsiteDialog?.show()
    }

    /**
     * The menu's items were computed when it opened, so a role change for this user or for the
     * menu's user closes it; changes for other users leave it open.
     */
    private fun onUserRoleChanged(user: GNetUser?) {
        user ?: return
        if (dialog?.isShow == true) {
            if (dialog is UserMenuDialog) {
                if (user.isMySelf || (user.uniqueKey == (dialog as UserMenuDialog).uniKey)) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Kicking out needs confirmation, and the prompt names the user.
     */
    private fun doKickUserOut(user: GNetUser) {
        GNetPopup.Builder(this).asConfirm(
            getString(R.string.gnet_prompt),
            getString(R.string.gnet_kick_out_tip, user.userName)
        ) {
            userViewModel.kickOutUser(user)
        }?.show()
    }

    /**
     * The chat opens for this user id, with the view model deciding whether chat is allowed; 0L
     * and 4 are passed unchanged.
     */
    private fun goConfChat(user: GNetUser) {
        ChatDialog.showChatDialog(
            chatDialog, this, R.id.gnet_user_search_chat,
            user.userId, userViewModel.isChatAllowed(user), 0L, 4
        )
    }

    /**
     * Nothing opens when the view model returns no operations or a menu is already showing, so a
     * second tap cannot replace the open menu.
     */
    private fun showUserOperationPop(user: GNetUser) {
        val menuArray = userViewModel.getUserOperations(this, user)
        if (menuArray.isEmpty()) {
            return
        }

        if (dialog?.isShow == true) {
            return
        }

        dialog = UserMenuDialog(this, menuArray, user.uniqueKey)
        (dialog as UserMenuDialog).menuChoseCallback = object : UserMenuDialog.MenuChoseCallback {
            // A disabled entry only shows its disableHint, or an empty toast when the hint is
            // null, and runs nothing.
            override fun onMenuChose(menu: UserMenu, parentPosition: Int, childPosition: Int) {
                if (!menu.enabled) {
                    showToast(menu.disableHint ?: "")
                    return
                }
                when (menu.id) {
                    14 -> {
                        // This branch asks for confirmation, then calls putBackWaitingRoom.
                        GNetPopup.Builder(this@UserSearchActivity)
                            .asConfirm(
                                getString(R.string.gnet_prompt),
                                getString(R.string.gnet_dialog_confirm_join, user.userName)
                            ) {
                                userViewModel.putBackWaitingRoom(user)
                            }
                            .show()
                    }

                    4 -> {
                        // The interceptor, when one is set and returns a result, can veto the
                        // action; its message resource is shown only when intercept is true, and
                        // the method then returns before any speaker change.
                        var intercept = false
                        userOperationInterceptor?.onInterceptMakeSpeaker()?.run {
                            intercept = this.intercept
                            if (this.intercept) {
                                message?.let {
                                    showToast(getString(it))
                                }
                            }
                        }
                        if (intercept) {
                            return
                        }
                        // While there is a parent live and the session is in the parent channel,
                        // changing the presenter is refused with a toast; otherwise a confirmation
                        // is shown first.
                        if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
                            showToast(getString(R.string.gnet_live_channle_switch_presenter_disable))
                        } else {
                            showSpecifySpeakerDialog(user)
                        }
                    }

                    5 -> {
                        var intercept = false
                        // Same interceptor and live-channel checks as the branch above, ending in
                        // a confirmation that calls cancelSpeaker.
                        userOperationInterceptor?.onInterceptCancelSpeaker()?.run {
                            intercept = this.intercept
                            if (this.intercept) {
                                message?.let {
                                    showToast(getString(it))
                                }
                            }
                        }
                        if (intercept) {
                            return
                        }
                        if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
                            showToast(getString(R.string.gnet_live_channle_switch_presenter_disable))
                        } else {
                            showChangeSharePermissionDialog { userViewModel.cancelSpeaker(user) }
                        }
                    }

                    // Speaking and video requests, bringing a user to the front and cancelling it
                    // go straight to the view model without confirmation.
                    6 -> {
                        userViewModel.inviteSpeaking(user)
                    }

                    7 -> {
                        userViewModel.stopSpeaking(user)
                    }

                    9 -> {
                        userViewModel.requireCloseVideo(user)
                    }

                    8 -> {
                        userViewModel.requireOpenVideo(user)
                    }

                    11 -> {
                        userViewModel.bringUserToFront(user)
                    }

                    12 -> {
                        userViewModel.cancelFrontUser(user)
                    }

                    16 -> {
                        // A new info dialog replaces the reference each time, so the search
                        // observer tracks only the latest one.
                        userDialog = UserInfoDialog(user)
                        userDialog?.show(supportFragmentManager)
                    }

                    13 -> {
                        goConfChat(user)
                    }

                    1 -> {
                        // If this user (id 0 when getSelf is null) has started a live, a
                        // confirmation comes first and the live is paused only when switchHost
                        // returns true; otherwise the host switch runs with no prompt.
                        if (userViewModel.isUserStartLive(ConfigService.getSelf()?.userId ?: 0L)) {
                            GNetPopup.Builder(this@UserSearchActivity).asConfirm(
                                "",
                                replaceHostRoleNameIfNeeded(getString(R.string.gnet_live_switch_host_tip))
                            ) {
                                val isSwitchHost = userViewModel.switchHost(user)
                                if (isSwitchHost) {
                                    ServiceManager.getService<MeetingService>().pauseLive()
                                }
                            }.show()
                        } else {
                            userViewModel.switchHost(user)
                        }
                    }

                    10 -> {
                        doRenameUser(user)
                    }

                    15 -> {
                        // Here the live check is on the target user: if it has started a live,
                        // taking back host also pauses the live after confirmation.
                        if (userViewModel.isUserStartLive(user.userId)) {
                            GNetPopup.Builder(this@UserSearchActivity).asConfirm(
                                "",
                                replaceHostRoleNameIfNeeded(getString(R.string.gnet_live_recycle_host_tip))
                            ) {
                                userViewModel.tackBackHost(user.userId)
                                ServiceManager.getService<MeetingService>().pauseLive()
                            }.show()
                        } else {
                            userViewModel.tackBackHost(user.userId)
                        }
                    }

                    17 -> {
                        doKickUserOut(user)
                    }

                    2 -> {
                        // With no extra, addJointHost is called; otherwise extra is cast to Long
                        // and passed as the second id to makeJointHost.
                        if (menu.extra == null) {
                            userViewModel.addJointHost(user)
                        } else {
                            userViewModel.makeJointHost(user.userId, menu.extra as Long)
                        }
                    }

                    3 -> {
                        // Cancelling a joint host who has started a live needs confirmation, and
                        // the live is paused afterwards; the prompt text uses the user's
                        // joint-host role name.
                        if (userViewModel.isUserStartLive(user.userId)) {
                            GNetPopup.Builder(this@UserSearchActivity).asConfirm(
                                "",
                                getString(R.string.gnet_live_joint_tip, RoleHelper.getJointHostRoleName(user))
                            ) {
                                userViewModel.cancelJointHost(user)
                                ServiceManager.getService<MeetingService>().pauseLive()
                            }.show()
                        } else {
                            userViewModel.cancelJointHost(user)
                        }
                    }
                }
            }
        }

        // The dialog was just created and the earlier isShow check returned early for a showing
        // one, so this shows the new menu.
        if (dialog?.isShow == false) {
            showCustomDialog(dialog!!)
        }
    }

    private fun showCustomDialog(dialog: BasePopupView) {
        LogUtil.i(TAG, "showCustomDialog")
        // The status bar is kept only in portrait; the popup has a shadow background and cannot be
        // dragged.
        GNetPopup.Builder(this@UserSearchActivity)
            .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)//是否显示状态栏
            .hasShadowBg(true) // 是否显示背景阴影
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * The background is translucent white only while chat is shown under the night skin; every
     * other case uses translucent black.
     */
    private fun initSkinLayout(isShow: Boolean) {
        if (isShow && SkinManager.isNightSkin()) {
            findViewById<View>(R.id.gnet_user_search_bg).setBackgroundResource(R.color.gnet_alpha_80_white)
        } else {
            findViewById<View>(R.id.gnet_user_search_bg).setBackgroundResource(R.color.gnet_alpha_50_black)
        }
    }

}

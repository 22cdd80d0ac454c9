/*
 * Shows the meeting's user list in a sheet that slides over the screen, and turns taps on users
 * into user-management actions. The sheet is a SheetBehavior taken from behaviorView: slideTop and
 * slideBottom expand it, close hides it, and its callback records the state in currentState and
 * the offset in mSlideOffset. UserViewModel LiveData feed UserListAdapter, inviteList and the open
 * dialogs, and property updates are applied only while the sheet is expanded. Tapping a user opens
 * a UserMenuDialog whose menu ids map to view-model calls, some behind confirm popups. userAdapter
 * is created in initView, so the listener, observer and layout code that touch it need initView to
 * have run first.
 */
package com.cydelix.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.popup.interfaces.OnCheckConfirmListener
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.widget.view.SheetBehavior
import com.sellelor.common.widget.view.StatusBarView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cydelix.common.utils.UserNameFilter
import com.cydelix.components.QsToast
import com.cydelix.interact.third.JsBridgeHandler
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.hub.MTGUserListActivity
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.sdk.HadInviteListBean
import com.cydelix.sdk.InvitePhoneBean
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.MeetingUserGroupBean
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import com.cydelix.user.adapter.UserListAdapter
import com.cydelix.user.bean.MainSpeakerChangeResult
import com.cydelix.user.bean.MeetingUserListResult
import com.cydelix.user.bean.MeetingUserPropertyResult
import com.cydelix.user.bean.MeetingUsersHintResult
import com.cydelix.user.view.UserGroupDialog
import com.cydelix.user.view.UserInfoDialog
import com.cydelix.user.view.UserMenu
import com.cydelix.user.view.UserMenuDialog
import com.cydelix.user.view.team.MainTeamActionLayout
import com.cydelix.user.view.team.SplitTeamActionLayout
import com.cydelix.user.vm.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.sellelor.common.utils.helper.StatusBarHelper
import kotlin.math.abs

/**
 * slideFromBottom switches the layout to the top indicator and hides the status bar view;
 * userOperationInterceptor is asked before menu ids 4 and 5 and can veto them with a toast.
 */
class UserListFragment constructor(
      private val slideFromBottom: Boolean = false,
      private val userOperationInterceptor: UserOperationInterceptor? = null
) : BaseMvmFragment() {

    /**
     * Last sheet state seen by the sheet callback, stored only when slideModel is 1 or 2. It
     * starts at 0, which is not STATE_EXPANDED, so isUserListShowing is false until the first
     * expanded callback arrives.
     */
    private var currentState: Int = 0
    /**
     * onActivityResult reads the PhoneNum extra only for this request code together with
     * RESULT_OK.
     */
    private val callReqCode = 1
    /**
     * Only newInstance sets this. getBehavior resolves the SheetBehavior from it on every call.
     */
    private var behaviorView: View? = null

    /**
     * Used only to block presenter changes (menu ids 4 and 5) while a parent live exists and this
     * client is in the channel parent.
     */
    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    /**
     * Source of the user list, the hint, role and speaker events, and every user action started
     * from the menu.
     */
    @BindViewModel
    lateinit var userViewModel: UserViewModel

    private lateinit var userAdapter: UserListAdapter
    /**
     * The user menu currently open, if any. It blocks a second menu while one is showing and lets
     * the observers refresh or dismiss it when its user is renamed, leaves or changes role.
     */
    private var dialog: BottomPopupView? = null
    /**
     * Notified from onViewCreated and by goConfChat. The public var already generates a JVM setter
     * named setOnViewCreatedListener, so the explicit setter below needs a different JVM name.
     */
    var onViewCreatedListener: OnViewCreatedListener? = null

    @JvmName("setOnViewCreatedListenerFun")
    fun setOnViewCreatedListener(listener: OnViewCreatedListener?) {
        onViewCreatedListener = listener
    }
    private var stateChangeListener: StateChangeListener? = null
    /**
     * Set in onDestroy. updateWhenScroll and onConfigurationChanged check it so that late or
     * posted callbacks stop touching the views.
     */
    private var isCurrentFragmentDestory = false
    /**
     * Info dialog opened by menu id 16. The user-list observer dismisses it when its user no
     * longer appears in the adapter data.
     */
    private var userDialog: UserInfoDialog? = null
    /**
     * Rebuilt on every user-list update from the users whose userType is 1. goInvitee reads it for
     * the invited count and the attendee list.
     */
    private val inviteList = mutableListOf<GNetUser>()

    companion object {
        private const val TAG = "UserListFragment"

        // Factory that also stores behaviorView, which getBehavior needs. The plain constructor
        // leaves behaviorView null.
        fun newInstance(
                behaviorView: View,
                slideFromBottom: Boolean = false,
                userOperationInterceptor: UserOperationInterceptor? = null
        ): UserListFragment {
            return UserListFragment(slideFromBottom, userOperationInterceptor).also {
                it.behaviorView = behaviorView
            }
        }
    }

    /**
     * Only the slide-from-bottom mode changes anything: it shows the top indicator and hides the
     * bottom one. Otherwise the layout's own visibility stays in place. The view must exist.
     */
    private fun adapterIndicator() {
        if (slideFromBottom) {
            view!!.findViewById<FrameLayout>(R.id.gnet_user_top_indicator_container)
                    .visibility = View.VISIBLE
            view!!.findViewById<FrameLayout>(R.id.gnet_user_bottom_indicator_container)
                    .visibility = View.GONE
        }

    }

    /**
     * Applies orientation-specific spacing. It runs from initView and again from
     * onConfigurationChanged, and both branches set the same views so that either orientation
     * fully overrides the other. In portrait the status bar view is shown unless the sheet slides
     * from the bottom, which hid it just above.
     */
    private fun adapterUi() {
        val context = activity
        if (context != null) {
            if (slideFromBottom) {
                view?.findViewById<StatusBarView>(R.id.user_status_bar)?.visibility = View.GONE
            }
            // Portrait values: 20dp start padding on the close button, 20dp start margin on the
            // hint icon, no end margin on the hint close area, no horizontal padding on the list,
            // and a 64dp bottom margin on the bottom indicator.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val unit = DensityUtils.dp2px(context, 20f)
                activity?.let { StatusBarHelper.setPortrait(it) }
                if (!slideFromBottom) {
                    view?.findViewById<StatusBarView>(R.id.user_status_bar)?.visibility = View.VISIBLE
                }
                view?.findViewById<ImageView>(R.id.gnet_user_list_close)?.apply {
                    setPadding(DensityUtils.dp2px(context, 20f), paddingTop, paddingRight, paddingBottom)
                }
                view?.findViewById<ImageView>(R.id.gnet_user_list_hint_icon)?.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = unit
                    layoutParams = lp
                }
                view?.findViewById<RelativeLayout>(R.id.gnet_user_list_hint_close)?.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.marginEnd = 0
                    layoutParams = lp
                }
                view?.findViewById<RecyclerView>(R.id.gnet_user_list_rv)?.apply {
                    setPadding(0, paddingTop, 0, paddingBottom)
                }
                view?.findViewById<MainTeamActionLayout>(R.id.gnet_main_team_action)
                        ?.onOrientationChanged(true)
                view?.findViewById<SplitTeamActionLayout>(R.id.gnet_split_team_action)
                        ?.onOrientationChanged(true)
                view?.findViewById<FrameLayout>(R.id.gnet_user_bottom_indicator_container)
                        ?.apply {
                            val lp = layoutParams as ConstraintLayout.LayoutParams
                            lp.bottomMargin = DensityUtils.dp2px(context, 64f)
                            layoutParams = lp
                        }
            } else {
                // Landscape uses 20dp and 60dp units, hides the status bar view, and lowers the
                // bottom indicator margin to 20dp. These lookups use view!!, so they throw if the
                // view is gone.
                val unit1 = DensityUtils.dp2px(context, 20f)
                val unit2 = DensityUtils.dp2px(context, 60f)
                activity?.let { StatusBarHelper.setLandscape(it) }
                view!!.findViewById<StatusBarView>(R.id.user_status_bar).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.gnet_user_list_close).apply {
                    setPadding(unit2, paddingTop, paddingRight, paddingBottom)
                }
                view!!.findViewById<ImageView>(R.id.gnet_user_list_hint_icon).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = unit2
                    layoutParams = lp
                }
                view!!.findViewById<RelativeLayout>(R.id.gnet_user_list_hint_close).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.marginEnd = unit1
                    layoutParams = lp
                }
                view!!.findViewById<RecyclerView>(R.id.gnet_user_list_rv).apply {
                    // Horizontal list padding is 60dp minus 20dp, so 40dp on each side.
                    setPadding(
                            unit2 - DensityUtils.dp2px(context, 20f),
                            paddingTop,
                            unit2 - DensityUtils.dp2px(context, 20f),
                            paddingBottom
                    )
                }
                view!!.findViewById<MainTeamActionLayout>(R.id.gnet_main_team_action)
                        .onOrientationChanged(false)
                view!!.findViewById<SplitTeamActionLayout>(R.id.gnet_split_team_action)
                        .onOrientationChanged(false)
                view!!.findViewById<FrameLayout>(R.id.gnet_user_bottom_indicator_container)
                        .apply {
                            val lp = layoutParams as ConstraintLayout.LayoutParams
                            lp.bottomMargin = DensityUtils.dp2px(context, 20f)
                            layoutParams = lp
                        }
            }
        }
        // Posted so that it runs after the padding and margin changes are laid out. The last
        // completely visible position then reflects the new layout. The full rebind happens only
        // while the sheet is expanded.
        view?.findViewById<RecyclerView>(R.id.gnet_user_list_rv)?.post {
            updateWhenScroll()
            if (isUserListShowing) {
                userAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Kicks the user out only when the confirm button is pressed. Dismissing the popup does
     * nothing.
     */
    private fun doKickUserOut(user: GNetUser) {
        val builder = GNetPopup.Builder(context)
        builder.asConfirm(
                getString(R.string.gnet_prompt),
                getString(R.string.gnet_kick_out_tip, user.userName)
        ) {
            userViewModel.kickOutUser(user)
        }?.show()
    }

    /**
     * Shows a toast and stops when ConfigService forbids renaming. The input is prefilled with the
     * current name, so a user with a null userName throws at the !! before any popup appears.
     */
    private fun doRenameUser(user: GNetUser) {
        if (!ConfigService.canRename()) {
            showToast(com.cydelix.tangmeeting.R.string.gnet_user_rename_disable)
            return
        }
        val builder = GNetPopup.Builder(context)
        builder.dismissOnTouchOutside(false)
        val inputConfirmPopupView = builder.asInputConfirm(
                getString(R.string.gnet_meeting_change_user_name), "", user.userName!!, ""
        ) { s ->
            userViewModel.renameUser(user, s)
        }
        inputConfirmPopupView?.addInputFilter(UserNameFilter(50))
        inputConfirmPopupView?.show()
    }

    /**
     * Every call resolves the behavior again, replaces its sheet callback and resets isHideable to
     * true. slideTop and slideBottom set isHideable back to false after calling it. If
     * SheetBehavior.from yields null, the !! below throws; close catches that, but the posted
     * slide blocks do not.
     */
    private fun getBehavior(): SheetBehavior<View>? {
        val behavior: SheetBehavior<View>? = SheetBehavior.from<View>(behaviorView)
        behavior?.setSheetCallback(object : SheetBehavior.SheetCallback() {
            // Alpha follows the magnitude of the offset, so an offset of -0.5 gives alpha 0.5. The
            // raw offset goes to mSlideOffset, which showCustomDialog needs to be exactly 1f.
            override fun onSlide(sheet: View, slideOffset: Float) {
                sheet.alpha = abs(slideOffset)
                mSlideOffset = slideOffset
                stateChangeListener?.onSlideChanged(slideOffset)
            }

            override fun onStateChanged(sheet: View, newState: Int) {
                // only react while sliding from the top (1) or from the bottom (2)
                if (behavior!!.slideModel != 1
                        && behavior.slideModel != 2
                ) {
                    return
                }
                // Dragging and settling states are recorded here but trigger no listener call.
                currentState = newState
                LogUtil.i(TAG, "new state: $newState")
                // Expanding resets alpha to 1, reloads the users, because property updates were
                // skipped while the sheet was not expanded, and reports showing=true. Collapsed
                // and hidden report false.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                            newState == BottomSheetBehavior.STATE_HIDDEN
                    ) {
                        stateChangeListener?.onStateChanged(false)
                    }
                } else {
                    sheet.alpha = 1f
                    userViewModel.initUsers()
                    stateChangeListener?.onStateChanged(true)
                }
            }
        })
        behavior!!.isHideable = true
        return behavior
    }

    /**
     * Starts hiding the sheet first, then passes the user id and the view model's chat permission
     * to the listener.
     */
    private fun goConfChat(user: GNetUser) {
        close()
        onViewCreatedListener?.onChatPrivate(user.userId, userViewModel.isChatAllowed(user))
    }

    /**
     * Starts at 1f, so popups can appear before any slide callback has fired.
     */
    private var mSlideOffset = 1f
    /**
     * The checkbox starts from the current self-unmute setting, and its state on confirm is passed
     * to muteAll.
     */
    private fun showCheckBoxMuteAllDialog() {
        val builder = GNetPopup.Builder(context)
        builder.asCheckConfirm(
                getString(R.string.gnet_prompt),
                getString(R.string.gnet_meeting_mute_all_hint),
                getString(R.string.gnet_meeting_enable_self_unmute),
                userViewModel.isEnableSelfUnMute(),
                object : OnCheckConfirmListener {
                    override fun onConfirm(checked: Boolean) {
                        userViewModel.muteAll(checked)
                    }
                }
        )?.show()
    }

    /**
     * Does nothing unless the last slide offset is exactly 1f, so no popup opens while the sheet
     * is mid-slide. The popup has a status bar only in portrait, keeps a shadow background and
     * cannot be dragged.
     */
    private fun showCustomDialog(dialog: BasePopupView) {
        LogUtil.i(TAG, "showCustomDialog: $mSlideOffset")
        if (mSlideOffset == 1f) {
            val builder = GNetPopup.Builder(context)
            builder.hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            builder.hasShadowBg(true)
                    .enableDrag(false)
                    .asCustom(dialog).show()
        }
    }

    /**
     * The untitled confirm runs callback only on confirm.
     */
    private fun showChangeSharePermissionDialog(callback: () -> Unit) {
        val builder = GNetPopup.Builder(context)
        builder.asConfirm(
                "",
                getString(R.string.gnet_meeting_revoke_share_permission_message)
        ) {
            callback()
        }?.show()
    }

    /**
     * switchSpeaker runs only from the confirm button. The host role name in the message is
     * replaced when needed.
     */
    private fun showSpecifySpeakerDialog(user: GNetUser) {
        val builder = GNetPopup.Builder(requireContext())
        builder.asConfirm(
                "",
                getString(R.string.gnet_meeting_specify_share_permission_confirm)
                        .replaceHostRoleNameIfNeeded(),
                getString(R.string.gnet_dialog_cancel),
                getString(R.string.gnet_dialog_sure), {
            userViewModel.switchSpeaker(user)
        }, null, false
        ).show()
    }

    /**
     * Returns quietly when the fragment has no context, when the view model offers no menu groups
     * for this user, or when a menu is already showing. menus is a list of groups, each a list of
     * items.
     */
    private fun showUserOperationPop(user: GNetUser) {
        val context: Context = context ?: return
        val menus: List<List<UserMenu>> = userViewModel.getUserOperations(context, user)
        if (menus.isEmpty()) {
            return
        }
        if (dialog != null && dialog!!.isShow) {
            return
        }
        // The new menu replaces the stored dialog. Its uniKey is matched later by the list and
        // role observers.
        val userMenuDialog = UserMenuDialog(context, menus, user.uniqueKey )
        dialog = userMenuDialog;
        userMenuDialog.menuChoseCallback = object : UserMenuDialog.MenuChoseCallback {
            override fun onMenuChose(menu: UserMenu, parentPosition: Int, childPosition: Int) {
                // A disabled item only shows its hint, or an empty toast when the hint is null,
                // and runs no action.
                if (!menu.enabled) {
                    showToast(menu.disableHint ?: "")
                    return
                }
                when (menu.id) {
                    // Id 1 hands over the host role. If this client is live, with 0 used when
                    // there is no self user, it asks first and pauses the live only when
                    // switchHost returns true.
                    1 -> {
                        if (userViewModel.isUserStartLive(ConfigService.self?.userId ?: 0L)) {
                            GNetPopup.Builder(requireContext()).asConfirm(
                                    "",
                                    getString(R.string.gnet_live_switch_host_tip).replaceHostRoleNameIfNeeded()
                            ) {
                                if (userViewModel.switchHost(user)) {
                                    ensureMeetingService()
                                    (ServiceManager.getServiceMap()[MeetingService::class.java] as MeetingService)
                                            .pauseLive()
                                }
                            }.show()
                        } else {
                            userViewModel.switchHost(user)
                        }
                    }
                    // Id 2 either adds a joint host or, when the item carries an extra, passes
                    // that extra as a Long to makeJointHost. An extra of any other type throws
                    // ClassCastException.
                    2 -> {
                        if (menu.extra == null) {
                            userViewModel.addJointHost(user)
                        } else {
                            userViewModel.makeJointHost(user.userId, menu.extra as Long)
                        }
                    }
                    // Id 3 cancels the joint host. When the target user is live, a confirm comes
                    // first, and after confirm the live is paused without any check on the result.
                    3 -> {
                        if (userViewModel.isUserStartLive(user.userId)) {
                            GNetPopup.Builder(requireContext()).asConfirm(
                                    "",
                                    getString(R.string.gnet_live_joint_tip, RoleHelper.getJointHostRoleName(user))
                            ) {
                                userViewModel.cancelJointHost(user)
                                ensureMeetingService()
                                (ServiceManager.getServiceMap()[MeetingService::class.java] as MeetingService)
                                        .pauseLive()
                            }.show()
                        } else {
                            userViewModel.cancelJointHost(user)
                        }
                    }
                    // Id 4 grants presenter rights. An interceptor result with intercept set stops
                    // here and shows its message resource if one is given. Next, the
                    // channel-parent check can refuse, and otherwise a confirm popup follows.
                    4 -> {
                        var ignore = false
                        userOperationInterceptor?.onInterceptMakeSpeaker()?.apply {
                            if (this.intercept) {
                                ignore = true
                                message?.let {
                                    showToast(getString(it))
                                }
                            }
                        }
                        if (ignore) {
                            return
                        }
                        if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
                            showToast(getString(R.string.gnet_live_channle_switch_presenter_disable))
                        } else {
                            showSpecifySpeakerDialog(user)
                        }
                    }
                    // Id 5 mirrors id 4 for revoking presenter rights: interceptor first, then the
                    // channel check, then a confirm before cancelSpeaker.
                    5 -> {
                        var ignore = false
                        userOperationInterceptor?.onInterceptCancelSpeaker()?.apply {
                            if (this.intercept) {
                                ignore = true
                                message?.let {
                                    showToast(getString(it))
                                }
                            }
                        }
                        if (ignore) {
                            return
                        }
                        if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
                            showToast(getString(R.string.gnet_live_channle_switch_presenter_disable))
                        } else {
                            showChangeSharePermissionDialog {
                                userViewModel.cancelSpeaker(user)
                            }
                        }
                    }
                    // Ids 6 to 9 and 11 to 12 go straight to the view model without any confirm.
                    // Id 10 does its own permission check and shows an input popup.
                    6 -> {
                        userViewModel.inviteSpeaking(user)
                    }
                    7 -> {
                        userViewModel.stopSpeaking(user)
                    }
                    8 -> {
                        userViewModel.requireOpenVideo(user)
                    }
                    9 -> {
                        userViewModel.requireCloseVideo(user)
                    }
                    10 -> doRenameUser(user)
                    11 -> userViewModel.bringUserToFront(user)
                    12 -> userViewModel.cancelFrontUser(user)
                    13 -> goConfChat(user)
                    // Id 14 sends the user back to the waiting room after a confirm that names
                    // them.
                    14 -> {
                        GNetPopup.Builder(requireContext()).asConfirm(
                                getString(R.string.gnet_prompt),
                                getString(R.string.gnet_dialog_confirm_join, user.userName)
                        ) {
                            userViewModel.putBackWaitingRoom(user)
                        }.show()
                    }
                    // Id 15 takes back the host role and follows the same live-pause pattern as id
                    // 3.
                    15 -> {
                        if (userViewModel.isUserStartLive(user.userId)) {
                            GNetPopup.Builder(requireContext()).asConfirm(
                                    "",
                                    getString(R.string.gnet_live_recycle_host_tip).replaceHostRoleNameIfNeeded()
                            ) {
                                userViewModel.tackBackHost(user.userId)
                                ensureMeetingService()
                                (ServiceManager.getServiceMap()[MeetingService::class.java] as MeetingService)
                                        .pauseLive()
                            }.show()
                        } else {
                            userViewModel.tackBackHost(user.userId)
                        }
                    }
                    // Kept in userDialog so that the user-list observer can close it when this
                    // user disappears.
                    16 -> {
                        userDialog = UserInfoDialog(user)
                        userDialog?.show(childFragmentManager)
                    }
                    17 -> doKickUserOut(user)
                    else -> { }
                }
            }
        }
        // Displayed through showCustomDialog, which may skip it during a slide. In that case
        // dialog still refers to the menu that was never shown.
        if (!userMenuDialog.isShow) {
            showCustomDialog(userMenuDialog);
        }
    }

    /**
     * When the service map has no MeetingService, one is created by reflection and registered, so
     * the map lookups and casts at the pause-live call sites find an instance. Reflection creation
     * needs a public no-argument constructor and throws otherwise.
     */
    private fun ensureMeetingService() {
        if (ServiceManager.getServiceMap()[MeetingService::class.java] == null) {
            when (MeetingService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i(
                            "ServiceManager",
                            "user clz: " + ServiceManager.getUserServiceClz()
                    )
                    val service = ServiceManager.getUserServiceClz().newInstance() as UserService
                    ServiceManager.getServiceMap()[UserService::class.java] = service
                    ServiceManager.getServiceMap()[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i(
                            "ServiceManager",
                            "stream clz: " + ServiceManager.getStreamServiceClz()
                    )
                    val service = ServiceManager.getStreamServiceClz().newInstance() as StreamService
                    ServiceManager.getServiceMap()[StreamService::class.java] = service
                    ServiceManager.getServiceMap()[RoomStreamService::class.java] = service
                }
                else -> {
                    ServiceManager.getServiceMap()[MeetingService::class.java] =
                            MeetingService::class.java.newInstance()
                }
            }
        }
    }

    /**
     * The hint bar and margin_view swap visibility, so exactly one of them is visible. The hint
     * text is updated in both cases.
     */
    private fun updateListHint(hintResult: MeetingUsersHintResult) {
        if (hintResult.show) {
            view!!.findViewById<View>(R.id.margin_view).visibility = View.GONE
            view!!.findViewById<ConstraintLayout>(R.id.gnet_user_list_hint).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.margin_view).visibility = View.VISIBLE
            view!!.findViewById<ConstraintLayout>(R.id.gnet_user_list_hint).visibility = View.GONE
        }
        view!!.findViewById<TextView>(R.id.gnet_user_list_hint_text).text =
                hintResult.hint
    }

    /**
     * The bottom container is transparent when the last item is fully visible and uses the toolbar
     * color otherwise. With 10 items, a last completely visible position of 9 matches itemCount -
     * 1 and gives transparent. With an empty list both sides are -1, so it is also transparent.
     */
    private fun updateWhenScroll() {
        if (isCurrentFragmentDestory || view?.findViewById<RecyclerView>(R.id.gnet_user_list_rv) == null) {
            return
        }
        val lm: RecyclerView.LayoutManager =
                view!!.findViewById<RecyclerView>(R.id.gnet_user_list_rv).layoutManager
                        ?: return
        if (lm is LinearLayoutManager) {
            val lastVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
            val adapter = userAdapter
            if (lastVisiblePosition == adapter.itemCount - 1) {
                view!!.findViewById<FrameLayout>(R.id.gnet_user_list_bottom_container)
                        .setBackgroundColor(
                                ResUtils.getColor(
                                        context,
                                        R.color.gnet_transparent
                                )
                        )
            } else {
                view!!.findViewById<FrameLayout>(R.id.gnet_user_list_bottom_container)
                        .setBackgroundColor(
                                ResUtils.getColor(
                                        context,
                                        R.color.gnet_skin_user_toolbar_bgColor
                                )
                        )
            }
        }
    }

    /**
     * Returns false only when it started hiding an expanded sheet. It returns true in every other
     * state and when any exception is thrown, and onBackPressed passes this result on unchanged.
     */
    fun close(): Boolean {
        try {
            val behavior = getBehavior()
            if (behavior?.state != null) {
                LogUtil.i(TAG, "sheet state: ${behavior.state}")
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.hidden()
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Every observer is bound to this fragment's lifecycle, so updates stop when the fragment is
     * no longer active.
     */
    override fun dataObserver() {
        // Any rename result refreshes the rename item of an open user menu.
        userViewModel.renameResult.observe(this) {
            if (dialog != null && dialog!!.isShow && dialog is UserMenuDialog) {
                (dialog as UserMenuDialog).updateRenameItem()
            }
        }
        // Each update rebuilds inviteList from scratch before handing the users and the top set to
        // the adapter. The dialog checks below then read the new adapter data.
        userViewModel.userListResult.observe(this) { it: MeetingUserListResult ->
            inviteList.clear()
            it.users.forEach { user ->
                if (user is GNetUser && user.userType == 1L) {
                    inviteList.add(user)
                }
            }
            userAdapter.setData(it.users, it.topSet)
            // find returns null when the info dialog's user is gone, and the elvis then dismisses
            // the dialog.
            if (userDialog != null && userDialog!!.isVisible) {
                userAdapter.mData.filterIsInstance<GNetUser>().find { user ->
                    user.userId == userDialog?.userId
                } ?: userDialog?.dismiss()
            }
            // Here the menu check uses the popup's visibility rather than isShow. A menu whose
            // uniKey matches no user in the new data is dismissed.
            if (dialog != null && dialog!!.visibility == View.VISIBLE && dialog is UserMenuDialog) {
                val find = userAdapter.mData.filterIsInstance<GNetUser>().find { user ->
                    user.uniqueKey == (dialog as UserMenuDialog).uniKey
                }
                if (find == null) {
                    dialog?.dismiss()
                }
            }
        }
        // Skipped while the sheet is not expanded. The reload in the expanded callback brings the
        // list up to date afterwards.
        userViewModel.userPropertyResult.observe(this) { result: MeetingUserPropertyResult ->
            if (isUserListShowing) {
                userAdapter.setUser(result.user)
            }
        }
        userViewModel.userRoleChangeResult.observe(this) { user: GNetUser? ->
            onUserRoleChanged(user)
        }
        // Any quit result hides the sheet.
        userViewModel.quitResult.observe(this) { close() }
        // A null hint result throws at the !!.
        userViewModel.userListHintResult.observe(this) { result ->
            updateListHint(
                    result!!
            )
        }

        // Tells this client that it lost sharing only when the main speaker moved from self to
        // another user and the change was made by someone else who is master or joint host, and
        // self is not master. If self stopped its own share, operatorId equals oldUser.userId and
        // no popup appears.
        userViewModel.speakerChangeEvent.observe(this) {
            val result = it.data as MainSpeakerChangeResult?
            result?.let { event ->
                val oldUser = event.oldUser
                val newUser = event.newUser
                val operatorId = event.operatorId
                val operator = userViewModel.findUser(operatorId)
                if (oldUser != null && oldUser.isMySelf && newUser != null && !newUser.isMySelf) {
                    if (operatorId != oldUser.userId
                        && operator != null && operator.isRoleMasterOrJoinHost && !oldUser.isRoleMaster) {
                        GNetPopup.Builder(requireContext()).asConfirm(
                            "",
                            getString(R.string.gnet_meeting_share_stopped_for_losing_permission),
                            "",
                            getString(R.string.gnet_alert_dialog_sure),
                            null,
                            null,
                            true
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Dismisses the open menu when the changed user is self or the menu's own user, because its
     * items were built from the roles at the time it opened.
     */
    private fun onUserRoleChanged(user: GNetUser?) {
        if (user == null) {
            return
        }
        if (dialog == null || !dialog!!.isShow || dialog !is UserMenuDialog) {
            return
        }
        if (user.isMySelf || user.uniqueKey == (dialog as UserMenuDialog).uniKey) {
            dialog?.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_fragment_user_list_sheet
    }

    /**
     * Looked up on each access. It throws when there is no view.
     */
    val mainTeamActionLayout: MainTeamActionLayout get() {
        return view!!.findViewById(R.id.gnet_main_team_action)
    }

    val splitTeamActionLayout: SplitTeamActionLayout get() {
        return view!!.findViewById(R.id.gnet_split_team_action)
    }

    /**
     * Throws when there is no view.
     */
    fun getTitleText(): TextView = view!!.findViewById(R.id.gnet_user_list_title)

    /**
     * Starts hiding the sheet, waits 150 ms in a coroutine, then builds the invitation data. The
     * total falls back to 0 when no PSTN scale is configured, and the invited count is the size of
     * inviteList.
     */
    fun goInvitee() {
        close()
        launch {
            delay(150)
            val inviteData = HadInviteListBean()
            inviteData.totalCount =
                    ConfigService.cmdline?.confscalePSTN?.toInt() ?: 0
            inviteData.invitedCount = inviteList.size
            val invitePhoneBeans = arrayListOf<InvitePhoneBean>()
            inviteList.forEach { user ->
                run {
                    val bean = InvitePhoneBean()
                    bean.name = user.userName
                    bean.phoneNumber = user.phoneNumber
                    bean.userId = user.userId
                    invitePhoneBeans.add(bean)
                }
            }
            inviteData.attendeeList = invitePhoneBeans
            inviteData.pcode = ConfigService.meetingInfo?.pcode2
            inviteData.conferenceId = ConfigService.cmdline?.cid
            inviteData.tempConferenceId = ConfigService.cmdline?.confId

            // The result callback opens the not-joined screen only when the conference exists and
            // self is master. It maps each returned phone entry to a MeetingInvitee carrying the
            // name, mobile and user id.
            TangInterface.getInvitationCall().inviteWithAttendList(requireActivity(), inviteData) {
                if (TangInterface.isConferenceCreated() && TangInterface.isSelfMaster()) {
                    val inviteeList = ArrayList<MeetingInviteeInfoResp.MeetingInvitee>()
                    it.data.forEach { phoneBeans ->
                        run {
                            val bean = MeetingInviteeInfoResp.MeetingInvitee()
                            bean.name = phoneBeans.name
                            bean.mobile = phoneBeans.phoneNumber
                            bean.userIdPar = phoneBeans.userId
                            inviteeList.add(bean)
                        }
                    }
                    UserUnJoinActivity.start(activity, inviteeList)
                }
            }
        }
    }

    /**
     * Initial load. The view model loads again each time the sheet reaches the expanded state.
     */
    override fun initData() {
        userViewModel.initUsers()
    }

    /**
     * The scroll listener keeps the bottom container's background in step with whether the last
     * row is fully visible.
     */
    override fun initListener() {
        view!!.findViewById<RecyclerView>(R.id.gnet_user_list_rv)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateWhenScroll()
                    }
                })
        view!!.findViewById<TextView>(R.id.gnet_unjoin_text).setOnClickListener {
            startActivity(Intent(context, UserUnJoinActivity::class.java))
        }
        view!!.findViewById<ImageView>(R.id.gnet_user_search).setOnClickListener {
            UserSearchActivity.start(context)
        }

        // Clicks carry only user ids. A user that findUser cannot resolve is ignored.
        userAdapter.itemClickListener = object : UserListAdapter.OnUserItemClickListener {
            override fun onGroupToggled(group: MeetingUserGroupBean, position: Int) {
                // Posted so that the adapter's group change runs after the current click dispatch
                // instead of during it.
                view!!.findViewById<RecyclerView>(R.id.gnet_user_list_rv).post {
                    userAdapter.onGroupToggled(group, position)
                }
            }

            override fun onToggleUserMic(userId: Long) {
                userViewModel.findUser(userId)?.let {
                    userViewModel.muteOrUnMuteUser(it)
                }
            }

            override fun onCloseUserVideo(userId: Long) {
                userViewModel.findUser(userId)?.let {
                    userViewModel.closeUserVideo(it)
                }
            }

            // Room-type users open the room member screen with mtgType, which falls back to 0, and
            // the name, which falls back to empty. All other users get the operation menu.
            override fun onUserSelected(userId: Long) {
                userViewModel.findUser(userId)?.let {
                    if (it.isMtgRoom || it.isTeamsHubRoom) {
                        val intent = Intent(requireContext(), MTGUserListActivity::class.java)
                        intent.putExtra("mtgType", it.customStr?.mtgType ?: 0)
                        intent.putExtra("mtgUserName", it.userName ?: "")
                        requireContext().startActivity(intent)
                    } else {
                        showUserOperationPop(it)
                    }
                }
            }
        }

        view!!.findViewById<ImageView>(R.id.gnet_user_list_close).setOnClickListener { close() }
        view!!.findViewById<RelativeLayout>(R.id.gnet_user_list_hint_close)
                .setOnClickListener { userViewModel.hideUserListTip() }
        // The group picker opens only when there is more than one user group section.
        view!!.findViewById<ConstraintLayout>(R.id.gnet_user_title_container).setOnClickListener {
            if (userViewModel.getUserGroupSection().size > 1) {
                val groupDialog = UserGroupDialog()
                groupDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * The adapter is created and bound before adapterIndicator and adapterUi, because adapterUi's
     * posted block uses userAdapter.
     */
    override fun initView() {
        val userListRV = view!!.findViewById<RecyclerView>(R.id.gnet_user_list_rv)
        userListRV.layoutManager = LinearLayoutManager(context)
        (userListRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        userListRV.itemAnimator = null
        userAdapter = UserListAdapter()
        // Only full onChanged notifications refresh the bottom background. Range notifications
        // rely on the scroll listener instead.
        userAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateWhenScroll()
            }
        })
        userAdapter.bindToRecyclerView(view!!.findViewById<RecyclerView>(R.id.gnet_user_list_rv))
        adapterIndicator()
        adapterUi()
    }

    /**
     * True only while the sheet callback last reported the expanded state.
     */
    val isUserListShowing: Boolean
        get() = currentState == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Acts only on RESULT_OK with callReqCode. A null or empty PhoneNum is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == callReqCode) {
            var phoneNum = data?.getStringExtra("PhoneNum")
            if (phoneNum?.isNotEmpty() == true)
                UserUnJoinActivity.start(context, phoneNum)
        }
    }

    /**
     * False means the back press started hiding the expanded sheet.
     */
    fun onBackPressed(): Boolean {
        return close()
    }

    /**
     * Re-applies orientation spacing unless the fragment is already destroyed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isCurrentFragmentDestory) return
        adapterUi()
    }

    /**
     * Marks the fragment destroyed before clearing the global mute-all listener in
     * JsBridgeHandler.
     */
    override fun onDestroy() {
        super.onDestroy()
        isCurrentFragmentDestory = true
        JsBridgeHandler.setOnMuteAllClickListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i(TAG, "hidden: $hidden")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has set up the view, so the listener can reach view-backed
        // members such as getTitleText.
        onViewCreatedListener?.onViewCreated()
    }

    /**
     * Removes every observer this fragment holds on userChangeResult and masterChangeResult.
     */
    fun release() {
        userViewModel.userChangeResult.removeObservers(this)
        userViewModel.masterChangeResult.removeObservers(this)
    }

    /**
     * Holds one listener at a time. Setting it again replaces the previous one.
     */
    fun setStateChangeListener(stateChangeListener: StateChangeListener) {
        this.stateChangeListener = stateChangeListener
    }

    /**
     * Resolves the resource and routes it through the string overload, so both overloads end in
     * QsToast.showLastShort.
     */
    override fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    override fun showToast(msg: String) {
        QsToast.showLastShort(context, msg)
    }

    /**
     * Posted so that the behavior is read after the view is laid out. Setting slideModel to 2
     * makes the state callback react. Disabling hiding overrides the true that getBehavior just
     * set. Expansion starts only from the collapsed or hidden state, and any other state is only
     * logged.
     */
    fun slideBottom() {
        view!!.findViewById<FrameLayout>(R.id.gnet_user_top_indicator_container).post {
            val behavior = getBehavior() ?: return@post
            behavior.slideModel = 2
            behavior.isHideable = false
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED || behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                LogUtil.i(TAG, "slideBottom")
                behavior.expand()
            } else {
                LogUtil.w(TAG, "invalid slide state: ${behavior.state}")
            }
        }
    }

    /**
     * Same as slideBottom but with slideModel 1 and the bottom indicator's queue. pos is only
     * logged.
     */
    fun slideTop(pos: Int) {
        view!!.findViewById<FrameLayout>(R.id.gnet_user_bottom_indicator_container).post {
            LogUtil.d(TAG, "slideTop::pos==$pos")
            val behavior = getBehavior() ?: return@post
            behavior.slideModel = 1
            behavior.isHideable = false
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED || behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                LogUtil.i(TAG, "slideTop")
                behavior.expand()
            } else {
                LogUtil.w(TAG, "invalid slide state: ${behavior.state}")
            }
        }
    }

    /**
     * The group stays INVISIBLE, keeping its space, when the action is not allowed or the count is
     * 0. Counts above 99 show "99+", so 150 shows "99+" and 42 shows "42".
     */
    fun updateUnJoinCount(unJoin: Long) {
            if (userViewModel.canShowUnjoinAction()) {
                if (unJoin == 0L) {
                    view!!.findViewById<Group>(R.id.gnet_unjoin_group).visibility = View.INVISIBLE
                } else {
                    view!!.findViewById<Group>(R.id.gnet_unjoin_group).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.gnet_unjoin_count).text =
                            if (unJoin > 99) "99+" else unJoin.toString()
                }
            } else {
                view!!.findViewById<Group>(R.id.gnet_unjoin_group).visibility = View.INVISIBLE
            }
    }


    /**
     * Draws the drawable centered vertically in the line box from top to bottom, then shifted down
     * by diff pixels. With top 0, bottom 40, a drawable bounds bottom of 20 and diff 3, the offset
     * is (40 - 0 - 20) / 2 + 3 = 13. Integer division drops odd halves.
     */
    class EndImageSpan constructor(drawable: Drawable, var diff: Int) : ImageSpan(drawable) {
        override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
        ) {
            val d = drawable
            canvas.save()
            val transY = top + (bottom - top - d.bounds.bottom) / 2 + diff
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * onChatPrivate receives the user id and whether the view model allows chatting with that
     * user.
     */
    interface OnViewCreatedListener {
        fun onViewCreated()
        fun onChatPrivate(userId: Long, chatAllowed: Boolean)
    }

    /**
     * Both methods have empty defaults, so an implementer can override only the one it needs.
     */
    interface StateChangeListener {
        fun onStateChanged(isShowing: Boolean) {}
        fun onSlideChanged(slideOffset: Float) {}
    }
}

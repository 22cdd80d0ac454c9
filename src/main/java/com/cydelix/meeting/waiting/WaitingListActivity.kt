/*
 * This activity lists the users waiting to enter the meeting, lets them be admitted or removed one
 * at a time or all at once, and opens a private chat with a waiting user. initView fits the layout
 * to the current orientation and attaches the adapter, and initData asks the view model to load
 * the waiting users. dataObserver then pushes the user list, unread counts and a close flag from
 * the view model into the title, the adapter, the button group and the badge. Row and button
 * actions go back to the view model, and removals wait for a confirmation popup. The dialog field
 * is shared by showUserOperationPop and the list observer, so an open menu closes once its user
 * leaves the list.
 */
package com.cydelix.meeting.waiting

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.widget.view.StatusBarView
import com.cydelix.chat.ui.WaitingRoomChatActivity
import com.cydelix.meeting.waiting.adapter.WaitingListAdapter
import com.cydelix.meeting.waiting.vm.WaitingListViewModel
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.cydelix.user.view.UserMenu
import com.cydelix.user.view.UserMenuDialog

@InMeeting
class WaitingListActivity : BaseSkinCompactActivity() {

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun launch(activity: Activity) {
            Intent(activity, WaitingListActivity::class.java).apply {
                activity.startActivity(this)
            }
        }
    }

    /**
     * Sizes and margins in both orientation branches below go through this helper, so every
     * literal passed to it is in dp.
     */
    private fun dp2px(dp: Int): Int = DisplayHelper.dp2px(this, dp)

    /**
     * Sets the layout for each orientation by rewriting ConstraintLayout params in code. In
     * portrait the allow/out group docks full-width at the bottom and the list ends above it. In
     * landscape the group shrinks into the toolbar and the list runs to the parent's bottom. It
     * runs from initView and again on every configuration change, so each branch must undo the
     * constraints the other branch set.
     */
    private fun hideStatusWhenLandscape2() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<StatusBarView>(R.id.gnet_status_bar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_close).run {
                // The casts assume these views sit directly in a ConstraintLayout; any other
                // parent throws ClassCastException. Assigning layoutParams back is what makes the
                // change take effect.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = dp2px(12)
                layoutParams = params
            }
            findViewById<ImageView>(R.id.btnMsg).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = dp2px(0)
                layoutParams = params
            }

            findViewById<RelativeLayout>(R.id.btnGroupAllow).run {
                val layputParams = layoutParams as ConstraintLayout.LayoutParams
                // A width of 0 with start and end both pinned to parent stretches the group across
                // the screen. topToTop is cleared because the landscape branch anchors it to the
                // toolbar, which would otherwise pull the group up.
                layputParams.width = 0
                layputParams.height = dp2px(94)
                layputParams.bottomToBottom = R.id.parent
                layputParams.endToEnd = R.id.parent
                layputParams.startToStart = R.id.parent
                layputParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                layputParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layputParams.marginEnd = 0
                layputParams.horizontalWeight = 1.0f
                layoutParams = layputParams
            }

            findViewById<RecyclerView>(R.id.recyclerView).run {
                val layputParams = layoutParams as ConstraintLayout.LayoutParams
                // Ending the list at the top of the docked group, and clearing bottomToBottom,
                // keeps the last rows from sliding under the buttons.
                layputParams.bottomToTop = R.id.btnGroupAllow
                layputParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                layputParams.marginStart = 0
                layputParams.marginEnd = 0
                layoutParams = layputParams
            }
            findViewById<RelativeLayout>(R.id.btnGroupAllow).run {
                val padding = dp2px(20)
                // Padding is 20dp on three sides and 30dp at the bottom; the landscape branch
                // resets all four to 0.
                setPadding(padding, padding, padding, dp2px(30))
            }
            findViewById<TextView>(R.id.outAll).run {
                // This cast assumes btnGroupAllow is a RelativeLayout. In portrait both buttons
                // fill the group; landscape gives them fixed 100dp and 110dp squares instead.
                var layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                setLayoutParams(layoutParams)
            }

            // Text is 16sp in portrait against 13sp in landscape, matching the taller 94dp group
            // here.
            findViewById<TextView>(R.id.outAll).setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )


            findViewById<TextView>(R.id.joinAll).run {
                var layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                setLayoutParams(layoutParams)
            }
            findViewById<TextView>(R.id.joinAll).setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )

        } else {
            // In landscape the status bar view is removed, and the close button and message button
            // get wider side margins (40dp and 25dp).
            findViewById<StatusBarView>(R.id.gnet_status_bar).visibility = View.GONE
            findViewById<TextView>(R.id.tv_close).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = dp2px(40)
                layoutParams = params
            }
            findViewById<ImageView>(R.id.btnMsg).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = dp2px(25)
                layoutParams = params
            }
            findViewById<RecyclerView>(R.id.recyclerView).run {
                val layputParams = layoutParams as ConstraintLayout.LayoutParams
                layputParams.bottomToBottom = R.id.parent
                layputParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                layputParams.marginStart = dp2px(23)
                layputParams.marginEnd = dp2px(25)
                layoutParams = layputParams
            }
            findViewById<RelativeLayout>(R.id.btnGroupAllow).run {
                val layputParams = layoutParams as ConstraintLayout.LayoutParams
                // A fixed 235x28dp box centred on the toolbar by pinning top and bottom to it,
                // with its end 75dp in from the toolbar's end. startToStart is cleared so the
                // width stays fixed instead of stretching. A horizontalWeight of -1 is
                // ConstraintLayout's unset value, which undoes the portrait weight of 1.
                layputParams.width = dp2px(235)
                layputParams.height = dp2px(28)
                layputParams.endToEnd = R.id.toolbar
                layputParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layputParams.bottomToBottom = R.id.toolbar
                layputParams.topToTop = R.id.toolbar
                layputParams.marginEnd = dp2px(75)
                layputParams.horizontalWeight = -1.0f
                layoutParams = layputParams
            }
            findViewById<RelativeLayout>(R.id.btnGroupAllow).setPadding(0, 0, 0, 0)
            findViewById<TextView>(R.id.outAll).run {
                var layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = dp2px(100)
                layoutParams.height = dp2px(100)
                setLayoutParams(layoutParams)
            }

            findViewById<TextView>(R.id.outAll).setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                13f
            )


            findViewById<TextView>(R.id.joinAll).run {
                var layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = dp2px(110)
                layoutParams.height = dp2px(110)
                setLayoutParams(layoutParams)
            }

            findViewById<TextView>(R.id.joinAll).setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                13f
            )
        }

        // Posting with a 50 ms delay lets the status bar toggle run after the params above are
        // applied. Orientation is read again when the task runs, so if it turns twice within that
        // window, the state at run time wins.
        findViewById<LinearLayout>(R.id.contentView).postDelayed({
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showStatusBar()
            } else {
                hideStatusBar()
            }
        }, 50)

    }

    override fun enableImmersionBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.gnet_activity_waiting_list

    /**
     * This must be assigned before initData, initListener or dataObserver use it; otherwise
     * lateinit access throws UninitializedPropertyAccessException.
     */
    @BindViewModel
    lateinit var viewModel: WaitingListViewModel

    /**
     * Only starts the load; the result arrives through userListData in dataObserver.
     */
    override fun initData() {
        viewModel.initWaitingUsers()
    }

    override fun initListener() {

        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnMsg).setOnClickListener {
            // Opens the waiting-room chat with 0L as the id, whereas the user menu passes the
            // chosen user's id.
            WaitingRoomChatActivity.openChat(this, 0L)
        }

        findViewById<TextView>(R.id.outAll).setOnClickListener {
            // The ids come from the adapter, so they reflect the last list the observer delivered.
            // The list is read again inside the confirm callback, so users who arrive or leave
            // while the dialog is open change what gets moved out.
            if (adapter.getAllUserIds().isNotEmpty()) {
                showConfirmDialog(getString(R.string.gnet_dialog_confirm_out_all)) {
                    viewModel.moveAllUsersOut(adapter.getAllUserIds())
                }
            } else {
                showToast(R.string.gnet_toast_tip_no_user)
            }
        }

        findViewById<TextView>(R.id.joinAll).setOnClickListener {
            // Admitting all asks for no confirmation and does nothing when the list is empty.
            if (adapter.getAllUserIds().isNotEmpty())
                viewModel.accessAllUsersJoin(adapter.getAllUserIds())
        }

    }

    /**
     * Created lazily on first access in initView. Row taps open the user menu only when the row
     * carries a user; join and out act on userId even when user is null.
     */
    private val adapter by lazy {
        WaitingListAdapter().apply {
            setOnClickCallBack(object : WaitingListAdapter.OnClickCallBack {
                override fun onItemClick(waitingData: WaitingData) {
                    waitingData.user?.let { showUserOperationPop(it) }
                }

                override fun onJoinClick(waitingData: WaitingData) {
                    viewModel.accessUserJoin(waitingData.userId)
                }

                override fun onOutClick(waitingData: WaitingData) {
                    // When user is null the name argument is null, and the format renders it as
                    // the text null.
                    showConfirmDialog(
                        getString(
                            R.string.gnet_dialog_confirm_out,
                            waitingData.user?.getUserName()
                        )
                    ) {
                        viewModel.moveUserOut(waitingData.userId)
                    }
                }
            })
        }
    }

    /**
     * Wrapped in runOnUiThread, so this may be called from any thread. Each call builds a new
     * popup around the one shared LoadingDialog.
     */
    override fun showLoading() {
        runOnUiThread {
            GNetPopup.Builder(this).hasShadowBg(false).asCustom(loadingDialog).show()
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            // Dismisses only while showing, so extra hide calls are harmless.
            if (loadingDialog.isShow) loadingDialog.dismiss()
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * The layout is fixed first, then the list is wired. The title shows a count of 0 until the
     * first userListData emission replaces it.
     */
    override fun initView() {
        hideStatusWhenLandscape2()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<TextView>(R.id.tv_title).text =
            resources.getString(R.string.gnet_waiting_title, 0)
    }

    /**
     * Runs when the system hands the change to this activity instead of recreating it, so the
     * layout has to be redone by hand.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideStatusWhenLandscape2()
    }

    /**
     * Holds the last user menu. dataObserver casts it to UserMenuDialog to read its uniKey, which
     * holds because it is only ever assigned a UserMenuDialog.
     */
    private var dialog: BottomPopupView? = null

    /**
     * Show user operation dialog - only supports private chat
     */
    internal fun showUserOperationPop(user: GNetUser) {
        // A single group holding a single entry, the private-chat item.
        val menu = listOf(
            listOf(
                UserMenu(
                    13,
                    getString(R.string.gnet_meeting_private_chat)
                )
            )
        )
        
        // If there is already a dialog and it's showing, don't show again
        if (dialog != null && dialog!!.isShow) {
            // The early return stops a second tap from stacking another menu on top of the open
            // one.
            return
        }
        
        // A fresh dialog is built for each tap. It is keyed by the user's uniqueKey so the list
        // observer can tell whether that user is still waiting.
        dialog = UserMenuDialog(this, menu, user.uniqueKey).apply {
            setMenuChoseCallback(object : UserMenuDialog.MenuChoseCallback {
                override fun onMenuChose(menu: UserMenu, parentPosition: Int, childPosition: Int) {
                    if (!menu.enabled) {
                        // A disabled entry shows its hint; a null hint produces an empty toast.
                        showToast(menu.disableHint ?: "")
                        return
                    }
                    // The entry is matched by comparing its title with the resource string, so an
                    // entry with any other title is ignored.
                    when (menu.title) {
                        getString(R.string.gnet_meeting_private_chat) -> {
                            WaitingRoomChatActivity.openChat(
                                this@WaitingListActivity,
                                user.getUserId()
                            )
                        }
                    }
                }
            })
        }
        // Only show if not already showing
        if (dialog != null && !dialog!!.isShow) {
            showCustomDialog(dialog!!)
        }
    }

    /**
     * A single-button prompt with an empty cancel label. Confirming calls onBackPressed, and
     * neither an outside touch nor back closes it.
     */
    private fun showTipDialog(contentResId: Int): BasePopupView {
        return popBuilder().dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(getString(R.string.gnet_prompt),
                getString(contentResId),
                "",
                getString(R.string.gnet_alert_dialog_sure),
                { onBackPressed() },
                {}, true
            ).show()
    }

    private fun showCustomDialog(dialog: BasePopupView) {
        GNetPopup.Builder(this)
            .hasShadowBg(true)
            .enableDrag(false)
            .asCustom(dialog).show()
    }

    /**
     * The listener runs only on confirm, and cancel gets no listener. Outside touches and back are
     * disabled, so the user must pick one of the two buttons.
     */
    internal fun showConfirmDialog(
        content: String,
        confirmListener: OnConfirmListener
    ): BasePopupView {
        return popBuilder().dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.gnet_prompt),
                content,
                getString(R.string.gnet_confirm_cancel),
                getString(R.string.gnet_confirm_sure),
                confirmListener,
                null, false
            ).show()
    }
    
    /**
     * Shared settings for the prompts. hasStatusBar follows the orientation, as the status bar
     * view does in hideStatusWhenLandscape2, and each popup is destroyed on dismiss so the next
     * one is built fresh.
     */
    private fun popBuilder(): GNetPopup.Builder {
        return GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            .hasShadowBg(true)
            .isClickThrough(false)
    }

    override fun dataObserver() {
        viewModel.userListData.observe(this) {
            // For example, a list of 3 sets the title with 3 and shows the button group; an empty
            // list sets 0 and hides the group.
            findViewById<TextView>(R.id.tv_title).text =
                resources.getString(R.string.gnet_waiting_title, it.size)
            adapter.setData(it)
            findViewById<RelativeLayout>(R.id.btnGroupAllow).visibility =
                if (it.size > 0) View.VISIBLE else View.GONE
            
            // Check if current handling user is still in list
            if (dialog != null && dialog!!.isShow) {
                // If no entry in the new list has the open menu's uniKey, that user has left, so
                // the menu is dismissed.
                if (it.none { waitingData ->
                        waitingData.user != null && waitingData.user!!.uniqueKey == (dialog as UserMenuDialog).uniKey
                    }
                ) {
                    // The handling user is no longer waiting, close dialog
                    dialog?.let { dialog -> dialog.dismiss() }
                }
            }
        }
        viewModel.totalUnReadCount.observe(this) {
            // The badge is hidden for zero or negative counts; its text is set either way.
            findViewById<TextView>(R.id.totalUnRead).visibility =
                if (it > 0) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.totalUnRead).text = it.toString()

        }
        viewModel.privateUnReadChangedData.observe(this) {
            // Private unread changes are patched into the adapter through changeData, without a
            // full setData.
            adapter.changeData(it)
        }
        viewModel.canShowData.observe(this) {
            // A false value closes the screen; a true value changes nothing.
            if (!it) {
                finish()
            }
        }
    }
}

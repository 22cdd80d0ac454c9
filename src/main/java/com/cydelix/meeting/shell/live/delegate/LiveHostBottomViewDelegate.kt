/*
 * Places the host-side toolbar and barrage list inside their ConstraintLayout parent and sizes the
 * mask view, recalculating the layout whenever the live status, the host role or document sharing
 * changes. updateBottomPosition chooses between a centered host layout and a start-aligned layout
 * and converts the dp values to pixels. It then hands each view to updateViewPosition, which
 * rewrites that view's constraints. onBind binds the toolbar delegate, and the chat delegate only
 * when barrage is enabled in ConfigService. It then registers the observers and runs one layout
 * pass at once.
 */
package com.cydelix.meeting.shell.live.delegate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.sdk.live.room.delegate.chat.LiveChatViewDelegate
import com.sellelor.sdk.live.util.Util
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBar
import com.cydelix.meeting.shell.live.component.user.LiveHostUserInfoDialog
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.service.ConfigService
import com.cydelix.user.vm.UserViewModel

class LiveHostBottomViewDelegate(private val mToolBar: LiveHostToolBar, private val mBarrageView: LiveBarrageRecyclerView, private val maskView: View) : BaseViewDelegate() {

    private val liveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }

    private val userViewModel by lazy {
        getViewModel(UserViewModel::class.java)
    }

    private val meetingUIBindingViewModel by lazy {
        getViewModel(MeetingUIBindingViewModel::class.java)
    }

    /**
     * Mirrors hasDocumentShare. onBind sets it before the first layout pass, and its observer
     * keeps it current.
     */
    private var hasDocumentSharing = false

    private fun updateBottomPosition() {
        // The centered layout applies only when the local user is master or join-host and
        // getLiveStatus(false) returns 0 or 4; any other status uses the start-aligned layout,
        // even for a host.
        val isHost = userViewModel.self.isRoleMasterOrJoinHost() && liveViewModel.getLiveStatus(false) in arrayOf(0L, 4L)
        // Bottom margin in dp: 56 for the host layout, otherwise 65 with a shared document or 35
        // without. For example, a non-host with a shared document gets 65dp.
        val toolBarBottomMargin = Util.dp2px(context, if (isHost) {
            56f
        } else {
            if (hasDocumentSharing) 65f else 35f
        })
        val toolbarHMargin = Util.dp2px(context, if (isHost) 0f else 6f)
        updateViewPosition(mToolBar, isHost, toolbarHMargin, toolBarBottomMargin)
        val itemScale = Util.dp2px(context, if (isHost) 10f else 8f)
        mToolBar.updateItemsMargin(itemScale)

        // Follows the same split as the toolbar: 214dp for the host layout, otherwise 131dp with a
        // shared document or 106dp without.
        val barrageBottomMargin = Util.dp2px(context, if (isHost) 214f else if (hasDocumentSharing) 131f else 106f)
        val barrageHMargin = Util.dp2px(context, 16f)
        updateViewPosition(mBarrageView, isHost, barrageHMargin, barrageBottomMargin)

        // The mask height depends only on document sharing, not on the host role.
        maskView.layoutParams.height = Util.dp2px(context, if (hasDocumentSharing) 120f else 100f)
    }

    /**
     * Clones the parent's current constraints so that only this view's start, end and bottom links
     * change; the cast throws if the parent is not a ConstraintLayout. When center is true, start
     * and end get the same margin, which centers the view. Otherwise the end link is cleared and
     * the view stays against the start edge.
     */
    private fun updateViewPosition(view: View, center: Boolean, horizontalMargin: Int, bottomMargin: Int) {
        ConstraintSet().apply {
            clone(view.parent as ConstraintLayout)
            connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, horizontalMargin)
            if (center) {
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, horizontalMargin)
            } else {
                clear(view.id, ConstraintSet.END)
            }
            connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomMargin)
            applyTo((view.parent as ConstraintLayout))
        }
    }

    /**
     * Kept so that a tap on a chat user does not open a second dialog while one is already
     * showing.
     */
    private var userInfoDialog: LiveHostUserInfoDialog? = null

    override fun onBind() {
        bindDelegate(LiveHostToolBarViewDelegate(mToolBar))

        if (ConfigService.isBarrageEnable()) {
            bindDelegate(LiveChatViewDelegate(mBarrageView, object : LiveChatViewDelegate.LiveChatViewDelegateCallback {
                override fun onUserInfo(accId: String, name: String) {
                    if (userInfoDialog?.dialog?.isShowing == true) {
                        return
                    }
                    // A chat entry without an account id opens no dialog.
                    if (accId.isEmpty()) {
                        return
                    }
                    // Requires the context to be a FragmentActivity for the supportFragmentManager
                    // cast.
                    userInfoDialog = LiveHostUserInfoDialog.show((context as FragmentActivity).supportFragmentManager, accId, name)
                }
            }))
        }

        // 直播状态回调
        liveViewModel.liveStatusResult.observe(this, Observer {
            // Every status event triggers a relayout because the host layout depends on the status
            // value.
            updateBottomPosition()
        })

        // 主持人改变
        userViewModel.masterChangeResult.observe(this, Observer {
            // 主持人变化
            if (it != null && it.isMySelf()) {
                // Only changes that affect the local user matter here, because the layout depends
                // on that user's role.
                updateBottomPosition()
            }
        })

        // 角色变化通知
        userViewModel.userRoleChangeResult.observe(this, Observer {
            if (it != null && it.isMySelf()) {
                updateBottomPosition()
            }
        })

        // Reads the current value first so the initial layout pass below uses it; a null value
        // counts as no sharing.
        hasDocumentSharing = (meetingUIBindingViewModel.hasDocumentShare.value ?: false)
        meetingUIBindingViewModel.hasDocumentShare.observe(this, Observer {
            hasDocumentSharing = it
            updateBottomPosition()
        })

        // Initial layout from the state available at bind time.
        updateBottomPosition()
    }
}

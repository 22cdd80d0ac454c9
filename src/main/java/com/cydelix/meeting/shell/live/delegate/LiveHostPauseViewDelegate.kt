/*
 * Shows a pause overlay in the given ConstraintLayout while the live status is 5. Masters and
 * join-hosts get a full-screen host view with a bound LiveButtonViewDelegate; everyone else gets a
 * centered notice. onLiveStatusChanged is the single decision point. It runs at bind time, on
 * every status event, and on master or role changes that affect the local user. Every path clears
 * the container and unbinds any previous button delegate before adding content, so at most one
 * overlay and one button delegate exist at a time.
 */
package com.cydelix.meeting.shell.live.delegate

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.live.LiveButtonViewDelegate
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.live.component.LiveGuestPauseNoticeView
import com.cydelix.meeting.shell.live.component.LiveHostPauseNoticeView
import com.cydelix.user.vm.UserViewModel

class LiveHostPauseViewDelegate(private val container: ConstraintLayout) : BaseViewDelegate() {

    private val liveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }

    private val userViewModel by lazy {
        getViewModel(UserViewModel::class.java)
    }

    /**
     * Holds the button delegate of the host overlay so it can be unbound when that overlay is
     * replaced or removed; it is null whenever no host overlay is shown.
     */
    private var liveButtonViewDelegate: LiveButtonViewDelegate? = null

    override fun onBind() {
        // Applies the current status at bind time instead of waiting for an event.
        onLiveStatusChanged(liveViewModel.getLiveStatus())

        // 直播状态回调
        liveViewModel.liveStatusResult.observe(this, Observer {
            // Uses the second value of the event pair as the status; data is asserted non-null, so
            // an event with null data throws here.
            onLiveStatusChanged(it.data!!.second)
        })

        userViewModel.masterChangeResult.observe(this, Observer {
            // 主持人变化
            if (it != null && it.isMySelf()) {
                // Rechecks after a role change because the same pause status needs a different
                // overlay for a host than for a guest.
                onLiveStatusChanged(liveViewModel.getLiveStatus())
            }
        })

        userViewModel.userRoleChangeResult.observe(this, Observer {
            if (it != null && it.isMySelf()) {
                onLiveStatusChanged(liveViewModel.getLiveStatus())
            }
        })
    }

    private fun onLiveStatusChanged(liveStatus: Long) {
        // 5：直播暂停
        if (liveStatus == 5L) {
            if (userViewModel.self.isRoleMasterOrJoinHost()) {
                addLiveHostPauseView()
            } else {
                addLiveGuestPauseView()
            }
        } else {
            // 清除所有子view
            container.removeAllViews()
            // Releases the host overlay's button delegate once the pause has ended.
            liveButtonViewDelegate?.unbind()
            liveButtonViewDelegate = null
        }
    }

    private fun addLiveGuestPauseView() {
        // 清除所有子view
        container.removeAllViews()

        // 嘉宾暂停界面
        container.addView(LiveGuestPauseNoticeView(container.context),
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })

        // The guest overlay has no buttons, so any delegate left from an earlier host overlay is
        // dropped.
        liveButtonViewDelegate?.unbind()
        liveButtonViewDelegate = null
    }

    /**
     * 添加暂停播放的界面
     */
    private fun addLiveHostPauseView() {
        // 清除所有子view
        container.removeAllViews()

        liveButtonViewDelegate?.unbind()
        liveButtonViewDelegate = null

        // 添加直播暂停状态的全屏view
        val pauseView = LiveHostPauseNoticeView(container.context)
        // Full-size params with no constraints, unlike the guest notice, which is centered by
        // constraints to all four parent edges.
        container.addView(pauseView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT))

        // 主持人直播暂停状态添加button的业务delegate
        bindDelegate(LiveButtonViewDelegate(pauseView).also {
            // Stored so the next status change or guest overlay can unbind this delegate.
            liveButtonViewDelegate = it
        })
    }
}

/*
 * Shows either the host's participant pool or a mask view, depending on the live status. While the
 * pool is visible, it is padded at top and bottom when the local user is a host or joint host and
 * live is enabled. Live status, master and joint-host changes all lead to the same margin
 * recalculation. That recalculation also passes the top offset to each DesktopView inside the
 * pool's first child.
 */
package com.cydelix.meeting.shell.live.delegate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.DensityUtils
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.extension.getConstraintLayoutParams
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.pool.desktop.DesktopView
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.user.vm.UserViewModel

class LiveHostPoolViewDelegate(private val poolContainer: ConstraintLayout, private val maskView: View) : BaseViewDelegate() {

    private val liveViewModel: LiveViewModel by lazy { getViewModel(LiveViewModel::class.java) }
    private val meetingControlViewModel: MeetingControlViewModel by lazy { getViewModel(MeetingControlViewModel::class.java) }
    private val userViewModel: UserViewModel by lazy { getViewModel(UserViewModel::class.java) }

    private fun updatePoolContainerMargin() {
        // 主持人且直播可用时，为顶部和底部留出边距，否则清零
        var topMargin = 0

        // Both checks must hold; for example, a host with live disabled gets 0 top and 0 bottom
        // margins, and the DesktopViews also get offset 0.
        if (userViewModel.isSelfMasterOrJoinHost && liveViewModel.isLiveEnable()) {
            topMargin = DensityUtils.dp2px(context, 38f)
            // Margins are changed on the existing layout params; if getConstraintLayoutParams
            // returns null, that margin is left unchanged.
            poolContainer.getConstraintLayoutParams()?.topMargin = topMargin
            poolContainer.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 92f)
        } else {
            poolContainer.getConstraintLayoutParams()?.topMargin = 0
            poolContainer.getConstraintLayoutParams()?.bottomMargin = 0
        }
        (poolContainer.getChildAt(0) as ConstraintLayout).apply foreach@{
            val childCount = this@foreach.childCount
            for (i in 0 until childCount) {
                val view = this@foreach.getChildAt(i)
                // Only DesktopView children get the offset; other children are skipped.
                if (view !is DesktopView) {
                    continue
                }
                view.setConsiderTopLocation(true, topMargin)
            }
        }
    }

    override fun onBind() {
        liveViewModel.liveStatusResult.observe(this) {
            // A status of 5L hides the pool and shows the mask; margins are recalculated only in
            // the other branch, when the pool becomes visible.
            if (liveViewModel.getLiveStatus() == 5L) {
                poolContainer.visibility = View.GONE
                maskView.visibility = View.VISIBLE
            } else {
                poolContainer.visibility = View.VISIBLE
                maskView.visibility = View.GONE
                updatePoolContainerMargin()
            }
        }
        userViewModel.masterChangeResult.observe(this) {
            // 当主会场发生变化时(主持人权限转移)，重新计算pool的margin
            updatePoolContainerMargin()
        }
        // A joint-host change can add or remove host status, so the margins are recalculated in
        // the same way as for a master change.
        meetingControlViewModel.jointhostChangeResult.observe(this) {
            updatePoolContainerMargin()
        }
    }

}

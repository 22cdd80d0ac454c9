/*
 * A more-tools entry whose visibility combines three inputs: the enable flag, the live status and
 * the hand-up role. Every change to one of them is stored and then re-evaluated in updateVisible.
 * A separate tip view shows the hand-up button state, and setButtonEnabled dims and disables the
 * entry without hiding it.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper

import com.cydelix.degelate.base.HandUpButtonState
import com.cydelix.degelate.base.HandUpRoleState
import com.cydelix.degelate.base.IHandUpItem
import com.cydelix.degelate.base.ILiveStatusView
import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreHandUpItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
        IHandUpItem, ILiveStatusView {

    /**
     * The last value from onLiveStatusChanged, which starts at 0, a status that hides the entry.
     */
    private var liveStatus: Long = 0
    /**
     * Starts false, so any call to updateVisible hides the entry until setButtonVisible(true) has
     * arrived.
     */
    private var buttonEnable = false
    private var handRole = HandUpRoleState.HAND_UP

    /**
     * The enable flag is checked first. For example, with buttonEnable true, status 2 and role
     * HAND_UP the entry is VISIBLE, while status 4 gives GONE.
     */
    private fun updateVisible() {
        if (!buttonEnable) {
            visibility = View.GONE
            return
        }
        // hidden while the live status is 0 or 4, or when the role is not HAND_UP
        visibility = if (liveStatus == 0L || liveStatus == 4L || handRole != HandUpRoleState.HAND_UP) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @CallSuper
    override fun initData() {
        super.initData()
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_hand)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_hand)
        itemTipView.setBackgroundResource(R.drawable.gnet_ic_live_host_more_clock)
    }

    override fun onHandUpRoleChanged(roleState: HandUpRoleState) {
        handRole = roleState
        updateVisible()
    }

    /**
     * The tip shows for STATE_HAND_UP and STATE_SPEAKING and hides for STATE_NONE and
     * STATE_FORBIDDEN. Any other state leaves the tip as it was.
     */
    override fun onHandUpStateChanged(handUpState: HandUpButtonState) {
        when (handUpState) {
            HandUpButtonState.STATE_NONE, HandUpButtonState.STATE_FORBIDDEN -> itemTipView.visibility = View.GONE
            HandUpButtonState.STATE_HAND_UP -> itemTipView.visibility = View.VISIBLE
            HandUpButtonState.STATE_SPEAKING -> itemTipView.visibility = View.VISIBLE
            else -> {}
        }
    }

    override fun updateHandUpCount(count: Int) {}

    /**
     * The outer view and the inner container are both disabled, and alpha 0.3 keeps the entry
     * visible but faded.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        itemContainer.isEnabled = enabled
        alpha = if (enabled) {
            1.0f
        } else {
            0.3f
        }
    }

    /**
     * The flag is stored and not applied directly, so a visible request can still end as GONE
     * because of status or role.
     */
    override fun setButtonVisible(visible: Boolean) {
        buttonEnable = visible
        updateVisible()
    }

    override fun onLiveRoleChanged(isSpeaker: Boolean) {}

    override fun onLiveStatusChanged(newStatus: Long) {
        liveStatus = newStatus
        updateVisible()
    }
}

package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cydelix.degelate.base.HandUpButtonState
import com.cydelix.degelate.base.HandUpRoleState
import com.cydelix.degelate.base.IHandUpItem
import com.cydelix.meeting.shell.R

/**
 * The host's hand-up item: a red dot while hands are up; the tool bar delegate shows it to a live host.
 */
class ToolBarHandUpItem : LiveHostToolBarItem, IHandUpItem {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initData() {
        setData(QsLiveToolModel(context.getString(R.string.gnet_live_host_more_hand), R.drawable.gnet_ic_live_host_hand))
    }

    override fun updateHandUpCount(count: Int) {
        updateRedDotVisible(count > 0)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        container.isEnabled = enabled
        alpha = if (enabled) 1.0f else 0.3f
    }

    override fun setButtonVisible(visible: Boolean) {
        container.visibility = if (visible) View.VISIBLE else View.GONE
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onHandUpStateChanged(handUpState: HandUpButtonState) {}

    override fun onHandUpRoleChanged(roleState: HandUpRoleState) {}
}

/*
 * Screen-sharing toolbar item: onShareStateChanged records the state, exposed read-only through
 * currentState, and switches the icon and label between the idle and started looks. Any other
 * share state only updates the recorded value.
 */
package com.cydelix.meeting.view.toolbar

import android.content.Context
import com.cydelix.degelate.base.IShareItem
import com.cydelix.degelate.base.ShareState
import com.cydelix.tangmeeting.R

class ShareScreenItem(context: Context, toolBarItemData: ToolBarItemData) : ToolBarItem(context, toolBarItemData), IShareItem {
    /**
     * Starts as NONE while the icon still comes from the item data.
     */
    private var currentShareState = ShareState.NONE

    val currentState: ShareState
        get() = currentShareState

    /**
     * 桌面共享状态变化时，更新 UI
     */
    override fun onShareStateChanged(shareState: ShareState) {
        currentShareState = shareState
        when (shareState) {
            ShareState.NONE -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_share_screen_off)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_share_desktop_open)
            }
            ShareState.STARTED -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_share_on)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_share_close)
            }
            else -> {
            }
        }
    }
}

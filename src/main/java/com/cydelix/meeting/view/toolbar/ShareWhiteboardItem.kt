/*
 * Whiteboard-sharing toolbar item: onShareStateChanged stores the state for currentState to
 * return, then shows the whiteboard idle icon and open label for NONE, or the shared-on icon and
 * close label for STARTED.
 */
package com.cydelix.meeting.view.toolbar

import android.annotation.SuppressLint
import android.content.Context
import com.cydelix.degelate.base.IShareItem
import com.cydelix.degelate.base.ShareState
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class ShareWhiteboardItem(context: Context, toolBarItemData: ToolBarItemData) : ToolBarItem(context, toolBarItemData), IShareItem {
    private var currentShareState = ShareState.NONE

    val currentState: ShareState
        get() = currentShareState

    /**
     * 白板共享状态变化时，更新 UI
     */
    override fun onShareStateChanged(shareState: ShareState) {
        // Recorded even for states the when ignores, so currentState can differ from what is
        // displayed.
        currentShareState = shareState
        when (shareState) {
            ShareState.NONE -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_share_whiteboard_off)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_share_whiteboard_open)
            }
            ShareState.STARTED -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_share_on)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_share_close)
            }
            else -> {
                // do nothing
            }
        }
    }
}

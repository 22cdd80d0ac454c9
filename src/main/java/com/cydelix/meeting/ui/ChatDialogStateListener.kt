/*
 * Keeps the activity's status bar and chat state in step with the chat dialog, and fades the media
 * pool background while the dialog slides.
 */
package com.cydelix.meeting.ui

import android.view.View
import com.cydelix.user.ui.UserListFragment
import kotlin.math.abs

class ChatDialogStateListener(
    private val activity: InMeetingActivity
): UserListFragment.StateChangeListener {
    override fun onStateChanged(isChatDialogShowing: Boolean) {
        if (isChatDialogShowing) {
            activity.showStatusBar()
        } else {
            activity.hideStatusBar()
        }
        activity.isChatDialogShow(isChatDialogShowing)
    }

    override fun onSlideChanged(slideOffset: Float) {
        val view: View? = activity.gnet_media_pool_bg
        // abs gives the same alpha for negative offsets, so -0.4 gives 0.4; a missing view is
        // skipped.
        view?.alpha = abs(slideOffset)
    }
}

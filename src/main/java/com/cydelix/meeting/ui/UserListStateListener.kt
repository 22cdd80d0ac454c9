/*
 * Reacts to the user list panel. Sliding it fades the media pool background by the slide offset,
 * and showing or hiding it toggles the status bar and notifies the user view delegate.
 */
package com.cydelix.meeting.ui

import com.cydelix.user.ui.UserListFragment
import kotlin.math.abs

class UserListStateListener(private val activity: InMeetingActivity) :
    UserListFragment.StateChangeListener {
    override fun onSlideChanged(slideOffset: Float) {
        // abs makes negative offsets fade the same way as positive ones, for example -0.4 gives
        // alpha 0.4.
        activity.gnet_media_pool_bg?.alpha = abs(slideOffset)
    }

    override fun onStateChanged(isShowing: Boolean) {
        if (isShowing) activity.showStatusBar() else activity.hideStatusBar()
        activity.userViewDelegate?.onUserListStateChanged(isShowing)
    }

}

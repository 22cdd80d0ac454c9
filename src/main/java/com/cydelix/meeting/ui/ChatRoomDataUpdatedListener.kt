/*
 * Shows the chat room layout again on each data update, using the activity's current bar
 * visibility.
 */
package com.cydelix.meeting.ui

class ChatRoomDataUpdatedListener(
    private val activity: InMeetingActivity
): InMeetingActivity.OnDataUpdatedListener {
    override fun onDataUpdated() {
        activity.mChatRoomLayout.show(activity.isBarShowing, 5)
    }
}

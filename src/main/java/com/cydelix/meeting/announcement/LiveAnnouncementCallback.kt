/*
 * Listener for announcement changes; both methods default to empty, so implementers override only
 * what they need.
 */
package com.cydelix.meeting.announcement

interface LiveAnnouncementCallback {

    fun onBarrageAnnouncementChanged(data: String) {}
    /**
     * 弹窗公告
     */
    fun onPopupAnnouncementChanged(data: String) {}

}

/*
 * Declares a single callback that is told whether the meeting toolbars are showing.
 */
package com.cydelix.meeting.ui

interface MeetingBarVisibleObserver {

    fun onBarVisibleChanged(isBarShowing: Boolean)
}

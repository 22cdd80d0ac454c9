/*
 * Creates a new MeetingFragment on every call, as a zero-argument function.
 */
package com.sellelor.onemeeting.ui.main

import com.sellelor.smart_meeting.MeetingFragment

internal object MeetingFragmentFactory : () -> MeetingFragment {
    override fun invoke() = MeetingFragment()
}

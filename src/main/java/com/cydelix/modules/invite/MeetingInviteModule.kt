/*
 * Holds an optional invite proxy; initMeetingInvite sets it and isInviteInited checks it is
 * non-null.
 */
package com.cydelix.modules.invite

interface MeetingInviteModule {

    var meetingInviteProxy: IMeetingInviteProxy?


    fun initMeetingInvite(meetingInviteProxy: IMeetingInviteProxy) {
        this.meetingInviteProxy = meetingInviteProxy
    }

    fun isInviteInited() = null != this.meetingInviteProxy

}

package app.live.room

import com.sellelor.live.bean.QSMeetingMember

/**
 * Meeting member changes that LiveRoomManager hands to the live room while the audience is in the meeting.
 */
interface LiveEventCallback {
    fun onMeetingMemberAdd(memberList: MutableList<QSMeetingMember>)

    fun onMeetingMemberRemoved(memberList: MutableList<QSMeetingMember>)

    fun onMeetingMemberAudioChanged(userId: Long, audioStatus: Int)

    fun onMeetingMemberVideoChanged(userId: Long, videoStatus: Int)

    fun onMeetingMemberRoleChanged(userId: Long, role: Int)
}

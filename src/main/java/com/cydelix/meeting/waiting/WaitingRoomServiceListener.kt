/*
 * Receives waiting-room events: list setup, users added or removed, open status, connection
 * changes and host or controller presence. Every method has an empty default body, so implementers
 * override only the events they handle.
 */
package com.cydelix.meeting.waiting

import com.cydelix.service.bean.GNetUser

interface WaitingRoomServiceListener {

    fun onWRListInited(waitingList: List<WaitingData>) {}

    fun onWRUsersAdded(userList: List<GNetUser>) {}

    fun onWRUsersRemoved(userList: List<GNetUser>) {}

    fun onQueryWRStatus(isOpen: Boolean){  }

    fun onChangeUserRoleFailed(errorId: Long){  }

    fun onDisConnected() {}

    fun onReConnected() {}


    fun onControllerIsInMeeting(inMeeting: Boolean){  }
    fun onHostInMeetingChanged(hostInMeeting: Boolean){  }
    fun onCanShowWR(canShow: Boolean){  }

    fun onSetWRStatusChanged(isOpen: Boolean, userId: Long){  }
    fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean){  }
}

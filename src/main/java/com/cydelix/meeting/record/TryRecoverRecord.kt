/*
 * Decides whether a record user's recording layout and config should be sent again, and if so
 * calls sendRecordLayoutInfo and then setRecordUserConfigData, in that order.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService

internal fun MeetingRecordService.tryRecoverRecord(recordUserInfo: RecordUserInfo) {
    LogUtil.i("RecordService", "tryRecoverRecord()")
    val recordUserId = recordUserInfo.userId.toString()
    val meetingReq = ConfigService.meetingReq
    val sendLayoutRecordIds = meetingReq?.tempUserId ?: ""
    // The id is compared with meetingReq.tempUserId, which becomes an empty string when either is
    // null. A match resends unconditionally: userId 42 with tempUserId "42" takes this path.
    if (recordUserId == sendLayoutRecordIds) {
        sendRecordLayoutInfo()
        setRecordUserConfigData()
    } else {
        // Otherwise every check below must pass: userService finds the user, the record user is
        // not active, the found user's userId is 0, and the umsUserId equals self's.
        val user = userService?.findUser(recordUserInfo.userId) ?: return
        if (recordUserInfo.isActive() || user.userId != 0L) {
            return
        }
        if (recordUserInfo.umsUserId != ConfigService.self?.umsUserId) return
        sendRecordLayoutInfo()
        setRecordUserConfigData()
    }
}

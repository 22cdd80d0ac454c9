/*
 * Asks the server to change the current user's role in the current conference. It silently does
 * nothing without self or the command line, and discards the response.
 */
package com.cydelix.meeting.record

import com.cydelix.data.RenameAttendeeReq
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

internal suspend fun updateUserRoleForRecord(role: String) {
    val self = ConfigService.self ?: return
    val curLine = ConfigService.cmdline ?: return
    val req = RenameAttendeeReq(self.userId.toString(), curLine.confId.toString(), newRole = role)
    ServiceManager.apiService().updateUserRole(req)
}

/*
 * Asks the API to rename an attendee, sending the id as a string plus the configured conference
 * id, or an empty one when none is set.
 */
package com.cydelix.service.user

import com.cydelix.data.NoCheckResponse
import com.cydelix.data.RenameAttendeeReq
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

private suspend fun updateAttendeeName(userId: Long, name: String): NoCheckResponse<Any> {
    return ServiceManager.apiService().renameUser(
        RenameAttendeeReq(
            userId.toString(),
            ConfigService.cmdline?.confId ?: "",
            name
        )
    )
}

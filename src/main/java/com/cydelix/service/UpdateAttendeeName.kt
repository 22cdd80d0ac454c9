/*
 * Asks the API to rename an attendee in the current conference; a missing command line sends an
 * empty conference id.
 */
package com.cydelix.service

import com.cydelix.data.RenameAttendeeReq

suspend fun updateAttendeeName(userId: Long, name: String) =
        ServiceManager.apiService().renameUser(
                RenameAttendeeReq(
                        userId.toString(),
                        ConfigService.cmdline?.confId ?: "",
                        name
                ))

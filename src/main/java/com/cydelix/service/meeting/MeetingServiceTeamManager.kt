/*
 * Supplies the team manager by reading it from the TangService singleton on every call; INSTANCE
 * shares one supplier.
 */
package com.cydelix.service.meeting

import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.TeamManager

internal class MeetingServiceTeamManager internal constructor() : () -> TeamManager {

    override fun invoke(): TeamManager = TangService.getInstance().teamManager

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceTeamManager()
    }
}

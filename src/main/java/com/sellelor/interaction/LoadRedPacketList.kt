/*
 * Reads the red packets stored locally for the current conference.
 */
package com.sellelor.interaction

import com.sellelor.interaction.db.InteractionDatabaseManager
import app.model2.RedPacketInfo
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadRedPacketList(): List<RedPacketInfo>? {
    // Returns null when no user DAO is available, without querying.
    return InteractionDatabaseManager.getUserDao()?.getRedPacketsByConference(RealInteraction.confInfoInstance?.conferenceId ?: "")
}

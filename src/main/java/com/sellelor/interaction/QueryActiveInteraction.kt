/*
 * Restores an active prize. When the DAO has no row for the prize id, the prize is started through
 * triggerPrizeStart. In either case currentInteractionModel is then set to a model holding the
 * prize, its creator and the current time.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.model.PrizeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RealInteraction.queryActiveInteraction(prizeInfo: PrizeInfo) {
    val dbPrizeEntity = withContext(Dispatchers.IO) {
        lookupPrizeEntity(prizeInfo)
    }
    if (dbPrizeEntity == null) {
        triggerPrizeStart(prizeInfo)
    }
    currentInteractionModel = InteractionModel(
        3,
        7,
        System.currentTimeMillis(),
        prizeInfo.creator,
        null,
        null,
        prizeInfo = prizeInfo
    )
}

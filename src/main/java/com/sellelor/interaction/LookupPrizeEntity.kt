/*
 * Fetches the stored row for a prize id; a non-numeric id queries id 0, and a null DAO gives null.
 */
package com.sellelor.interaction

import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.PrizeInfo

internal fun lookupPrizeEntity(prizeInfo: PrizeInfo) =
    InteractionDatabaseManager.getSignalDao()?.findById(prizeInfo.prizeId.toLongOrNull() ?: 0)

/*
 * Fetches the stored row for a prize id through the DAO, querying id 0 when the id is empty, and
 * gives null when the DAO is null.
 */
package com.sellelor.interaction

import android.text.TextUtils
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.PrizeInfo

internal fun lookupPrizeInfo2(prizeInfo: PrizeInfo) =
    InteractionDatabaseManager.getSignalDao()?.findById(if (TextUtils.isEmpty(prizeInfo.prizeId)) 0 else prizeInfo.prizeId.toLong())

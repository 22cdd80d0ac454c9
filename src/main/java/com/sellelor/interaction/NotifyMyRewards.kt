/*
 * Forwards a rating score to the callback's onStarRated, and does nothing when there is no
 * callback.
 */
package com.sellelor.interaction

internal suspend fun RealInteraction.notifyMyRewards(score: Int) {
    callback?.onStarRated(score)
}

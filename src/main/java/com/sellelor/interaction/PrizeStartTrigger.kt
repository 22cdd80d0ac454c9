/*
 * Binds one PrizeInfo to a no-argument callback that starts the prize flow through
 * RealInteraction.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.PrizeInfo

internal class PrizeStartTrigger(
    private val info: PrizeInfo
) {

    val trigger: () -> Unit = {
        RealInteraction.triggerPrizeStart(info)
    }
}

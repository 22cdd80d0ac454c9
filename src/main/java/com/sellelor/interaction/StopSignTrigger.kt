/*
 * A stateless singleton callback that stops the sign dialog through RealInteraction.
 */
package com.sellelor.interaction

internal object StopSignTrigger {

    val trigger: () -> Unit = {
        RealInteraction.triggerStopSignDialog()
    }
}

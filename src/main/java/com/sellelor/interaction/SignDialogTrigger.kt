/*
 * Binds one SignInfo to a no-argument callback that opens the sign dialog through RealInteraction.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.SignInfo

internal class SignDialogTrigger(
    private val info: SignInfo
) {

    val trigger: () -> Unit = {
        RealInteraction.triggerSignDialog(info)
    }
}

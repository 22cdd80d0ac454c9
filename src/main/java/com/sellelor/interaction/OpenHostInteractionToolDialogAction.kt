/*
 * Opens the host interaction tool dialog in the given activity. It passes whether red envelopes
 * are available and the lottery config value, both read from RealInteraction at each invocation,
 * and tags the dialog with its class simple name.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.dialog.host.HostInteractionDialogFragment

internal object OpenHostInteractionToolDialogAction : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        val f = HostInteractionDialogFragment.newInstance(
            RealInteraction.isRedEnvelopeAvailable(),
            RealInteraction.config.lottery
        )
        f.show(
            activity.supportFragmentManager,
            HostInteractionDialogFragment::class.java.simpleName
        )
    }
}

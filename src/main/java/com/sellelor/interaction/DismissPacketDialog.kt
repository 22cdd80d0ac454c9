package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.dialog.redpacket.PacketRainDialog
import com.sellelor.interaction.ui.dialog.redpacket.RedPacketListDialogFragment
import app.ui.dialog.IconToast

/**
 * Closes the packet dialogs if one is showing, then runs the action
 */
internal class DismissPacketDialog(
    private val action: () -> Unit
){
    /**
     * When a packet dialog is showing, clear the packet list and queue, close the packet dialogs and show a tip
     */
    internal val dismissPacketDialogs: (AppCompatActivity) -> Unit = {
        // No packet dialog is showing
        if (!(RealInteraction.isDialogShowing(PacketRainDialog.getInstance()) || RealInteraction.isDialogShowing(RedPacketListDialogFragment.instance))) {
            // No packet dialog is open, so the action runs at once with no tip shown.
            action()
        } else {
            // Both lists are cleared in place; if either value is null it is skipped.
            val redPacketViewModel = RealInteraction.redPacketViewModel
            redPacketViewModel.redPacketList.value?.clear()
            redPacketViewModel.redPacketQueue.value?.clear()
            // Close the packet dialog
            PacketRainDialog.getInstance()?.dismiss()
            RedPacketListDialogFragment.instance?.dismiss()
            // Context and text both come from the top activity and are null when there is none.
            IconToast.show(
                RealInteraction.topAppCompatActivity,
                RealInteraction.topAppCompatActivity?.getString(R.string.new_interaction_tip)?.let {
                    // The tip text is passed through resolveDisplayText before it is shown.
                    RealInteraction.resolveDisplayText(it)
                },
                0,
                null
            )
            // The action runs in both branches, here only after the packet dialogs are closed.
            action()
        }
    }
}

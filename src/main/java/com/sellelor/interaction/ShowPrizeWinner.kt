/*
 * Shows the host prize winner dialog for one prize, and only when the current user has the master
 * role. It takes the activity's fragment manager to show the dialog.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.ui.dialog.host.HostPrizeWinnerDialog

internal class ShowPrizeWinner(private val info: PrizeInfo) {

    val showPrizeWinner: (AppCompatActivity) -> Unit = {
        if (RealInteraction.isRoleMaster()) { // 主持人
            // prizeId is converted to Long for the dialog factory.
            val dialog = HostPrizeWinnerDialog.newInstance(info.prizeId.toLong(), false)
            // The dialog is tagged with its simple class name.
            dialog.show(it.supportFragmentManager, HostPrizeWinnerDialog::class.java.simpleName)
        }
    }
}

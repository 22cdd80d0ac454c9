/*
 * A reusable function object that opens the red packet history dialog in the given activity,
 * tagged with the dialog's class simple name.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import redpacket.RedPacketHistoryDialog

internal object OpenHistoryRedPacketDialogAction : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        val f = RedPacketHistoryDialog.newInstance()
        f.show(
            activity.supportFragmentManager,
            RedPacketHistoryDialog::class.java.simpleName
        )
    }
}

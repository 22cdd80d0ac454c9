/*
 * A reusable function object that opens the prize launch dialog in the given activity, tagged with
 * that dialog's class simple name.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.dialog.prize.PrizeLaunchDialog

internal object OpenPrizeLaunchDialogAction : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        PrizeLaunchDialog.newInstance()
            .show(activity.supportFragmentManager, PrizeLaunchDialog::class.java.simpleName)
    }
}

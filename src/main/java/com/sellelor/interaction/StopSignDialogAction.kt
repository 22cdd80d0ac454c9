/*
 * Shows a result dialog telling the user the sign-in has ended, with an error image, the resolved
 * ended message and an acknowledge button.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.ResultDialog

internal object StopSignDialogAction {
    fun stopSign(activity: AppCompatActivity) {
        ResultDialog.Builder()
            .setImageRes(R.drawable.gnet_img_sign_error)
            .setTitleMain(RealInteraction.resolveDisplayText(activity.getString(R.string.it_sign_over)))
            .setActionText(activity.getString(R.string.get_it))
            .build()
            .show(activity.supportFragmentManager, ResultDialog::class.java.simpleName)
    }
}

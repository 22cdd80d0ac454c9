package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.dialog.sign.SignDialog

/**
 * Closes the sign dialog
 */
internal val dismissSignDialog: (AppCompatActivity) -> Unit = {
    SignDialog.getInstance()?.dismiss()
}

package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity

/**
 * Dismisses the dialog held in RealInteraction.dialogRef
 */
internal val dismissReferencedDialog: (AppCompatActivity) -> Unit = {
    RealInteraction.dialogRef?.get()?.dismiss()
}

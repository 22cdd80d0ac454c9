/*
 * Base bottom sheet dialog fragment that notifies an optional listener each time the dialog is
 * dismissed, after the framework's own dismiss handling has run.
 */
package com.cydelix.beauty.base

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    var listener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

}

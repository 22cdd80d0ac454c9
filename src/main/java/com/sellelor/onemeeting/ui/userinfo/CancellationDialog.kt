package com.sellelor.onemeeting.ui.userinfo

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sellelor.onemeeting.R

/**
 * Account cancellation by phone (visitor accounts): shows the service number and hands it to
 * [onCall] when the user chooses to call.
 */
class CancellationDialog : DialogFragment() {
    private var onCall: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val number = getString(R.string.gnet_account_cancellation_phone)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.gnet_account_cancellation_phone_tip)
            .setMessage(number)
            .setNegativeButton(R.string.gnet_cancel, null)
            .setPositiveButton(R.string.gnet_calling_phone_action) { _, _ -> onCall?.invoke(number) }
            .create()
    }

    companion object {
        private const val TAG = "CancellationDialog"

        fun show(manager: FragmentManager, onCall: (String) -> Unit) {
            CancellationDialog().apply { this.onCall = onCall }.show(manager, TAG)
        }
    }
}

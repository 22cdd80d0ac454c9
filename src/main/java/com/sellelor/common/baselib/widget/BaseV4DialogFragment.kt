package com.sellelor.common.baselib.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A DialogFragment whose Dialog comes from an [OnCallDialog] provider.
 */
class BaseV4DialogFragment : DialogFragment() {
    private var onCallDialog: OnCallDialog? = null

    interface OnCallDialog {
        fun getDialog(context: Context): Dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        onCallDialog?.getDialog(requireContext()) ?: super.onCreateDialog(savedInstanceState)

    fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(onCallDialog: OnCallDialog, cancelable: Boolean): BaseV4DialogFragment {
            val f = BaseV4DialogFragment()
            f.onCallDialog = onCallDialog
            f.isCancelable = cancelable
            return f
        }
    }
}

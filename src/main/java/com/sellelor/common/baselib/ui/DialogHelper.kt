package com.sellelor.common.baselib.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Screen dialogs; the loading dialog is one DialogFragment per fragment manager.
 */
object DialogHelper {
    private const val LOADING_TAG = "DialogHelper.loading"

    fun showLoading(fragmentManager: FragmentManager, cancelable: Boolean = true) {
        if (fragmentManager.findFragmentByTag(LOADING_TAG) != null || fragmentManager.isStateSaved) return
        LoadingFragment().apply { isCancelable = cancelable }.show(fragmentManager, LOADING_TAG)
    }

    fun hideLoading(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(LOADING_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    class LoadingFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }
    }
}

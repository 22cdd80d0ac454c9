package com.sellelor.common.baselib.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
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
    /** A row of an items dialog: its text, text colour resource and icon (0: none). */
    class Item(val text: String, val color: Int, val icon: Int = 0)

    class ActionItem(val titleRes: Int, val action: (View?) -> Unit)

    class ConfirmActionListDialogConfig(
        val title: String?,
        val message: String?,
        val subTitle: String?,
        val content: String?,
        val cancelable: Boolean,
        val actions: List<ActionItem>,
        val onDismiss: (() -> Unit)?,
        val canceledOnTouchOutside: Boolean
    )

    fun showConfirmActionListDialog(fragmentManager: FragmentManager, config: ConfirmActionListDialogConfig) {
        ConfirmActionListFragment().also { it.config = config; it.isCancelable = config.cancelable }
            .show(fragmentManager, "ConfirmActionList")
    }

    class ConfirmActionListFragment : DialogFragment() {
        var config: ConfirmActionListDialogConfig? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (config == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val c = config!!
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(c.title ?: c.message)
                .setMessage(c.content)
            c.actions.getOrNull(0)?.let { a -> builder.setPositiveButton(a.titleRes) { _, _ -> a.action(null) } }
            c.actions.getOrNull(1)?.let { a -> builder.setNegativeButton(a.titleRes) { _, _ -> a.action(null) } }
            return builder.create().also { it.setCanceledOnTouchOutside(c.canceledOnTouchOutside) }
        }

        override fun onDismiss(dialog: android.content.DialogInterface) {
            super.onDismiss(dialog)
            config?.onDismiss?.invoke()
        }
    }

    /** A title, a message and up to two buttons; texts as strings or resource ids, a null button text hides it. */
    class ConfirmDialogConfig(
        var title: String? = null,
        var titleRes: Int? = null,
        var content: String? = null,
        var contentRes: Int? = null,
        var leftText: String? = null,
        var leftTextRes: Int? = null,
        var rightText: String? = null,
        var rightTextRes: Int? = null,
        var onLeftClick: (() -> Unit)? = null,
        var onRightClick: (() -> Unit)? = null,
        var isLeftBold: Boolean = true,
        var cancelable: Boolean = true
    )

    fun showConfirmDialog(fragmentManager: FragmentManager, config: ConfirmDialogConfig) {
        ConfirmFragment().also { it.config = config; it.isCancelable = config.cancelable }
            .show(fragmentManager, "ConfirmDialog")
    }

    class ConfirmFragment : DialogFragment() {
        var config: ConfirmDialogConfig? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (config == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val c = config!!
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(c.title ?: c.titleRes?.let { getString(it) })
                .setMessage(c.content ?: c.contentRes?.let { getString(it) })
            (c.leftText ?: c.leftTextRes?.let { getString(it) })?.let { t ->
                builder.setNegativeButton(t) { _, _ -> c.onLeftClick?.invoke() }
            }
            (c.rightText ?: c.rightTextRes?.let { getString(it) })?.let { t ->
                builder.setPositiveButton(t) { _, _ -> c.onRightClick?.invoke() }
            }
            return builder.create().also { d ->
                d.setOnShowListener {
                    d.getButton(DialogInterface.BUTTON_NEGATIVE)?.paint?.isFakeBoldText = c.isLeftBold
                }
            }
        }
    }
}

/*
 * Shows a bottom "more" popup with sync, cancel sync, delete and cancel actions. showSyncBtn
 * decides which of the two sync buttons is visible. Delete takes two steps: the delete button
 * keeps the popup open and swaps the sync section for a confirmation title and a confirm button.
 * Only confirm reports the deletion. Every other button closes the popup first and then calls the
 * MoreDialogListener.
 */
package com.sellelor.contact.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.contact.R

/**
 * 描述: More弹窗
 */
@SuppressLint("ViewConstructor")
class MoreDialog(
    context: Context,
    var showSyncBtn: Boolean,
    private val click: MoreDialogListener,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.ct_layout_dialog_more
    }

    override fun onCreate() {
        super.onCreate()
        // showSyncBtn is read only here, when onCreate runs, and exactly one of sync and
        // sync_cancel is left visible.
        if (showSyncBtn) {
            findViewById<TextView>(R.id.sync).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sync_cancel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.sync).visibility = View.GONE
            findViewById<TextView>(R.id.sync_cancel).visibility = View.VISIBLE
        }
        // Click handlers are set on both sync buttons, but the user can only tap the one made
        // visible above.
        findViewById<TextView>(R.id.sync).setNoDoubleClickListener {
            dismiss()
            click.onSyncClicked()
        }
        findViewById<TextView>(R.id.sync_cancel).setNoDoubleClickListener {
            dismiss()
            click.onSyncCancelClicked()
        }
        // First step of deletion: the popup stays open and no listener is called.
        findViewById<TextView>(R.id.delete).setNoDoubleClickListener {
            findViewById<LinearLayout>(R.id.syncLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.title_agin).visibility = View.VISIBLE
            findViewById<TextView>(R.id.confirm).visibility = View.VISIBLE
        }
        // The only path that reports a deletion, and it closes the popup before notifying the
        // listener.
        findViewById<TextView>(R.id.confirm).setNoDoubleClickListener {
            dismiss()
            click.onConfirmClicked()
        }
        findViewById<TextView>(R.id.cancel).setNoDoubleClickListener {
            dismiss()
            click.onCancelBtnClicked()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Closes the popup on a configuration change only while it is shown, so a half-done delete
        // confirmation is dropped.
        if (isShown) {
            dismiss()
        }
    }

    interface MoreDialogListener {
        // 点击取消同步
        fun onSyncCancelClicked()

        // 点击同步联系人
        fun onSyncClicked()

        // 点击确认删除按钮
        fun onConfirmClicked()

        // 点击取消按钮
        fun onCancelBtnClicked()
    }
}

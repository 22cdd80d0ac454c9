/*
 * Builds the document dialogs: two delete confirmations and a rename dialog. The delete
 * confirmations differ only in their title and run the caller's action from the right-hand confirm
 * button. They go through DialogHelper with a FragmentManager, while the rename dialog is an
 * AppCompat AlertDialog inflated from a layout and needs a Context and LayoutInflater. In every
 * dialog the caller's callback runs only on confirm, and cancel just closes.
 */
package com.sellelor.util.doc

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.sellelor.R
import com.sellelor.common.baselib.ui.DialogHelper

object ConfDocDialogUtil {
    /*
    删除会议纪要
     */
    fun showDeleteRecordDialog(fragmentManager: FragmentManager, action: () -> Unit) {
        // The left cancel button gets no callback, and the content text is shared with the report
        // delete dialog.
        val config = DialogHelper.ConfirmDialogConfig(
            titleRes = R.string.conf_doc_record_delete_title,
            contentRes = R.string.conf_doc_delete_desc,
            leftTextRes = R.string.bl_base_cancel,
            rightTextRes = R.string.bl_base_confirm,
            onRightClick = { action() }
        )
        DialogHelper.showConfirmDialog(fragmentManager, config)
    }

    /*
   删除会议总结
    */
    fun showDeleteReportDialog(fragmentManager: FragmentManager, action: () -> Unit) {
        // Same config as the record dialog except for the title resource.
        val config = DialogHelper.ConfirmDialogConfig(
            titleRes = R.string.conf_doc_report_delete_title,
            contentRes = R.string.conf_doc_delete_desc,
            leftTextRes = R.string.bl_base_cancel,
            rightTextRes = R.string.bl_base_confirm,
            onRightClick = { action() }
        )
        DialogHelper.showConfirmDialog(fragmentManager, config)
    }

    /*
    文档重命名
     */
    fun showRenameDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        name: String,
        action: (String) -> Unit
    ) {
        val dialog = AlertDialog.Builder(context)
        // Inflated with a null parent because setView makes the AlertDialog the view's container.
        val view = layoutInflater.inflate(R.layout.conf_dialog_rename, null)
        val editTextRename = view.findViewById<EditText>(R.id.editTextRename)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)
        // The dialog is created before the listeners are attached so each click handler can
        // dismiss this exact instance.
        val alertDialog = dialog.setView(view).create()
        // 设置默认名字
        editTextRename.setText(name)
        //限制输入字符串长度
        val maxLength = 100
        // Set after setText, so it limits later edits to 100 characters and does not shorten the
        // preset name.
        editTextRename.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            // Trimmed, so " a " becomes "a" and input of only spaces becomes empty.
            val newName = editTextRename.text.toString().trim()
            // An empty result skips the callback, but the dialog still closes, so nothing is
            // renamed.
            if (newName.isNotEmpty()) {
                action(newName)
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
}

/*
 * Attaches a small popup with an edit action and a clear action for the hand-raise message. Clear
 * is reported right after dismissal is requested. Edit only sets isEdit, and openEditor is called
 * from onDismiss, so the editor opens after this popup has closed.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.widget.TextView
import com.sellelor.common.popup.core.HorizontalAttachPopupView
import com.cydelix.tangmeeting.R

class HandUpMoreDialog(context: Context,
                       private val moreListener: HandUpMoreListener?) : HorizontalAttachPopupView(context) {

    /**
     * onDismiss resets it, so one edit tap opens the editor once.
     */
    private var isEdit = false
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_handup_more_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.gnet_handup_msg_edit_tv).setOnClickListener {
            dismiss()
            isEdit = true
        }
        findViewById<TextView>(R.id.gnet_handup_msg_clear_tv).setOnClickListener {
            dismiss()
            moreListener?.clear()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (isEdit) {
            isEdit = false
            moreListener?.openEditor()
        }
    }

    interface HandUpMoreListener {
        fun clear()
        fun openEditor()
    }
}

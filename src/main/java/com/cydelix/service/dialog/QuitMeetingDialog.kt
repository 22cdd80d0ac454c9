package com.cydelix.service.dialog

import android.app.AlertDialog
import com.sellelor.common.mvvm.common.ActivityManager

/**
 * 会议结束时的提示框，确定后回调
 */
object QuitMeetingDialog {

    var quitMeetingDialog: AlertDialog? = null

    fun show(content: String, onConfirm: () -> Unit) {
        quitMeetingDialog?.dismiss()
        val activity = ActivityManager.topActivity ?: return onConfirm()
        quitMeetingDialog = AlertDialog.Builder(activity)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                quitMeetingDialog = null
                onConfirm()
            }
            .show()
    }
}

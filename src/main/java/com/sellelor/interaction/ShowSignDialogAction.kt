package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.TimeUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.model.SignInfo
import com.sellelor.interaction.ui.dialog.sign.SignDialog
import app.ui.dialog.ResultDialog

internal class ShowSignDialogAction(
    private val info: SignInfo
) {
    fun showSignDialog(activity: AppCompatActivity) {
        RealInteraction.signViewModel.signId = info.signId
        // Result, prize and earlier sign dialogs are closed, so the new sign dialog does not stack
        // on them.
        ResultDialog.instance?.dismiss()
        RealInteraction.prizeResultDialog?.dismiss()
        SignDialog.getInstance()?.dismiss()

        val createTime = info.createDate.time
        // A serverTime of 0 is treated as absent, and the device clock is used instead.
        val serverTime = if (info.serverTime == 0L) {
            System.currentTimeMillis()
        } else {
            info.serverTime
        }
        var passedTime = TimeUtils.getTimeSpan(serverTime, createTime, 1)
        // A negative span, where createTime is later than serverTime, counts as no time passed.
        if (passedTime < 0) {
            passedTime = 0
        }
        // Time since signStartTime is added, then the mark is cleared so it counts only once.
        // Example: span 5000 plus 1200 elapsed gives 6200.
        if (RealInteraction.signStartTime != 0L) {
            passedTime += System.currentTimeMillis() - RealInteraction.signStartTime
        }
        RealInteraction.signStartTime = 0
        LogUtil.i(
            "Interaction",
            "passedTime: $passedTime, createTime: $createTime, serverTime: ${info.serverTime}"
        )
        SignDialog.Builder()
            .setTitle(info.title)
            .setActionText(activity.getString(R.string.it_title_sign))
            .setTimeDuration(info.duration)
            .setPassedTime(passedTime)
            .build()
            .show(activity.supportFragmentManager, SignDialog::class.java.simpleName)
    }
}

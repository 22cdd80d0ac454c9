/*
 * Closes every interaction dialog that is currently held: packet rain, packet list, question,
 * vote, prize start, result, sign, the referenced dialog and the prize result dialog. It takes an
 * activity only to match the (AppCompatActivity) -> Unit block type that InMeetingResumeObserver
 * runs, and never uses it. Each lookup goes through ?., so a dialog that isn't held is skipped and
 * the rest still close.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.interaction.ui.dialog.prize.PrizeStartDialog
import com.sellelor.interaction.ui.dialog.redpacket.PacketRainDialog
import com.sellelor.interaction.ui.dialog.redpacket.RedPacketListDialogFragment
import com.sellelor.interaction.ui.dialog.sign.SignDialog
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment
import app.ui.dialog.ResultDialog

/**
 * Dismisses all interaction dialogs
 */
internal val dismissAllDialog: (AppCompatActivity) -> Unit = {
    PacketRainDialog.getInstance()?.dismiss() // 拆红包抢红包弹窗
    RedPacketListDialogFragment.instance?.dismiss()
    with(InteractionVoteDialogFragment) {
        // Both fragments are reached through the companion of InteractionVoteDialogFragment, and
        // each is dismissed on its own.
        getQuestionFragment()?.dismiss()
        getVoteFragment()?.dismiss()
    }
    PrizeStartDialog.instance?.dismiss()
    ResultDialog.getInstance()?.dismiss()
    SignDialog.getInstance()?.dismiss() // 签到弹框
    RealInteraction.dialogRef?.get()?.dismiss()
    RealInteraction.prizeResultDialog?.dismiss()
}

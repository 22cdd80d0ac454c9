package com.sellelor.interaction

import app.ui.dialog.ResultDialog
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.ui.dialog.prize.PrizeResultDialog
import com.sellelor.interaction.ui.dialog.prize.PrizeStartDialog
import com.sellelor.interaction.vm.PrizeViewModel
import app.model2.PrizeInfo as PrizeInfo2

/** Hands a draw's stop (onPrizeStop) on to its handling. */
internal suspend fun PrizeViewModel.getWinnerInfo(prizeResult: PrizeInfo) = RealInteraction.handlePrizeStop(prizeResult)

/**
 * Shows the result dialog [create] makes once the meeting is resumed (at once if it is), as
 * PrizeResultAction does: the draw's start dialog closes and the result can only be closed from
 * inside it.
 */
internal fun RealInteraction.showDialogWhenResumed(type: Int, create: () -> PrizeResultDialog) =
    addInMeetingResumeObserver(type) {
        PrizeStartDialog.instance?.dismiss()
        prizeResultDialog = create()
        prizeResultDialog?.show(it.supportFragmentManager, ResultDialog::class.java.simpleName)
        prizeResultDialog?.isCancelable = false
    }

/** On the dialog's companion object, which the first commit's next line (`private var prizeId`) names `private`. */
internal fun PrizeResultDialog.`private`.newInstance(win: Boolean, prizeResult: PrizeInfo) =
    PrizeResultDialog(prizeResult.also { it.win = win })

/** Stores this award record, so a repeated stop of its draw is not handled again. */
internal suspend fun PrizeInfo2.persistPrizeInfo2() = RealInteraction.storePrizeRecord(this)

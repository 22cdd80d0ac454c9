/*
 * Settles a finished prize draw for the current user. If the DAO already holds a row for the prize
 * id, it only clears the pending prizeInfo. Otherwise it decides the win, sets hasPrized and
 * dismisses the interaction. It then stores a PrizeInfo2 record on the IO dispatcher, queues the
 * result dialog and clears prizeInfo last.
 */
package com.sellelor.interaction

import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.statistic.StatisticEnum
import com.sellelor.interaction.ui.dialog.prize.PrizeResultDialog
import app.model2.PrizeInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RealInteraction.handlePrizeStop(prizeInfo: PrizeInfo) {
    val dbPrizeInfo2 = withContext(Dispatchers.IO) {
        lookupPrizeInfo2(prizeInfo)
    }
    // A stored row means this prize was already recorded, so no second record or dialog is
    // produced.
    if (dbPrizeInfo2 != null) {
        this@handlePrizeStop.prizeInfo = null//释放状态
        return
    }
    // A win means some listed winner's user matches the current userInfo through isWinner.
    val isWin = prizeInfo.winners.find { it.user.isWinner(this@handlePrizeStop.userInfo) } != null
    prizeInfo.win = isWin
    hasPrized = true
    callback?.dismissInteraction()
    if (isWin) {
        reportStatistic(StatisticEnum.PRIZE_NUM)
        prizeViewModel.notifyCancel()
    }
    LogUtil.d("Interaction", "win ===> ${isWin}, tempUserId = ${userInfo?.tempUserId}")
    // 入库
    val dbPrizeInfo2Add = PrizeInfo2(
        prizeId = prizeInfo.prizeId.toLong(),
        accId = this@handlePrizeStop.userInfo?.accId ?: "",
        confId = this@handlePrizeStop.confInfo?.roomId ?: "",
        tempUserId = this@handlePrizeStop.userInfo?.tempUserId ?: "",
        prizeTitle = prizeInfo.prizeTitle,
        lotteryTime = System.currentTimeMillis(),
        win = prizeInfo.win,
        false,
    )
    withContext(Dispatchers.IO) {
        dbPrizeInfo2Add.persistPrizeInfo2()
    }
    showDialogWhenResumed(8) {
        PrizeResultDialog.newInstance(isWin, prizeInfo)
    }
    this@handlePrizeStop.prizeInfo = null//释放状态

}

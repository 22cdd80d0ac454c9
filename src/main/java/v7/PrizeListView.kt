package v7

import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.WinnerUserInfo

/**
 * A view that lists prize results: a prize's winners, or the prizes the user won.
 */
interface PrizeListView {
    fun updatePrizeWinners(prizeId: Long, winners: List<WinnerUserInfo>) {}

    fun updateAwardList(prizes: List<PrizeInfo>) {}
}

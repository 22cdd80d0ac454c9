/*
 * Feeds a PrizeListView from the shared prize view model held by RealInteraction, fetching in
 * lifecycleScope and pushing results into the view; binding makes cancel and address changes
 * reload the award list.
 */
package com.sellelor.interaction.delegate

import androidx.lifecycle.lifecycleScope
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.vm.PrizeViewModel
import kotlinx.coroutines.launch
import v7.PrizeListView

/**
 * 奖品
 */
class QSInteractPrizeViewDelegate(private val prizeView: PrizeListView) :
    BaseViewDelegate() {

    /**
     * Resolved on first use, so RealInteraction must hold the view model by then.
     */
    private val prizeViewModel: PrizeViewModel by lazy { RealInteraction.prizeViewModel }



    fun fetchPrizeWinners(prizeId: Long) {
        lifecycleScope.launch {
            val winners = prizeViewModel.fetchPrizeWinners(prizeId = prizeId)
            prizeView.updatePrizeWinners(prizeId, winners)
        }
    }



    fun fetchUserAwardList() {
        lifecycleScope.launch {
            val prizes = prizeViewModel.fetchUserAwardList()
            prizeView.updateAwardList(prizes)
            // Marks the interaction filled only when every winner of every prize is filled; an
            // empty prize list counts as filled.
            val filled = prizes.all { prize ->
                prize.winners.all { it.isFilled() }
            }
            if (filled) {
                RealInteraction.setInteractionFilled(true)
            }
        }
    }

    override fun onBind() {
        super.onBind()

        prizeViewModel.apply {
            cancelLive.value = null
            cancelLive.observe(this@QSInteractPrizeViewDelegate) {
                this@QSInteractPrizeViewDelegate.fetchUserAwardList()
            }
            addressLive.observe(this@QSInteractPrizeViewDelegate) {
                this@QSInteractPrizeViewDelegate.fetchUserAwardList()
            }
        }

    }
}

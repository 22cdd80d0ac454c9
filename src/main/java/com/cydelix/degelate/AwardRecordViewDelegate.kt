/*
 * Connects a reward item to InteractionViewModel. A click opens the prize history unless the
 * optional interceptor stops it. Updates from prizeNotFillInLiveData are passed back to the item.
 */
package com.cydelix.degelate

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IRewardItem
import com.cydelix.interact.third.InteractionViewModel

class AwardRecordViewDelegate(
    private val rewardView: IRewardItem,
    private val interceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    private val interactionViewModel by lazy {
        getViewModel(InteractionViewModel::class.java)
    }

    override fun onBind() {
        rewardView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // When the interceptor returns true, neither the prize history nor the
                // onItemClicked callback is reached.
                if (interceptor?.onIntercept() == true) return
                interactionViewModel.openPrizeHistory()
                interceptor?.onItemClicked()
            }
        })

        interactionViewModel.prizeNotFillInLiveData.observe(this) {
            rewardView.onPrizeNotFillIn(it)
        }
    }
}

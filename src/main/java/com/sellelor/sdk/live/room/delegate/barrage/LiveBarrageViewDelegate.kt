/*
 * Links a barrage view to the chat view model's barrage switch. The view reflects each
 * barrageEnableLiveData value, and a click toggles the switch through the view model. An optional
 * interceptor can cancel a click before the toggle and is told about it afterwards.
 */
package com.sellelor.sdk.live.room.delegate.barrage

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.room.component.barrage.IBarrageView
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveChatViewModel

class LiveBarrageViewDelegate(
    private val barrageView: IBarrageView,
    private val interceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    private val barrageViewModel by lazy { getViewModel(LiveChatViewModel::class.java) }

    override fun onBind() {
        super.onBind()
        barrageViewModel.barrageEnableLiveData.observe(this) {
            barrageView.onBarrageChanged(it)
        }
        barrageView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // When onIntercept returns true, both the toggle and onItemClicked are skipped.
                // With no interceptor, the ?. call gives null, which is not true, so the click
                // goes ahead.
                if (interceptor?.onIntercept() == true) return
                toggleBarrage()
                interceptor?.onItemClicked()
            }
        })
    }

    fun toggleBarrage() {
        // The view is not updated here; it changes only when the observer in onBind receives the
        // new value.
        barrageViewModel.toggleBarrage()
    }
}

/*
 * Shows the pushed goods from LiveGoodsViewModel in the pushing layout and forwards a click
 * listener straight to that layout.
 */
package com.sellelor.sdk.live.room.delegate.goods

import com.sellelor.sdk.live.room.component.shopping.QSGoodsPushingLayout
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveGoodsViewModel

/**商品推送当前商品*/
class LiveGoodsPushViewDelegate(private val pushView: QSGoodsPushingLayout) : BaseViewDelegate() {

    private val liveGoodsViewModel by lazy { getViewModel(LiveGoodsViewModel::class.java) }

    public override fun onBind() {

        // Each emitted value goes unchanged to updatePushing, so the layout always shows the
        // latest push.
        liveGoodsViewModel.getPushGoodsLiveData().observe(this) {
            pushView.updatePushing(it)
        }
    }

    fun setOnShoppingClick(onShoppingClickListener: QSGoodsPushingLayout.OnShoppingClickListener) {
        pushView.setOnShoppingClickListener(onShoppingClickListener)
    }

}

/*
 * Wires the goods icon view and the goods push view to one shared purchase flow. When goods are
 * turned off, onBind only disables the icon and stops. Otherwise it binds one icon delegate and
 * one push delegate as children and gives both a click listener that calls startShop. startShop
 * sends a user notice, enters picture-in-picture, records the goods, then hands the purchase to
 * each live room listener.
 */
package com.sellelor.sdk.live.room.delegate.goods

import androidx.fragment.app.FragmentActivity
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.component.shopping.QSGoodsLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsPushingLayout
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.ui.dialog.QSShoppingDialog
import com.sellelor.sdk.live.room.vm.LiveGoodsViewModel
import com.sellelor.sdk.live.room.vm.LivePIPViewModel

/**商品*/
class LiveGoodsViewDelegate(
    private val iconView: QSGoodsLayout,
    private val pushView: QSGoodsPushingLayout
) : BaseViewDelegate() {

    private val pipViewModel by lazy { getViewModel(LivePIPViewModel::class.java) }
    private val liveGoodsViewModel by lazy { getViewModel(LiveGoodsViewModel::class.java) }

    public override fun onBind() {
        //判断是否开启商品功能
        val liveGoodsInfo = liveGoodsViewModel.getLiveGoodsInfo()
        // Only an explicit false disables goods, and in that case the push view is never bound.
        if (liveGoodsInfo.enable == false) {
            iconView.disable()
            return
        }

        //商品图标
        val liveGoodsIconViewDelegate = LiveGoodsIconViewDelegate(iconView)
        bindDelegate(liveGoodsIconViewDelegate)
        liveGoodsIconViewDelegate.setOnShoppingClick(object :
            QSShoppingDialog.OnShoppingClickListener {
            override fun onShoppingClicked(liveGoods: LiveGoods) {
                // A click from a context that is not a FragmentActivity is ignored, because
                // startShop needs an activity.
                if (iconView.context is FragmentActivity) {
                    startShop(iconView.context as FragmentActivity, liveGoods)
                }
            }
        })

        //商品推送
        val liveGoodsPushViewDelegate = LiveGoodsPushViewDelegate(pushView = pushView)
        bindDelegate(liveGoodsPushViewDelegate)
        liveGoodsPushViewDelegate.setOnShoppingClick(object :
            QSGoodsPushingLayout.OnShoppingClickListener {
            override fun onShoppingClicked(liveGoods: LiveGoods) {
                if (pushView.context is FragmentActivity) {
                    startShop(pushView.context as FragmentActivity, liveGoods)
                }
            }
        })
    }

    fun startShop(activity: FragmentActivity, liveGoods: LiveGoods) {
        QSLiveCoreSDK.getChatService()?.sendUserNoticeMessage()
        //进入pip
        pipViewModel.enterPIP(activity)
        //上报记录
        QSLiveCoreSDK.getReportService()?.recordGoods(liveGoods)
        //跳转商品页面
        QSLiveSDK.getLiveRoomListener().forEach {
            // joinContext is used when it is set, with the delegate's own context as the fallback,
            // and every registered listener receives the same goods.
            it.onBuyProduct(QSLiveSDK.joinContext ?: context, liveGoods)
        }
    }

}

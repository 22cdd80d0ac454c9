/*
 * Shows the goods entry icon and opens a shopping dialog listing the live goods when it is tapped.
 * onBind reads the title and icon from the view model once, then observes the goods list to update
 * the count badge and any open dialog. Set the listener through setOnShoppingClick before the
 * first tap, because it is passed to each new dialog when the dialog is created.
 */
package com.sellelor.sdk.live.room.delegate.goods

import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.component.shopping.QSGoodsLayout
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.ui.dialog.QSShoppingDialog
import com.sellelor.sdk.live.room.vm.LiveGoodsViewModel

/**商品入口*/
class LiveGoodsIconViewDelegate(private val iconView: QSGoodsLayout) : BaseViewDelegate() {

    private val mContext = iconView.context
    private val liveGoodsViewModel by lazy { getViewModel(LiveGoodsViewModel::class.java) }
    private var shoppingDialog: QSShoppingDialog? = null

    private var listener: QSShoppingDialog.OnShoppingClickListener? = null

    public override fun onBind() {
        iconView.show()

        val liveGoodsInfo = liveGoodsViewModel.getLiveGoodsInfo()
        // An empty title falls back to the qs_shopping_title string, and the title stays fixed
        // after bind time.
        val shoppingTitle =
            if (liveGoodsInfo.title.isEmpty()) mContext.getString(R.string.qs_shopping_title) else liveGoodsInfo.title
        iconView.updateShoppingIcon(liveGoodsInfo.icon)

        iconView.setOnShoppingClickListener(object : QSGoodsLayout.OnShoppingClickListener {
            override fun onShoppingClicked() {
                if (liveGoodsViewModel.getLiveGoodsList().isEmpty()) {
                    QsLiveToast.show(mContext, "当前暂无商品")
                    return
                }

                // A dialog already on screen is kept as it is; otherwise any stale dialog is
                // dismissed before a new one replaces it.
                if (shoppingDialog?.dialog?.isShowing == true) {
                    return
                }
                shoppingDialog?.dismissAllowingStateLoss()
                // The !! throws if the icon's context is not a FragmentActivity.
                shoppingDialog = QSShoppingDialog.show(
                    getSupportManager(mContext)!!,
                    shoppingTitle,
                    liveGoodsViewModel.getLiveGoodsList(),
                    listener
                )
            }
        })

        liveGoodsViewModel.getGoodsListLiveData().observe(this@LiveGoodsIconViewDelegate) {
            iconView.updateShoppingNum(it.size.toLong())
            shoppingDialog?.updateData(it)
        }


    }

    fun setOnShoppingClick(onItemClick: QSShoppingDialog.OnShoppingClickListener) {
        listener = onItemClick
    }

}

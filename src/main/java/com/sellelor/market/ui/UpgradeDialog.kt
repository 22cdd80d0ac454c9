/*
 * Shows a bottom popup offering to apply for an upgrade or buy, and hands either choice to a
 * Callback2 supplied by the caller.
 */
package com.sellelor.market.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.market.R

internal class UpgradeDialog(context: Context, private val callback: Callback2) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_market_upgrade
    }

    override fun onCreate() {
        super.onCreate()
        // Only the close icon dismisses; apply and buy leave the popup open, so the callback must
        // dismiss it if needed.
        findViewById<ImageView>(R.id.market_upgrade_close_iv).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.apply_upgrade_tv).setOnClickListener {
            callback.onApply()
        }

        findViewById<TextView>(R.id.buy_self_tv).setOnClickListener {
            callback.onBuy()
        }
    }

    interface Callback2 {
        fun onApply()
        fun onBuy()
    }
}

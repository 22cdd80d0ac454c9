/*
 * Shows a popup attached to an anchor view that offers either a coupon or an upgrade, depending on
 * whether cardNum is positive. onCreate picks the tip and button texts from that check and insets
 * the layout from the right. The button click checks cardNum again and routes to the matching
 * listener callback.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.content.res.Configuration
import android.widget.RelativeLayout
import android.widget.TextView
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.tangmeeting.R

/**
 * 1.可以使用优惠券
 * 2.立即升级
 */
class CountDownPopupView(
    context: Context,
    var cardNum: Int,
    var targetWidth: Int,
    val listener: OnPopupClickListener
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_count_down_popup
    }

    /**
     * Dismissing on rotation or other configuration changes means the popup never stays in a
     * position worked out for the old layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Any positive count selects the coupon texts; zero or negative selects the upgrade texts.
        if (cardNum > 0) {
            findViewById<TextView>(R.id.gnet_count_down_tip)
                .text = context.getString(R.string.gent_meeting_coup_notice)
            findViewById<TextView>(R.id.gnet_count_down_button)
                .text = context.getString(R.string.gnet_meeting_coup_user_text)
        } else {
            findViewById<TextView>(R.id.gnet_count_down_tip)
                .text = context.getString(R.string.gnet_meeting_upgrade_tip_text)
            findViewById<TextView>(R.id.gnet_count_down_button)
                .text = context.getString(R.string.gnet_meeting_coup_upgrade_text)
        }
        // The right padding is a quarter of targetWidth, using integer division: 400 gives 100,
        // and 3 gives 0.
        findViewById<RelativeLayout>(R.id.gnet_count_down_layout)
            .setPadding(0, 0, targetWidth / 4, 0)
        findViewById<TextView>(R.id.gnet_count_down_button).setNoDoubleClickListener {
            // cardNum is read when the button is tapped, so changing it after onCreate changes
            // which callback runs but not the texts already shown.
            if (cardNum > 0) {
                listener.onUseCoupon()
            } else {
                listener.onUpgrade()
            }
        }
    }

    interface OnPopupClickListener {
        fun onUseCoupon()
        fun onUpgrade()
    }
}

package com.cydelix.chat.ui

import com.cydelix.chat.view.MarketingTipLayout

/**
 * Market tip actions of the chat screen: the detail link has nothing to open in a meeting.
 */
internal class MarketActionCallBack : MarketingTipLayout.MarketActionCallBack {
    override fun forDetail() {
    }
}

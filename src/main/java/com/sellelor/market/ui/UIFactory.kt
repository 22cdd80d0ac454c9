/*
 * Builds the optional title bar and VIP bottom bar that MarketFragment places into its top and
 * bottom frames, choosing by config.uiMode and the config's show flags. Each button either
 * finishes the activity or opens another market page through MarketManager, using URLs built from
 * Market.
 */
package com.sellelor.market.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.market.MarketManager
import com.sellelor.market.R
import com.sellelor.market.config.Market

internal object UIFactory {

    /**
     * VIP and ADMIN modes never get a title bar; any other mode gets one only with a non-empty
     * title, so null or empty leaves the frame untouched.
     */
    fun addTopBar(activity: Activity, config: Market.Config, layout: FrameLayout, title: String?) {
        when (config.uiMode) {
            Market.UiMode.VIP,
            Market.UiMode.ADMIN ->
                return
            else ->
                if (title.isNullOrEmpty()) {
                    return
                }
        }

        // Inflated with a null root, so the XML root's own layout params are dropped and the 44 dp
        // height comes from addView below.
        val view = activity.layoutInflater.inflate(R.layout.gnet_layout_title_bar, null)
        view.findViewById<ImageView>(R.id.btn_back).setNoDoubleClickListener {
            activity.finish()
        }
        view.findViewById<TextView>(R.id.appbar_title).text = title

        layout.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(activity, 44f)
            )
        )
    }

    fun addBottomBar(activity: Activity, layout: FrameLayout, config: Market.Config) {
        // Only VIP mode gets a bottom bar; every other mode leaves the frame empty.
        if (config.uiMode != Market.UiMode.VIP) return
        val view = activity.layoutInflater.inflate(R.layout.gnet_vip_bottom_bar, null)
        view.findViewById<TextView>(R.id.vip_guide).setNoDoubleClickListener {
            // 小白教程
            MarketManager.openMarketUI(
                activity,
                Market.Config(Market.noviceGuideUrl),
                true
            )
        }

        // 工具箱
        view.findViewById<TextView>(R.id.vip_toolbox).visibility = if (config.showToolbox) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is set even when the button is hidden; a click opens the toolbox only if
        // handleContractStatus returns true for the config's contract status.
        view.findViewById<TextView>(R.id.vip_toolbox).setNoDoubleClickListener {
            // 工具箱
            val mgr = MarketManager
            if (mgr.handleContractStatus(activity, config.contractStatus)) {
                // The page URL combines the auth URL with Market.toolBoxUrl, and the screen is
                // opened with checkToken set.
                val url = Market.toText(Market.buildUrl(mgr.getUmsAuthUrl(), Market.toolBoxUrl))
                mgr.openMarketUI(activity, Market.Config(url), checkToken = true)
            }
        }

        // 立即购买
        view.findViewById<TextView>(R.id.vip_center).visibility = if (config.showBuyVip) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.findViewById<TextView>(R.id.vip_center).setNoDoubleClickListener {
            // 立即购买
            val url = Market.buildUrl(MarketManager.getUmsAuthUrl(), Market.vipHomeUrl)
            // Same pattern for the VIP home page, adding the positional true that the guide button
            // also passes.
            MarketManager.openMarketUI(activity, Market.Config(Market.toText(url)), true, checkToken = true)
        }

        layout.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(activity, 48f)
            )
        )
    }
}

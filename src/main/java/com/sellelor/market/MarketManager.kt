/*
 * Sends the user to market web pages, account-upgrade screens and invoice pages, and runs a
 * meeting countdown that warns when free time runs out. init stores the configuration and token
 * provider, and each getter falls back to a default when init has not run. openMarketUI may first
 * wait for a token, then adds query parameters to the config's url, including a Base64 JSON
 * "etdata" blob and the language. It then opens either a browser or MarketActivity.
 * showMeetingTimer saves the meeting info, puts a fresh timer view into a container and restarts
 * the shared countdownTimer, whose listener shows a dialog at set remaining seconds;
 * resetMeetingState or onMeetingDetached stops it, and meetingInfo drives the host id, buy url and
 * product id lookups.
 */
package com.sellelor.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.utils.LogUtil
import com.sellelor.market.bean.MarketUpgradeInfo
import com.sellelor.market.bean.MeetingMarketInfo
import com.sellelor.market.config.Market
import com.sellelor.market.ui.AccountUpgradeActivity
import com.sellelor.market.ui.MarketActivity
import com.sellelor.market.ui.MarketFragment
import com.sellelor.market.view.MeetingDownTimerView
import com.sellelor.router.token.ITokenProvider
import org.json.JSONObject
import setup.MarketConfig
import countdown.CountdownTimer

/**
 * A process-wide singleton whose fields stay null until init or showMeetingTimer sets them, which
 * is why every getter below carries a fallback.
 */
object MarketManager : VipManager {

    private var appContext: Context? = null

    /**
     * The single dialog opened by the meeting countdown; it is dismissed before a new one is
     * assigned, so dialogs never stack.
     */
    private var popupView: BasePopupView? = null
    private var tokenProvider: ITokenProvider? = null
    private var configuration: MarketConfig? = null
    private var meetingInfo: MeetingMarketInfo? = null
    /**
     * Only one countdown exists at a time: startMeetingTimer stops the old one before replacing
     * it.
     */
    private var countdownTimer: CountdownTimer? = null

    fun init(context: Context, configuration: MarketConfig, token: ITokenProvider) {
        // Storing the application context rather than the caller's context keeps this singleton
        // from holding an Activity alive.
        appContext = context.applicationContext
        this.configuration = configuration
        this.tokenProvider = token
    }

    fun getTokenProvider(): ITokenProvider? {
        return tokenProvider
    }

    fun getUserId(): Long {
        return configuration?.userId() ?: 0L
    }

    fun isConfigEnabled(): Boolean {
        // Null-safe comparison: true when configuration is null or isEnabled() is true; only an
        // explicit false disables.
        return configuration?.isEnabled() != false
    }

    fun getUniformUrl(): String {
        return configuration?.uniformUrl() ?: "https://unified-portal.example"
    }

    fun getUmsAuthUrl(): String {
        return configuration?.umsAuthUrl() ?: "https://auth-service.example"
    }

    fun getOnCloudUrl(): String {
        return configuration?.onCloudUrl() ?: "https://cloud-service.example"
    }

    private fun openUrl(context: Context, config: Market.Config, browser: Boolean) {
        config.url = Market.run {
            // This rewrites config.url in place, so the caller's Config object carries the added
            // language parameter afterwards.
            toText(appendParam(StringBuffer(config.url ?: ""), "lang", context.resources.getString(R.string.app_language)))
        }
        // the query carries the token and user data, so only the address part is logged
        LogUtil.i("MarketManager", "openMarketUI: url = ${config.url?.substringBefore('?')}")
        if (browser) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(config.url))
                // NEW_TASK lets the view intent start from a non-Activity context; if no app can
                // handle it, the error is printed and nothing opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            MarketActivity.start(context, config)
        }
    }

    fun openMarketUI(
        context: Context,
        config: Market.Config,
        browser: Boolean = false,
        checkToken: Boolean = false,
        channelId: String? = null,
        hostUserId: String? = null,
        confId: String? = null
    ) {
        // The token path runs only when a provider exists and checkToken is true; the url is built
        // inside the check callback, so the page opens only when the provider calls back.
        if (tokenProvider != null && checkToken) {
            tokenProvider?.check({
                config.url = Market.run {
                    toText(appendParam(StringBuffer(config.url ?: ""), "token", it))
                }
                // 使用到的外参补充到
                val etdata = JSONObject().apply {
                    put("token", it)
                    put("userId", getUserId())
                    put("channelId", channelId)
                    put("clientType", 3)
                    put("confId", confId)
                    put("hostUserId", hostUserId)
                }.toString().toByteArray().run {
                    // NO_WRAP keeps the Base64 text on one line, so no newline ends up in the
                    // query value.
                    Base64.encodeToString(this, Base64.NO_WRAP)
                }

                config.url = Market.run {
                    toText(appendParam(StringBuffer(config.url ?: ""), "etdata", etdata))
                }
                openUrl(context, config, browser)
            })
        } else {
            // Without a token, etdata carries only the meeting fields, with no token or userId.
            config.url = Market.toText(StringBuffer(config.url ?: ""))
            val etdata = JSONObject().apply {
                put("channelId", channelId)
                put("clientType", 3)
                put("confId", confId)
                put("hostUserId", hostUserId)
            }.toString().toByteArray().run {
                Base64.encodeToString(this, Base64.NO_WRAP)
            }
            config.url = Market.run {
                toText(appendParam(StringBuffer(config.url ?: ""), "etdata", etdata))
            }
            openUrl(context, config, browser)
        }
    }

    fun createMarketFragment(context: Context, config: Market.Config, needToken: Boolean): Fragment {
        // Only the language parameter is added here; needToken is passed to the fragment
        // unchanged.
        config.url = Market.run { toText(appendParam(StringBuffer(config.url ?: ""), "lang", context.resources.getString(R.string.app_language))) }
        return MarketFragment.create(config, needToken)
    }

    fun handleContractStatus(activity: Activity, contactStatus: Int): Boolean {
        // Status 11 shows the contract-expired dialog, which neither a touch outside nor Back can
        // close, and returns false so the caller stops; any other status returns true.
        if (contactStatus == 11) {
            // 提示合约过期
            GNetPopup.Builder(activity)
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm(
                    activity.resources.getString(R.string.gnet_market_tip_title),
                    activity.resources.getString(R.string.gnet_market_tip_contract_expired),
                    "",
                    activity.resources.getString(R.string.gnet_market_tip_known),
                    null,
                    null,
                    true,
                    0
                )?.show()
            return false
        }
        return true
    }

    // -------------------------------------------------------------------------------------------
    // region 账户升级


    fun openAccountUpgrade(context: Context, upgradeInfo: MarketUpgradeInfo = MarketUpgradeInfo(getHostUserId(), getBuyUrl(), getProductId())) {
        // The default upgradeInfo is evaluated at each call, so during a meeting it takes the host
        // id, buy url and product id from meetingInfo, and otherwise from configuration or the
        // fixed product id.
        AccountUpgradeActivity.start(context, upgradeInfo)
    }

    /**
     * Leaving a meeting through "apply for my own room": opens the account upgrade (room purchase).
     */
    fun exitMarket(context: Context) {
        openAccountUpgrade(context)
    }

    fun onFloat() {
        LogUtil.i("MarketManager", "onFloat")
        // meetingInfo is kept, so later host id and buy url lookups still see the meeting.
        resetMeetingState()
    }

    // endregion
    // -------------------------------------------------------------------------------------------
    // region 会议，用于关联会议，显示会控等逻辑

    private fun startMeetingTimer(
        expireSeconds: Long,
        meetingInfo: MeetingMarketInfo,
        container: ViewGroup?
    ) {
        // Any failure while building the view or the timer is logged and swallowed, and the
        // meeting then runs without a countdown.
        try {
            var timerView: MeetingDownTimerView? = null
            if (container != null) {
                // An earlier timer view with the same id is removed first, so repeated calls never
                // stack views in the container.
                container.findViewById<View?>(R.id.meeting_timer_view)?.let {
                    container.removeView(it)
                }
                timerView = MeetingDownTimerView(container.context).apply {
                    id = R.id.meeting_timer_view
                    container.addView(this)
                }
            }
            countdownTimer?.stop()
            val timer = CountdownTimer(meetingInfo.confId, expireSeconds)
            countdownTimer = timer
            timer.setListener(
                MeetingCountdownListener(meetingInfo).apply {
                    // bindTimerView reads countdownTimer for its first display, so it must run
                    // after the new timer has been stored.
                    bindTimerView(timerView, meetingInfo.showDelay)
                }
            )
            countdownTimer?.start()
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e("MarketManager", "startMeetingTimer exception: ${e.message}")
        }
    }

    private fun onMeetingTimeReached(meetingInfo: MeetingMarketInfo, leftSeconds: Long) {
        LogUtil.i("MarketManager", "onMeetingTimeReached: $leftSeconds")
        // The previous dialog is closed first; if no Activity is on top, no new dialog appears.
        popupView?.dismiss()
        val context = ActivityManager.getTopActivity()
        if (context != null) {
            // A positive leftSeconds picks the ends-soon message; zero picks the free-time-reached
            // message.
            val tipMessage = context.getString(if (leftSeconds > 0) R.string.gnet_meeting_end_soon else R.string.gnet_meeting_free_time_reached)
            popupView = GNetPopup.Builder(context)
                .asConfirm(
                    context.getString(R.string.gnet_market_tip_title),
                    tipMessage,
                    "",
                    context.getString(R.string.gnet_market_tip_known),
                    null,
                    null,
                    true
                ).show()
        }
    }

    class MeetingCountdownListener(private val info: MeetingMarketInfo) : CountdownTimer.Listener {
        private var timerView: MeetingDownTimerView? = null
        private var showDelay: Long = 0L
        private var showThreshold: Long = 0L

        override fun onTimeChanged(leftSeconds: Long) {
            // Example: expireInSeconds 1800 and showDelay 300 give a threshold of 1500, so the
            // view stays hidden above 1500 seconds left and shows from 1500 down.
            timerView?.visibility = if (leftSeconds <= showThreshold) View.VISIBLE else View.GONE
            timerView?.updateTimer(leftSeconds)

            // The match is exact: a tick has to report exactly 600 or 0 for the dialog to open.
            if (leftSeconds == 0L || leftSeconds == 600L) {
                onMeetingTimeReached(info, leftSeconds)
            }
        }

        fun bindTimerView(timerView: MeetingDownTimerView?, showDelay: Long) {
            this.timerView = timerView
            // A null expireInSeconds counts as 0, which with a positive showDelay gives a negative
            // threshold, so onTimeChanged never shows the view.
            this.showThreshold = (info.expireInSeconds ?: 0L) - showDelay
            this.showDelay = showDelay

            if (timerView != null) {
                timerView.updateTimer(countdownTimer?.remainingSeconds() ?: 0L)
                // The first state is set before any tick: hidden when a show delay exists, visible
                // at once when showDelay is zero or negative.
                timerView.visibility = if (showDelay > 0L) View.GONE else View.VISIBLE
            }
        }

        override fun release() {
            // Hides the view and drops the reference, so later ticks cannot touch a view that has
            // been removed.
            timerView?.visibility = View.GONE
            timerView = null
        }
    }

    fun resetMeetingState() {
        // Stops the timer and closes its dialog but leaves meetingInfo set; onMeetingDetached
        // clears both.
        popupView?.dismiss()
        countdownTimer?.stop()
        countdownTimer = null
    }

    fun showMeetingTimer(info: MeetingMarketInfo, hintArea: ViewGroup?) {
        // When the market is disabled, the call returns before touching meetingInfo or a timer
        // that is already running.
        if (!info.marketEnabled) {
            return
        }
        meetingInfo = info
        // With a null expireInSeconds, meetingInfo is still updated but no timer starts.
        info.expireInSeconds?.toLong()?.let {
            startMeetingTimer(it, info, hintArea)
        }
    }

    fun onMeetingDetached() {
        LogUtil.i("MarketManager", "onMeetingDetached")
        meetingInfo = null
        resetMeetingState()
    }

    fun getHostUserId(): Long {
        // While a meeting is stored, its hostUserId is used even when null, giving 0 instead of
        // falling back to the configured user id.
        meetingInfo?.let {
            return it.hostUserId ?: 0L
        }
        return configuration?.userId() ?: 0L
    }

    fun getBuyUrl(): String? {
        meetingInfo?.let {
            // Unlike the host id, a meeting without a buyUrl falls back to the configured buy url.
            it.buyUrl?.let { buyUrl ->
                return buyUrl
            }
        }
        return configuration?.buyUrl()
    }

    fun getProductId(): Int {
        // Uses the meeting's productId, or the fixed default when there is no meeting or the field
        // is null.
        return meetingInfo?.productId ?: 60000
    }

    // endregion
    // -------------------------------------------------------------------------------------------
    // region 发票相关

    fun openInvoiceUI(context: Context, url: String, checkToken: Boolean) {
        // Every "{#token}" in the url is replaced by the token, or removed when no token is
        // fetched; for example "p?t={#token}" becomes "p?t=abc" or "p?t=".
        if (tokenProvider != null && checkToken) {
            tokenProvider?.check({
                try {
                    val replacedUrl = url.replace("{#token}", it)
                    // the processed address holds the token, so the template is logged instead
                    LogUtil.i("MarketManager", "openInvoiceUI url = $url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(replacedUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            })
        } else {
            try {
                val replacedUrl = url.replace("{#token}", "")
                LogUtil.i("MarketManager", "openInvoiceUI processedUrl = $replacedUrl")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(replacedUrl))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // endregion
}

/*
 * Runs the meeting-market flow around one meeting. Before entry, it shows popups chosen by the
 * room's error code. While the user is host, it shows a timer through MarketManager. It also gates
 * quitting and PSTN, and opens coupon, invoice and web pages. checkMarketBeforeEnter stores
 * meetingParam and the clock offset. onMeetingInit keeps a weak reference to the view and replays
 * the host state. onHostChanged shows the timer or resets it. The status listener registered in
 * init calls onMeetingEnd on leave or end, which clears the host flag, the offset and the view.
 */
package app.proxy

import android.content.Context
import android.view.ViewGroup
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.mvvm.IMvmView
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.market.MarketManager
import com.sellelor.market.bean.MeetingMarketInfo
import com.sellelor.market.config.Market
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.R
import com.sellelor.router.token.ITokenProvider
import com.cydelix.TangSdkApp
import com.cydelix.components.QsToast
import com.cydelix.modules.market.IMarketProxy
import com.cydelix.modules.market.MeetingParam
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import marketconfig.MarketInitInfo
import java.lang.ref.WeakReference

/**
 * SDK对应广告显示代理类
 */
class MarketProxyImpl : IMarketProxy {

    companion object

    /**
     * Holds the last host state that was reported. onMeetingInit replays it, and onMeetingEnd sets
     * it back to false.
     */
    private var isSelfHost = false

    /**
     * clearView empties the reference but keeps the holder. After that, getView returns null until
     * onMeetingInit stores a new view.
     */
    private var viewRef: WeakReference<ViewGroup?>? = null

    private fun clearView() {
        viewRef?.clear()
    }

    private fun getView(): ViewGroup? {
        return viewRef?.get()
    }

    /** 会议时间偏移量，用来对表会议广告剩余时间, 设置为服务器 - 本机*/
    private var timeOffset: Long = 0

    /**
     * Set only by checkMarketBeforeEnter when no conference exists yet. interceptQuit,
     * isSupportPSTN and showMarket read it. onMeetingEnd does not reset it.
     */
    private var meetingParam: MeetingParam? = null


    init {
        // Registered once for each instance. LEAVE, END and HOST_END_MEETING all run onMeetingEnd.
        // Any other status, or null data, falls through to the empty branch.
        TangInterface.addMeetingStatusListener {
            when (it?.data) {
                TangInterface.MeetingStatus.LEAVE,
                TangInterface.MeetingStatus.END,
                TangInterface.MeetingStatus.HOST_END_MEETING -> {
                    onMeetingEnd()
                }

                else -> {}
            }
        }
    }


    /**
     * Builds MarketInitInfo from the login and server settings and passes it to MarketManager.init
     * along with the token provider.
     */
    fun initMarket(
        context: Context,
        isOnline: Boolean,
        userId: Long,
        buyFixRoomCallback: String?,
        openUrlServer: String,
        uniformServer: String,
        umsAuthServer: String,
        umsToken: String?,
        tokenProvider: ITokenProvider
    ) {
        val initInfo = MarketInitInfo(userId).apply {
            setOnlineEnvir(isOnline)
            setRoomBuyUrl(buyFixRoomCallback)
            setMeetingServer(uniformServer)
            setUmsAuthServer(umsAuthServer)
            setCollectionServer(openUrlServer)
        }
        MarketManager.init(context, initInfo, tokenProvider)
    }

    override fun checkMarketBeforeEnter(
        context: Context,
        meetingParam: MeetingParam,
        nextStep: () -> Unit,
        cancelStep: () -> Unit
    ) {
        // When a conference already exists, no popup is shown, and meetingParam and timeOffset
        // keep their old values.
        if (TangInterface.isConferenceCreated()) {
            nextStep()
            return
        }
        this.meetingParam = meetingParam
        // For example, a server timestamp of 1,000,500 ms against a local clock of 1,000,000 ms
        // gives an offset of 500. showMarket later adds this to the local clock to estimate server
        // time.
        timeOffset = meetingParam.timestamp - System.currentTimeMillis()
        // Touching outside the popup and pressing back are both disabled, so the user can close it
        // only through its buttons.
        val builder = GNetPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
        // Codes 1 and 3 (time conflict) and codes 5 and 6 (arrears) can only cancel entry. Codes 2
        // and 4 offer two buttons, one leading to nextStep and the other to cancelStep. Any other
        // code goes straight to nextStep.
        when (meetingParam.remoteVideoConferenceRoomErrorCode) {
            1, 3 -> {
                // 时间重叠
                val message =
                    context.getString(R.string.gnet_public_room_conflict_tip)
                // The cancel label is blank and the only callback given is cancelStep, so entry
                // cannot continue from this dialog.
                val popup = builder.asConfirm(
                    context.getString(R.string.gnet_prompt),
                    message,
                    "",
                    context.getString(R.string.gnet_alert_dialog_confirm),
                    {
                        cancelStep()
                    },
                    null,
                    true
                )
                popup.show()
            }
            2, 4 -> {
                val isHost = meetingParam.isHost
                // Only the message depends on isHost. The buttons and their callbacks are the same
                // for host and others.
                val message =
                    if (isHost) context.getString(R.string.gnet_public_room_none_tip) else context.getString(
                        R.string.gnet_public_room_none_tip_others
                    )

                val popup = builder.asConfirm(
                    context.getString(R.string.gnet_prompt),
                    message,
                    context.getString(R.string.gnet_later_join),
                    context.getString(R.string.gnet_continue_join),
                    {
                        nextStep()
                    },
                    {
                        cancelStep()
                    },
                    false
                )
                popup.show()

            }
            5, 6 -> {
                // 欠费
                // 5. 私有视频会议室
                // 6. 公共视频会议室
                val type = meetingParam.remoteVideoConferenceRoomErrorCode
                // Code 5 selects the private-room message. Every other code reaching this branch,
                // which means 6, selects the public-room message.
                val message =
                    context.getString(if (type == 5) R.string.gnet_video_room_owed else R.string.gnet_public_video_room_owed)
                // Both callbacks are cancelStep, so either button stops entry.
                val popup = builder.asConfirm(
                    context.getString(R.string.gnet_prompt),
                    message,
                    "",
                    context.getString(R.string.gnet_alert_dialog_confirm),
                    {
                        cancelStep()
                    },
                    {
                        cancelStep()
                    },
                    true
                )
                popup.show()
            }
            else -> {
                // Codes not listed above, including any new ones, enter the meeting without a
                // popup.
                nextStep()
            }
        }
    }

    override fun interceptQuit(
        status: TangInterface.MeetingStatus,
        quitAction: () -> Unit
    ): Boolean {
        LogUtil.i("MarketProxy", "interceptQuit: [status= $status, roomType= ${meetingParam?.remoteVideoConferenceRoomType}]")
        // True is returned only on END, for room type 1 with this user as master. The dialog, or
        // this proxy when no activity is on top, then calls quitAction itself, so the caller must not quit.
        if (status == TangInterface.MeetingStatus.END) {
            if (meetingParam?.remoteVideoConferenceRoomType == 1 && ConfigService.isSelfMaster) { //房间类型 1 && 自己是主持人
                showQuitConfirm(quitAction)
                return true
            }
        }
        return false
    }

    override fun isSupportPSTN(context: Context): Boolean {
        // Only room type 2 blocks PSTN. Any other type, or a missing meetingParam, returns true.
        if (meetingParam?.remoteVideoConferenceRoomType == 2) {
            val disablePstnTip  = context.getString(R.string.gnet_free_pstn_disabled)
            // A context that is an IMvmView shows the tip through its own toast. Any other context
            // uses QsToast.
            if (context is IMvmView) {
                context.showToast(disablePstnTip)
            } else {
                QsToast.show(context, disablePstnTip)
            }
            return false
        }
        return true
    }

    override fun onFloat() {
        // The view is dropped when the meeting floats. The timer gets no view again until
        // onMeetingInit runs.
        MarketManager.onFloat()
        clearView()
    }

    override fun onHostChanged(isSelfHost: Boolean) {
        this.isSelfHost = isSelfHost
        // Becoming host shows the timer. Losing host status resets MarketManager's meeting state
        // instead.
        if (isSelfHost) {
            showMarket()
        } else {
            MarketManager.resetMeetingState()
        }
    }


    override fun onMeetingEnd() {
        // The host flag and offset are reset here, but meetingParam is kept.
        isSelfHost = false
        timeOffset = 0
        MarketManager.onMeetingDetached()
        clearView()
    }

    override fun onMeetingInit(viewGroup: ViewGroup) {
        viewRef = WeakReference(viewGroup)
        // Replays the stored host flag. A host state that arrived before the view was attached
        // therefore shows the timer once the view exists.
        this.onHostChanged(isSelfHost)
    }

    override fun openCoupUrl(url: String, tempConferenceId: String): Boolean {
        // When no user is logged in, the method returns false and opens nothing. Otherwise it
        // reads the login info a second time to get the user id.
        if (SDKProxyManager.getCurrentLoginInfo() == null) {
            return false
        }
        val userId = SDKProxyManager.getCurrentLoginInfo()?.userId
        // The parameters are appended with plain string templates. For example, url .../coupon
        // with id 88 and user 7 gives .../coupon?tempConferenceId=88&userId=7.
        val coupUrl = "$url?tempConferenceId=$tempConferenceId&userId=$userId"
        LogUtil.i("MarketProxy", "openCoupUrl:$coupUrl")
        // Both flags are passed as true. This line is reached only after the login check has
        // passed.
        MarketManager.openMarketUI(TangSdkApp.getAppContext(), Market.Config(coupUrl), true, true)
        return true
    }

    override fun openInvoice(url: String): Boolean {
        // Here "online" simply means logged in, which differs from isOnlineEnvironment.
        val isOnline = SDKProxyManager.getCurrentLoginInfo() != null
        LogUtil.i("MarketProxy", "openWeb: $url")
        MarketManager.openInvoiceUI(TangSdkApp.getAppContext(), url, isOnline)
        // Returns true whether or not anyone is logged in.
        return true
    }

    override fun openWebWithData(
        url: String,
        tempConferenceId: String,
        channelId: String,
        hostUserId: String?
    ): Boolean {
        // Uses the same logged-in test as openInvoice. The channel, host and conference ids are
        // passed through unchanged.
        val isOnline = SDKProxyManager.getCurrentLoginInfo() != null
        LogUtil.i("MarketProxy", "openWebWithData:$url")
        MarketManager.openMarketUI(TangSdkApp.getAppContext(), Market.Config(url), true, isOnline, channelId, hostUserId, tempConferenceId)
        return true
    }

    private fun isOnlineEnvironment(): Boolean {
        val currentLoginInfo = SDKProxyManager.getCurrentLoginInfo()
        return if (currentLoginInfo != null) {
            // A logged-in user's isFreeCount decides the result. With no login, the result is
            // true. showQuitConfirm uses this to choose between the two-button and one-button
            // dialog.
            currentLoginInfo.isFreeCount
        } else true
    }

    private fun showMarket() {
        // Nothing is shown when there is no cmdline or no meetingParam.
        val cmdline = ConfigService.getCmdline() ?: return
        LogUtil.i("MarketProxy", "showMarket: [roomType= ${meetingParam?.remoteVideoConferenceRoomType}]")
        meetingParam?.run {
            // The flag is true only for room type 1. The product id defaults to 60000 when
            // fromProductId is null.
            val meetingMarketInfo = MeetingMarketInfo(
                cmdline.cid,
                this.remoteVideoConferenceRoomType == 1,
                cmdline.fromProductId?.toInt() ?: 60000
            )
            // host user id
            meetingMarketInfo.hostUserId = cmdline.huid?.toLong() ?: 0
            // 购买房间url
            meetingMarketInfo.buyUrl = this.roomBuyUrl
            // Times are in seconds, because currentServiceTime is divided by 1000. For example,
            // start 1000, end 4600 and service time 2000 give total 3600, left 2600 and showDelay
            // -1000. In general, showDelay equals confStartTime minus the current server time.
            val totalTime = this.confEndTime - this.confStartTime
            // Adding timeOffset turns local milliseconds into estimated server milliseconds before
            // the conversion to seconds.
            val currentServiceTime = (System.currentTimeMillis() + timeOffset) / 1000
            val leftTime = this.confEndTime - currentServiceTime
            meetingMarketInfo.showDelay = leftTime - totalTime
            // 过期时间
            meetingMarketInfo.expireInSeconds = leftTime
            // getView can be null here, either after clearView or after the view has been
            // collected.
            MarketManager.showMeetingTimer(meetingMarketInfo, getView())
        }
    }

    private fun showQuitConfirm(quitAction: () -> Unit) {
        // Any toast that is showing is cancelled before the dialog appears.
        QsToast.cancel()
        // With no top activity, no dialog is shown and quitAction is called directly.
        val activity = ActivityManager.getTopActivity()
        if (activity != null) {
            val isOnlineEnvironment = isOnlineEnvironment()
            val builder = GNetPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
            // In the online environment there are two buttons. Both call quitAction, and one also
            // exits the market. Otherwise a single button calls quitAction. Every button path ends
            // in quitAction.
            if (isOnlineEnvironment) {
                builder
                .asConfirm(
                    "",
                    activity.getString(R.string.gnet_meeting_end_by_next),
                    activity.getString(R.string.gnet_alert_dialog_sure),
                    activity.getString(R.string.gnet_apply_self_room),
                    {
                        quitAction()
                        MarketManager.exitMarket(activity)
                    },
                    {
                        quitAction()
                    },
                    false
                )
                    .show()
            } else {
                builder.asConfirm(
                    "",
                    activity.getString(R.string.gnet_meeting_end_by_next),
                    "",
                    activity.getString(R.string.gnet_alert_dialog_sure),
                    {
                        quitAction()
                    },
                    null,
                    true
                ).show()
            }
        } else {
            quitAction()
        }
    }
}

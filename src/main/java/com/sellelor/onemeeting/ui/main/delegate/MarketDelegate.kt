/*
 * Drives the marketing entry points of the main tab screen: it fills the chat fragment's manager
 * box and ad banner, opens market web pages for the VIP center and toolbox, and derives an account
 * type label and VIP badge icons from the signed-in account. init starts the admin check first,
 * then loads ads only when marketing is enabled in app settings. Both background lookups are
 * launched through activity.tryLaunch. Each does its network call on the IO dispatcher, then
 * writes to activity.chatFragment once withContext returns. Account data is read from
 * UserManager.account on every call.
 */
package com.sellelor.onemeeting.ui.main.delegate

import android.content.Context
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.confchat.api.bean.ChatADMsg
import com.sellelor.confchat.api.bean.ManagerMsg
import com.sellelor.confchat.api.bean.VipMsg
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.market.MarketManager
import com.sellelor.market.StatisticsManager
import com.sellelor.market.bean.report.Properties_AD
import com.sellelor.market.config.Market
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.onemeeting.viewmodel.VipCenterNewViewModel
import com.sellelor.router.app.api.AppService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 营销按钮代理类
 */
class MarketDelegate(var activity: MainTabActivity) {

    private val TAG: String = "MarketDelegate"

    /**
     * 会话小助手
     */
    fun init() {
        // The admin check is started before, and independent of, the marketing switch, so the
        // manager box is set even when ads are off.
        checkAdmin()
        if (AppService.getAppSettings()?.config?.marketing?.enable == true) {
            // queryAdvertisment is passed as the callback of the forced token refresh, so ads are
            // not queried until that callback runs.
            MarketManager.getTokenProvider()?.forceRefreshToken({
                queryAdvertisment()
            })
        }
    }

    /**
     * 获取账号类型
     */
    fun getAccountType(context: Context): String {
        val identify = UserManager.account.config?.userproperty?.identify ?: 0
        val corp = UserManager.account.profile?.user_corp_type ?: 0
        // A missing status defaults to 61. Only 62 selects the status-dependent branches below, so
        // an absent profile takes the other branches.
        val status = UserManager.account.profile?.status ?: 61
        val trial = UserManager.account.config?.external?.extend?.isTry ?: 0
        val productList = UserManager.account.profile?.productList ?: arrayListOf()
        LogUtil.i("UserInfoActivity", "identify: $identify, userCorpType: $corp, status: $status, isTry: $trial ,productList: $productList")
        // Only the name resource of PageConfigData is used here. For example, corp 0 with status
        // 62 gives the pro label, corp 0 otherwise gives free, and corp 1 always gives advance
        // whatever status and trial are.
        val config: VipCenterNewViewModel.PageConfigData = if (corp == 1) {
            if (status == 62) {
                if (trial == 1) {
                    VipCenterNewViewModel.PageConfigData(R.string.gnet_account_type_advance, true, false)
                } else {
                    VipCenterNewViewModel.PageConfigData(R.string.gnet_account_type_advance, false, false)
                }
            } else {
                VipCenterNewViewModel.PageConfigData(R.string.gnet_account_type_advance, false, false)
            }
        } else {
            if (status == 62) {
                VipCenterNewViewModel.PageConfigData(R.string.gnet_account_type_pro, true, true)
            } else {
                VipCenterNewViewModel.PageConfigData(R.string.gnet_account_type_free, true, false)
            }
        }
        return context.resources.getString(config.accountTypeName)
    }

    /**
     * Badges are added in order: v0 when isBaseVip, then at most one of v1 to v4 chosen by
     * conferenceVip. Any other or null level adds nothing, so the list holds zero to two icons.
     */
    fun getVipIconList(): List<Int> {
        val vipList = ArrayList<Int>()
        if (UserManager.account.isBaseVip()) {
            vipList.add(R.mipmap.ic_vip_v0)
        }
        val iconRes = when (UserManager.account.config?.external?.extend?.conferenceVip) {
            1 -> R.mipmap.ic_vip_v1
            2 -> R.mipmap.ic_vip_v2
            3 -> R.mipmap.ic_vip_v3
            4 -> R.mipmap.ic_vip_v4
            else -> {
                null
            }
        }
        if (iconRes != null) {
            vipList.add(iconRes)
        }
        return vipList
    }

    /**
     * VIP中心
     */
    fun openVip() {
        // The VIP page opens only when handleContractStatus returns true for the contract status,
        // which is 0 when absent.
        if (MarketManager.handleContractStatus(activity, UserManager.account.config?.external?.contractStatus ?: 0)) {
            MarketManager.openMarketUI(activity,
                    Market.Config(Market.toText(Market.buildUrl(Config.umsAuthServer, Market.vipHomeUrl))),
                    checkToken = true)
        }
    }

    /**
     * 小助手进入权益购买界面
     */
    @Deprecated("废弃，会员助手与星桥小助合并")
    private fun showCydelixVip() {
        // The chat fragment gets a VipMsg carrying the current token, or an empty string if there
        // is none. Its action opens the message URL with the given type appended, in VIP mode.
        // Contract status and the toolbox and buy-VIP flags come from the account, and each flag
        // is true only when its value is 1.
        activity.chatFragment.onVipMsg(VipMsg(UserManager.umsToken?.token
                ?: "", action = { token, type ->
            MarketManager.openMarketUI(activity,
                    Market.Config(Market.toText(Market.appendParam(Market.buildUrl(Config.umsAuthServer, Market.messageUrl), "type", type))).apply {
                        title = activity.resources.getString(R.string.gnet_vip)
                        contractStatus = UserManager.account.config?.external?.contractStatus
                                ?: 0
                        uiMode = Market.UiMode.VIP
                        showTitleBar = true
                        showToolbox = UserManager.account.config?.external?.extend?.showBoxTools == 1
                        showBuyVip = UserManager.account.config?.external?.extend?.showBuyConferenceVip == 1
                    },
                    checkToken = false)
        }))
    }

    /**
     * 工具箱
     */
    fun openToolBox() {
        // The same contract gate as openVip applies, then the toolbox URL opens with a default
        // Market.Config.
        if (MarketManager.handleContractStatus(activity, UserManager.account.config?.external?.contractStatus
                        ?: 0)) {
            //工具箱地址
            MarketManager.openMarketUI(activity,
                    Market.Config(Market.toText(Market.buildUrl(Config.umsAuthServer, Market.toolBoxUrl))))
        }
    }

    private fun checkAdmin() {
        activity.tryLaunch({

            // The admin lookup runs on the IO dispatcher, and its result both toggles the approval
            // box and decides whether a manager message is set.
            val isManager = withContext(Dispatchers.IO) {
                return@withContext MarketManager.checkIsAdmin(UserManager.account.userId.toLong())
            }

            // 管理员会话框是否可见
            activity.chatFragment.setApprovalEnabled(isManager)

            // 1.初始化管理员会话框
            if (isManager) {
                // The manager message is set only for admins. Its action opens the message URL
                // with the type appended, titled manager, with a title bar. Non-admins get the box
                // disabled and no message.
                activity.chatFragment.setManagerMsg(ManagerMsg(UserManager.umsToken?.token
                        ?: "", action = { token, type ->
                    MarketManager.openMarketUI(activity,
                            Market.Config(Market.toText(Market.appendParam(Market.buildUrl(Config.umsAuthServer, Market.messageUrl), "type", type))).apply {
                                title = activity.resources.getString(R.string.gnet_manager)
                                showTitleBar = true
                            })
                }))
            }
        })
    }

    private fun queryAdvertisment() {
        activity.tryLaunch({
            withContext(Dispatchers.IO) {
                // initAdvertisements finishes on IO, using the current token or an empty string,
                // before getAvailableAd is read.
                MarketManager.initAdvertisements(UserManager.umsToken?.token ?: "")
            }
            //2.1广告位
            MarketManager.getAvailableAd()?.let {
                // When an ad is available, the banner gets its image file, phone image path and
                // click URL. Closing it hides that ad by id, and clicking tracks a banner-slot
                // event with the ad's id and name.
                activity.chatFragment.setAdMsg(ChatADMsg(imageFile = it.imageFile, imagePath = it.imgPhone, clickUrl = it.imgClick, closeAction = {
                    MarketManager.hideAd(it.id)
                }, clickAction = {
                    StatisticsManager.trackEvent(Properties_AD.build(Properties_AD.Slot.banner).apply {
                        advert_id = it.id
                        advert_name = it.name
                    })
                }))
            }
        })
    }
}

/*
 * Implements the app-level provider interface that other modules reach through the router, turning
 * each call into a call on the account, customer-service, update, sharing, contact and settings
 * modules. Most methods forward directly. Login-dependent ones read the current profile from
 * AccountWrapper and fall back to guest values when nobody is logged in. Account listeners and
 * customer-service state listeners live in companion-level collections, so every instance shares
 * them. init must run before showMessage or setOnlineStatus, because both read the stored context.
 * The logout receiver is registered by showLoginDialog and unregistered by showNotice, so those
 * two calls are expected in that order.
 */
package com.sellelor.onemeeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.ThreadPool
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.contact.ContactManager
import com.sellelor.customer.bean.CsParam
import com.sellelor.document.ui.DocEditActivity
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.onemeeting.share.ShareWX
import com.sellelor.onemeeting.ucas.signal.ApproveStatusChangeProcessor
import com.sellelor.onemeeting.ui.EnvSwitchActivity
import com.sellelor.onemeeting.ui.JoinMeetingProcessActivity
import com.sellelor.onemeeting.ui.about.AboutActivity
import com.sellelor.onemeeting.ui.accessnumber.AccessNumberActivity
import com.sellelor.onemeeting.ui.main.AccountSwitchLoadingActivity
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.onemeeting.ui.main.custom.CustomWebActivity
import com.sellelor.onemeeting.ui.permissiom.PermissionSettingActivity
import com.sellelor.onemeeting.ui.userinfo.MeFixMeetingInfoActivity
import com.sellelor.onemeeting.ui.userinfo.UpdatePwdActivity
import com.sellelor.onemeeting.ui.userinfo.UserInfoActivity
import com.sellelor.onemeeting.ui.vipcenter.VipUpgradeDialog
import com.sellelor.onemeeting.viewmodel.UserInfoUtil
import com.sellelor.onemeeting.utils.InjectorUtil
import com.sellelor.onemeeting.vo.GetMarketInfoRequest
import com.sellelor.router.app.IAppProvider
import com.sellelor.router.app.SetType
import com.sellelor.router.app.api.AppService
import com.sellelor.router.app.vo.MarketInfo
import com.sellelor.router.app.vo.OpenUserInfo
import com.sellelor.router.meeting.MeetingInterface
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.ConfigData
import com.sellelor.smart_meeting.MeetingDetailActivity
import com.sellelor.update.UpdateManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import app.common.AppPreferences
import app.common.toResponseResult
import app.customer.CsCallBack
import app.customer.CustomerServiceManager
import app.startup.ServerUrlUpdater
import session.SessionController
import listener.AccountListener
import listener.AppStateListener
import web.WebPageLauncher

/**
 * Registers this class with ARouter under "/app/provider" so that callers can look it up by that
 * path instead of referring to the class.
 */
@Route(path = "/app/provider")
class AppProvider : IAppProvider {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Holds the receiver from the latest showLoginDialog call, and that receiver is the only one
     * showNotice can unregister.
     */
    private var logoutReceiver: LogoutBroadcastReceiver? = null

    companion object {
        /**
         * Copy-on-write list, so callers of getListeners can iterate it while listeners are added
         * or removed on other threads.
         */
        private val listeners = CopyOnWriteArrayList<AccountListener>()
        /**
         * Maps each caller's listener to the CsCallBack wrapper built for it, so removal can hand
         * CustomerServiceManager the exact instance that was added.
         */
        private val wrapperMap = ConcurrentHashMap<AppStateListener, CsCallBack>()
        fun getListeners(): CopyOnWriteArrayList<AccountListener> {
            return listeners
        }
    }

    /**
     * Resolves to the AccountWrapper object on every access, so each read sees the current login
     * state and profile.
     */
    private val accountWrapper
        get() = AccountWrapper

    override fun init(context: Context) {
        this.context = context
    }

    override fun isLogined(): Boolean {
        return accountWrapper.isLogined()
    }

    override fun initialize() {
        SessionController.startIfLoggedIn()
    }

    override fun createIntent(activity: Activity): Intent {
        return Intent(activity, MainTabActivity::class.java)
    }

    override fun openMain(activity: Activity) {
        activity.startActivity(createIntent(activity))
    }


    /**
     * Follows the conferenceset config entry down to box_spc.v and yields null if any link in that
     * chain is missing.
     */
    override fun getToken(): String? = SettingsApi.getConfigDataByType(arrayOf(SetType.conferenceset.type))?.conferenceset?.box_spc?.v

    override fun openLogin(activity: Activity) {
        // uid starts from the device id and is overwritten only when a user is logged in.
        var param = CsParam()
        // Guests are identified by the device ID, unlike jumpToMarket, which uses the persisted
        // generated ID.
        param.uid = DeviceUtils.getUniqueDeviceId()
        param.source = CustomerServiceManager.resolveSource(CsParam.CsSource.beforeMeeting.source)
        param.sourceName = CustomerServiceManager.resolveSourceName(CsParam.CsSource.beforeMeeting.sourceName)

        //判断是否登录
        if (accountWrapper.isLogined()) {
            param.uid = accountWrapper.userId.toString()// 用户ID
            // URL-encoded as UTF-8, so a display name "Ann Lee" is sent as "Ann+Lee". A missing
            // profile or name encodes to an empty string.
            param.userName = URLEncoder.encode(accountWrapper.profile?.display_name ?: "", "UTF-8")// 用户名
            param.email = accountWrapper.profile?.email// 邮箱
            param.phone = accountWrapper.profile?.mobile // 手机号
            param.customerCode = accountWrapper.profile?.customer_code //客户编码
            param.company = accountWrapper.profile?.customer_name//企业名称
            val deployment = accountWrapper.profile?.deployment
            // Only deployment values 4, 5 and 6 get a letter. Any other value, or a null profile,
            // leaves env as an empty string.
            param.env = when (deployment) {
                4 -> {
                    "d"
                }

                5 -> {
                    "e"
                }

                6 -> {
                    "f"
                }

                else -> {
                    ""
                }
            }

        }
        CustomerServiceManager.openCustomerService(activity, param)
    }

    override fun addAccountListener(listener: AccountListener) {
        // Skipping listeners already present keeps each one in the list only once, so it is
        // notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeAccountListener(listener: AccountListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    override fun openAccount(activity: Activity) {
        ContactManager.openMenu(activity, true)
    }

    override fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, AccessNumberActivity::class.java))
    }

    override fun openSettingsPage(activity: Activity) {
        AboutActivity.start(activity)
    }

    override fun openFeedback(activity: Activity) {
        SettingsApi.openSettingsActivity(activity)
    }

    override fun openAbout(activity: Activity) {
        // Request code 1000 identifies this launch when the result arrives in the calling
        // activity's onActivityResult.
        activity.startActivityForResult(Intent(activity, EnvSwitchActivity::class.java), 1000)
    }

    override fun openHelp(activity: Activity) {
        activity.startActivity(Intent(activity, UserInfoActivity::class.java))
    }

    override fun openUms(activity: Activity, umsId: Long) {
        // The target user ID travels in the "ACCOUNT_SWITCH_USER_ID" extra.
        val intent = Intent(activity, AccountSwitchLoadingActivity::class.java).apply {
            putExtra("ACCOUNT_SWITCH_USER_ID", umsId)
        }
        activity.startActivity(intent)
        // Finishes the caller after starting the loading screen, so Back does not return to the
        // screen shown before the switch.
        activity.finish()
    }

    override fun openWebPage(activity: Activity, url: String) {
        WebPageLauncher.open(activity, url)
    }

    override fun exitApp() {
        // Clears the approval status on a pool thread, so the caller returns before the clear
        // completes.
        ThreadPool.executeAsyncTask {
            ApproveStatusChangeProcessor.setStatus(null)
        }
    }

    override fun openPage(context: Context, path: String, query: String?) {
        MeetingDetailActivity.start(context, path, query)
    }

    override fun openWithParam(activity: Activity, param: Any?) {
        // A null param becomes an empty string; any other object is passed as its toString() text.
        DocEditActivity.start(activity, param?.toString() ?: "")
    }

    override fun jumpToMarket(activity: Activity, source: Int, sourceName: String) {
        var param = CsParam()
        param.source = source
        param.sourceName = sourceName

        //判断是否登录
        if (accountWrapper.isLogined()) {
            param.uid = accountWrapper.userId.toString()// 用户ID
            param.userName = URLEncoder.encode(accountWrapper.profile?.display_name ?: "", "UTF-8")// 用户名
            param.email = accountWrapper.profile?.email// 邮箱
            param.phone = accountWrapper.profile?.mobile // 手机号
            param.customerCode = accountWrapper.profile?.customer_code //客户编码
            param.company = accountWrapper.profile?.customer_name//企业名称
            val deployment = accountWrapper.profile?.deployment
            param.env = when (deployment) {
                4 -> {
                    "d"
                }

                5 -> {
                    "e"
                }

                6 -> {
                    "f"
                }

                else -> {
                    ""
                }
            }

        } else {
            //获取游客ID
            param.uid = getNickname()
        }
        CustomerServiceManager.openCustomerService(activity, param)
    }

    override fun openUrl(context: Context, path: String) {
        CustomWebActivity.launch(context, path)
    }

    override fun addStateListener(listener: AppStateListener) {
        if (!wrapperMap.containsKey(listener)) {
            // The wrapper forwards only onStatusChanged to onCSMessage. updateInMeeting events are
            // dropped for these listeners.
            wrapperMap[listener] = object : CsCallBack {
                override fun onStatusChanged(source: Int, status: Int, hasNew: Boolean) {
                    listener.onCSMessage(source, status, hasNew)
                }

                override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {}

            }
            // Re-reads the map entry just stored, so the callback registered is the same object
            // that removeStateListener will later look up.
            CustomerServiceManager.addCallBack(wrapperMap[listener]!!)
        }
    }

    override fun removeStateListener(listener: AppStateListener) {
        if (wrapperMap.containsKey(listener)) {
            // Must run before the map entry is removed, since the wrapper is found only through
            // that entry.
            CustomerServiceManager.removeCallBack(wrapperMap[listener]!!)
            wrapperMap.remove(listener)
        }
    }

    override fun showNotice(activity: FragmentActivity) {
        // Does nothing if showLoginDialog has not stored a receiver yet.
        logoutReceiver?.let { LogoutBroadcastReceiver.unregister(it) }
    }

    override fun showLoginDialog(activity: FragmentActivity) {
        logoutReceiver = LogoutBroadcastReceiver(activity)
        // A new receiver replaces the stored reference on every call.
        logoutReceiver?.let { LogoutBroadcastReceiver.register(it) }
    }

    override fun setUserServer(usserver: String) {
        LogUtil.d("AppProvider", "usserver: $usserver")
        UpdateManager.getUpdateConfig().apply {
            baseUrl = usserver
            if (accountWrapper.isLogined()) {
                // With a null profile, toString() on the null user_id yields the text "null".
                currentVersion = accountWrapper.profile?.user_id.toString()
                updateMessage = accountWrapper.sessionId
                siteId = accountWrapper.profile?.site_id ?: 0
            } else {
                currentVersion = "0"
                siteId = 0
                updateMessage = ""
            }
        }
    }


    override fun setOnlineStatus(isOnline: Boolean) {
        UpdateManager.getUpdateConfig().apply {
            useFormalEnv = isOnline
            this.packageUrl = AppUtils.getAppVersionName()
            this.forceUpdate = AppService.getConfig()?.isGooglePlay ?: false
            // Update checks stay enabled unless the app settings explicitly say otherwise; missing
            // settings count as enabled.
            this.enableUpdate = AppService.getAppSettings()?.config?.upgrade?.enable?: true
            // Reads the app ID from resources and falls back to 201 when the value is zero or
            // negative: a resource value of 0 gives 201, while 305 stays 305.
            this.statusCode = context.resources.getInteger(R.integer.check_version_app_id)
                .let { if (it <= 0) 201 else it }
            if (accountWrapper.isLogined()) {
                currentVersion = accountWrapper.profile?.user_id.toString()
                updateMessage = accountWrapper.sessionId
                siteId = accountWrapper.profile?.site_id ?: 0
                // baseUrl changes only when a logged-in user has a usserver URL. Otherwise the
                // value set earlier by setUserServer or setServerUrls remains.
                accountWrapper.serverUrls?.usserver?.url?.let { baseUrl = it }
            } else {
                currentVersion = "0"
                siteId = 0
                updateMessage = ""
            }
        }

    }

    override fun isNetworkAvailable(): Boolean {
        // A null preference counts as false.
        return AppPreferences.isOnlineEnvir() == true
    }

    override fun setServerUrls(usserverUrl: String) {
        // Unlike setOnlineStatus, this leaves the user identity fields and statusCode untouched.
        UpdateManager.getUpdateConfig().apply {
            baseUrl = usserverUrl
            packageUrl = AppUtils.getAppVersionName()
            forceUpdate = AppService.getConfig()?.isGooglePlay ?: false
            enableUpdate = AppService.getAppSettings()?.config?.upgrade?.enable?: true
        }
    }

    override fun checkAutoJoin(context: Context, isAutoJoin: ((Boolean) -> Unit)) {
        // The callback receives the flag before the join screen starts, so it reports the state as
        // it was on entry.
        isAutoJoin(MeetingInterface.isAutoJoin())
        if (MeetingInterface.isAutoJoin()) {
            LogUtil.i(
                "AppProvider",
                "auto join conference, pcode: " + MeetingInterface.getAutoJoinPcode()
            )
            JoinMeetingProcessActivity.start(
                context,
                MeetingInterface.getAutoJoinPcode(),
                MeetingInterface.nickName,
                MeetingInterface.autoJoinJointId,
                MeetingInterface.isShowPreview
            )
            // 重置为false
            MeetingInterface.setAutoJoin(
                false,
                "",
                ""
            )
        }
    }

    override fun checkPermission(result: ((Boolean) -> Unit)) {
        // The refresh result is passed through unchanged.
        UserInfoUtil.refreshAccountInfo {
            result(it)
        }
    }

    override fun getAppName(): String = AppPreferences.getDownloadChannel() ?: ""

    override fun getAppVersion(): String {
        return ""
    }

    override fun getLanguage(): String {
        return ""
    }

    override fun showUpdateDialog(activity: Activity, cancel: (() -> Unit)) {
        UpdateManager.showUpdateDialog(activity, cancel)
    }

    override fun checkUpdate(
        confSiteId: Int,
        checkComplete: ((Boolean, Boolean) -> Unit)?
    ) {
        // The third value from checkVersion is dropped; callers receive only the update and
        // force-update flags.
        UpdateManager.checkVersion(confSiteId){ hasUpdate, isForceUpdate, _ ->
            checkComplete?.invoke(hasUpdate, isForceUpdate)
        }
    }

    override fun isNeedUpdate(): Boolean {
        return UpdateManager.isNeedUpdate()
    }

    /**
     * clearData, refreshData and resetData all trigger the same server URL refresh.
     */
    override fun clearData() {
        ServerUrlUpdater.refreshServerUrls()
    }

    override fun refreshData() {
        ServerUrlUpdater.refreshServerUrls()
    }

    override fun resetData() {
        ServerUrlUpdater.refreshServerUrls()
    }

    override suspend fun getUnreadCount(): Int {
        return ContactManager.fetchPersonalCount()
    }

    override fun openWebView(activity: Activity, title: String, isFirst: Boolean, token: String) {
        UpdatePwdActivity.Companion.start(activity, title, isFirst, token)
    }

    override fun getContacts(dataCallback: ((contacts:String) -> Unit)) {
        ContactManager.getPersonal(dataCallback)
    }

    override fun showDialog(activity: FragmentActivity, param: String, onDialogDismiss: (() -> Unit)?) {
            try {
                val jsonObject = JSONObject(param)
                // Type 1 maps to UPGRADE and type 2 to TRAIL_TIMES_UP; any other number also maps
                // to UPGRADE.
                val type = when (jsonObject.getInt("type")) {
                    1 -> VipUpgradeDialog.Type.UPGRADE
                    2 -> VipUpgradeDialog.Type.TRAIL_TIMES_UP
                    else -> VipUpgradeDialog.Type.UPGRADE
                }
                //游客
                if (!AccountWrapper.isLogined()) {
                    showTrialTimeUpDialog(activity, onDialogDismiss)
                } else {
                    val vipUpgradeDialog = VipUpgradeDialog(type, onDialogDismiss)
                    vipUpgradeDialog.show(activity.supportFragmentManager)
                }
            } catch (e: Exception) {
                // Invalid JSON or a missing "type" key throws JSONException, which is logged here.
                // In that case no dialog appears and onDialogDismiss is not called.
                LogUtil.e("AppProvider", e.message, e)
            }
    }

    //体验次数达上限
    private fun  showTrialTimeUpDialog(activity: FragmentActivity, onDialogDismiss: (() -> Unit)?){
        //提示信息内容
        DialogHelper.showConfirmDialog(
            activity.supportFragmentManager,
            DialogHelper.ConfirmDialogConfig(
                null,
                R.string.gnet_vip_center_new_upgrade_dailog_title,
                null,
                R.string.gnet_vip_center_new_upgrade_dailog_content_3,
                null,
                null,
                null,
                R.string.gnet_got_it,
                onRightClick = {
                    onDialogDismiss?.invoke()
                },
                isLeftBold = false
            )
        )
    }

    override fun openLanguage(activity: Activity) {
        activity.startActivity(Intent(activity, MeFixMeetingInfoActivity::class.java))
    }

    override fun reportEvent(source: Int, sourceName: String, status: Int) {
        CustomerServiceManager.dispatchStatus(source, sourceName, status)
    }
    
    override fun getUserName(userId: Int): String {
        // Returns an empty string when no cached template exists for the user.
        return AppFeatureManager.getCachedTemplate(userId) ?: ""
    }

    override fun getMarketInfo(userId : Int,  result: ((MarketInfo) -> Unit)) {
        // MainScope keeps this launch outside any caller lifecycle, so the request runs to
        // completion even if the calling screen closes.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                // The request runs on the IO dispatcher. The result callback is invoked inside
                // that block, so it runs on an IO thread rather than the main thread.
                InjectorUtil.personalToolsApi().getMarketInfo(
                    GetMarketInfoRequest(userId)
                ).toResponseResult().apply {
                    // A response that is not OK produces no callback at all, so callers should not
                    // wait on one.
                    if (isOk()) {
                        this.result.let {
                            result(
                                MarketInfo(
                                    isPromotion = it?.isPromotion == 1,
                                    version = it?.version ?: "",
                                    tipCount = it?.tipCount ?: 0,
                                    mktAfterMeetingUrl = it?.mktAfterMeetingUrl ?: "",
                                    mktBeforeMeetingUrl = it?.mktBeforeMeetingUrl ?: "",
                                    mktHomePageUrl = it?.mktHomePageUrl ?: "",
                                    mktFinishMeetingUrl = it?.mktFinishMeetingUrl ?: "",
                                    mktBuyUrl = it?.mktBuyUrl,
                                    meetAiSummaryActionUrl = it?.mktList?.meetAiSummary?.actionUrl ?: "",
                                    mktList = MarketInfo.MktList(
                                        invoiceUrl = it?.mktList?.invoiceUrl
                                    ),
                                    bought = it?.bought,
                                    needUpgradeTitle = it?.mktList?.copywriting?.zh_cn?.need_upgrade_title,
                                    needUpgradeContent = it?.mktList?.copywriting?.zh_cn?.need_upgrade_content,
                                    needBuyTitle = it?.mktList?.copywriting?.zh_cn?.need_buy_title,
                                    needBuyContent = it?.mktList?.copywriting?.zh_cn?.need_buy_content,
                                    mktType = it?.mktType,
                                    mktGuest = MarketInfo.MktGuest(
                                        mktHomePageUrl = it?.mktGuest?.mktHomePageUrl ?: "",
                                        mktFinishMeetingUrl = it?.mktGuest?.mktFinishMeetingUrl ?: "",
                                        mktBuyUrl = it?.mktGuest?.mktBuyUrl ?: "",
                                    ),
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    override fun getOpenUserInfo(): OpenUserInfo {
        // Fields come from the live profile, so with no profile only userId is populated.
        return OpenUserInfo(
            userId = accountWrapper.userId,
            countryCode = accountWrapper.profile?.country_code,
            mobile = accountWrapper.profile?.mobile,
            customerCode = accountWrapper.profile?.customer_code
            )
    }

    override fun showMessage(
        text: String,
        callback: ((status: Int) -> Unit)
    ) {
        // Uses the context stored by init. If ShareWX.getInstance() returns null, nothing is sent
        // and the callback never fires.
        ShareWX.getInstance()?.sendTextToWX(context, description = text, text = text, callback = callback)
    }

    override fun shareWebPage(context: Context, isTimeline: Boolean, title:String, description: String, bitmap: Bitmap?, clickUrl: String, callback: ((status: Int) -> Unit)) {
        // isTimeline selects the TIMELINE target and false selects SESSION.
        ShareWX.getInstance()?.sendWebpageToWX(context, if (isTimeline)ShareWX.Companion.WXTargetType.TIMELINE else ShareWX.Companion.WXTargetType.SESSION, title, description, bitmap, clickUrl, callback)
    }

    override fun shareImage(context: Context, isTimeline: Boolean, bitmap: Bitmap?, callback: ((status: Int) -> Unit)) {
        // Sends the image with null title and description.
        ShareWX.getInstance()?.sendImageToWX(context, if (isTimeline)ShareWX.Companion.WXTargetType.TIMELINE else ShareWX.Companion.WXTargetType.SESSION, null, null, bitmap, callback)
    }

    override fun getConfigData(array: Array<String>?): ConfigData? {
        return SettingsApi.getConfigDataByType(array)
    }

    override fun getSessionId2(): String {
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(accountWrapper.getOrigin())
        return json ?: ""
    }

    override fun getPhoneNumber(): String? {
        val store = CustomerServiceManager.getStoredMessage()
        return if (store != null) {
            // Returns the stored message serialized as JSON, or null when nothing is stored.
            Gson().toJson(store)
        }else{
            null
        }
    }

    override fun showPrivacyPolicy(activity: Activity) {
        activity.startActivity(Intent(activity, PermissionSettingActivity::class.java))
    }

    override fun isEnabled(): Boolean = SDKProxyManager.isEnabled()

    override fun clearCache() {
        PreloadManager.INSTANCE.release()
    }

    override fun getNickname(): String {
        // The "defaultUid" key is shared with jumpToMarket through this method and persists across
        // launches.
        val tourId = PersistUtil.getInstance().getString("defaultUid")
        return if (tourId.isNullOrEmpty()) {
            // Generates a UUID with its dashes removed and stores it before returning it. For
            // example, "1b4e28ba-2fa1-11d2-883f-0016d3cca427" becomes
            // "1b4e28ba2fa111d2883f0016d3cca427".
            UUID.randomUUID().toString()
                .replace("-", "").apply {
                    PersistUtil.getInstance().putString("defaultUid", this);
                }
        } else {
            // Non-null here because the isNullOrEmpty check above has already ruled out null.
            tourId!!
        }
    }

}

/*
 * Declares the contract through which other modules reach app-level services: language and version
 * info, screen navigation, sharing, update checks, account data and listener registration. It
 * extends ARouter's IProvider so an implementation can be looked up by interface type, as
 * ProviderManager.appProvider does. Several results come back through callback parameters instead
 * of return values, getUnreadCount is the one suspend function, and listeners are registered and
 * dropped in add/remove pairs. Only isBadgeEnabled and openCustomerService carry default bodies,
 * so every other member must be implemented.
 */
package com.sellelor.router.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.sellelor.router.app.vo.MarketInfo
import com.sellelor.router.app.vo.OpenUserInfo
import com.sellelor.settings.bean.ConfigData
import listener.AccountListener
import listener.AppStateListener

/**
 * IProvider adds its own init(Context) hook, which implementations must supply alongside the
 * separate initialize() declared here.
 */
interface IAppProvider :IProvider{
    /**
     * 获取语言
     */
    fun getLanguage():String

    /**
     * 获取App Name
     */
    fun getAppName(): String

    /**
     * 获取App版本号
     */
    fun getAppVersion(): String

    /**
     * 日志上报
     */
    fun reportEvent(source: Int, sourceName: String, status: Int)

    /**
     * 跳转链接
     */
    fun openUrl(context: Context,url: String)

    /**
     * 跳转首页
     */
    fun openMain(activity: Activity)

    /**
     * 打开个人中心
     */
    fun openUms(activity: Activity, umsId: Long)

    /**
     * 打开帮助与支持界面
     */
    fun openHelp(activity: Activity)

    /**
     * 打开反馈界面
     */
    fun openFeedback(activity: Activity)

    /**
     * 打开登录界面
     */
    fun openLogin(activity: Activity)

    /**
     * 打开设置界面
     */
    fun openSettings(activity: Activity)

    /**
     * 打开关于界面
     */
    fun openAbout(activity: Activity)

    /**
     * 打开用户中心
     */
    fun openAccount(activity: Activity)

    /**
     * 退出App
     */
    fun exitApp()

    /**
     * 添加登录状态监听
     */
    fun addAccountListener(listener: AccountListener)

    /**
     * 删除登录状态监听
     */
    fun removeAccountListener(listener: AccountListener)

    /**
     * 添加App生命周期监听
     */
    fun addStateListener(listener: AppStateListener)

    /**
     * 删除App生命周期监听
     */
    fun removeStateListener(listener: AppStateListener)

    /**
     * 分享网页
     */
    fun shareWebPage(
        context: Context,
        isTimeline: Boolean,
        title: String,
        description: String,
        bitmap: Bitmap?,
        clickUrl: String,
        callback: (Int) -> Unit
    )

    /**
     * 分享图片
     */
    fun shareImage(context: Context, isTimeline: Boolean, bitmap: Bitmap?, callback: (Int) -> Unit)

    /**
     * 获取用户登录token
     */
    fun getToken(): String?

    /**
     * 获取登录账号id
     */
    fun getSessionId2(): String

    /**
     * 获取手机号
     */
    fun getPhoneNumber(): String?

    /**
     * 检查更新
     */
    fun checkUpdate(confSiteId: Int = 0, checkComplete: ((isHaveNewUpdate: Boolean, isForce: Boolean) -> Unit)? = null)

    /**
     * 显示更新对话框
     */
    fun showUpdateDialog(activity: Activity, cancel: () -> Unit = { })

    /**
     * 检查权限
     */
    fun checkPermission(result: ((Boolean) -> Unit))

    /**
     * 更新数据
     */
    fun refreshData()

    /**
     * 获取昵称
     */
    fun getNickname(): String

    /**
     * 显示消息
     */
    fun showMessage(text: String, callback: (Int) -> Unit)

    /**
     * 获取配置数据
     */
    fun getConfigData(array: Array<String>?): ConfigData?

    /**
     * Whether the launcher icon shows the unread badge; off unless the app turns it on.
     */
    fun isBadgeEnabled(): Boolean = false

    /**
     * 设置用户服
     */
    fun setUserServer(usserver: String)

    /**
     * 设置服务器地址
     */
    fun setServerUrls(serverUrls: String)

    /**
     * 跳转隐私设置页面
     */
    fun showPrivacyPolicy(activity: Activity)

    /**
     * 是否登录
     */
    fun isLogined(): Boolean

    /**
     * Requires a FragmentActivity, unlike most navigation methods here that accept any Activity.
     */
    fun showNotice(activity: FragmentActivity)

    fun createIntent(activity: Activity): Intent

    /**
     * Takes an Int id, whereas openUms takes a Long, so callers holding a Long must convert it.
     */
    fun getUserName(userId:Int): String

    fun isEnabled():Boolean

    fun setOnlineStatus(isOnline: Boolean)

    fun isNetworkAvailable(): Boolean

    /**
     * 检查自动加入
     * @param isAutoJoin 回调是否自动加入
     */
    fun checkAutoJoin(context: Context, isAutoJoin: (Boolean) -> Unit)

    /**
     * 获取未读数
     */
    suspend fun getUnreadCount(): Int

    /**
     * 跳转至应用市场
     */
    fun jumpToMarket(activity: Activity, source: Int, sourceName: String)

    /** Customer service from the given entry; AppProvider opens it in jumpToMarket. */
    fun openCustomerService(activity: Activity, source: Int, sourceName: String) = jumpToMarket(activity, source, sourceName)

    fun getOpenUserInfo(): OpenUserInfo

    /**
     * onDialogDismiss is nullable, so callers that need no dismissal notice may pass null.
     */
    fun showDialog(activity: FragmentActivity, param: String, onDialogDismiss: (() -> Unit)?)

    /**
     * Contact data is handed back as one String through the callback instead of being returned.
     */
    fun getContacts(dataCallback: (data: String) -> Unit)

    fun clearCache()

    /**
     * 获取市场信息
     */
    fun getMarketInfo(userId: Int, result: ((MarketInfo) -> Unit))

    /**
     * param is typed Any?, so the compiler does not check what is passed; caller and
     * implementation must agree on its type, and null is allowed.
     */
    fun openWithParam(activity: Activity, param: Any?)

    /**
     * Takes no arguments, unlike IProvider's init(Context).
     */
    fun initialize()

    /**
     * 打开MiniProgram
     */
    fun openPage(context: Context, path: String, query: String?)

    fun showLoginDialog(activity: FragmentActivity)

    fun clearData()

    /**
     * 打开系统设置界面
     */
    fun openSettingsPage(activity: Activity)

    /**
     * Needs a non-null token, while getToken() returns String?, so a caller passing that value
     * must first handle null.
     */
    fun openWebView(activity: Activity, title: String, isFirst: Boolean, token: String)

    fun openWebPage(activity: Activity, url: String)

    /**
     * Answers synchronously, unlike checkUpdate, which reports through a callback.
     */
    fun isNeedUpdate(): Boolean

    fun resetData()

    fun openLanguage(activity: Activity)

}

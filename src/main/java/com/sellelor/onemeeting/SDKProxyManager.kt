/*
 * Holds the process-wide login info and the feature proxies, and hands those proxies to the SDK
 * modules and managers. A host first calls initialize with a context, then registers proxies with
 * the chaining withX methods, most of which pass the proxy to TangSdkApp.modules and keep a
 * reference. After sign-in, login or updateLoginInfo stores the login info. The kept proxies then
 * start settings, market, documents and the phone feature. Contacts type 3 is added to or removed
 * from the stored login info according to a pContacts flag, and logout clears the login info and
 * the phone proxy.
 */
package com.sellelor.onemeeting

import android.content.Context
import callback.SdkCallback
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.utils.phonebook.PhoneBookService
import com.sellelor.document.DocManager
import app.invite3.AvatarLoader as IInviteContactsProxy
import com.sellelor.onemeeting.proxy.ContactsProxy
import com.sellelor.onemeeting.proxy.InteractionProxy
import com.sellelor.onemeeting.proxy.PhoneProxy
import com.sellelor.onemeeting.proxy.SettingsProxy
import com.sellelor.onemeeting.proxy.phone.IPhoneProxy
import com.sellelor.router.app.api.AppService
import com.sellelor.router.token.ITokenProvider
import com.sellelor.sdk.messenger.IMessenger
import com.sellelor.sdk.messenger.nim.CustomMessenger
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.SettingsApi
import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules
import com.cydelix.modules.assist.IAssistProxy
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import app.invite.InviteManager
import login.LoginInfo2
import app.proxy.ContactNavigator
import app.proxy.ContactProxy
import app.proxy.CustomerServiceProxyImpl
import app.proxy.DocumentProxy
import app.proxy.FeedbackProxy
import app.proxy.InviteProxy
import app.proxy.MarketProxyImpl
import app.proxy.MeetingInviteProxyImpl
import scope.createScope
import skin.SkinManager

/**
 * A Kotlin object, so every field below is one shared instance for the whole process.
 */
object SDKProxyManager {

    // 外部参数
    private lateinit var appContext: Context
    /**
     * Null before any login and after logout; loginInvite, the settings callback and
     * withPhoneProxy skip their login-dependent work while it is null.
     */
    private var loginInfo: LoginInfo2? = null

    private var contactsProxy: ContactsProxy? = null
    private var feedbackProxy: FeedbackProxy? = null
    private var interactionProxy: InteractionProxy? = null
    private var kefuProxy: CustomerServiceProxyImpl? = null
    private var marketProxy: MarketProxyImpl? = null
    private var documentProxy: DocumentProxy? = null
    private var settingsProxy: SettingsProxy? = null
    /**
     * Readable from outside but set only inside this object: withPhoneProxy creates it at most
     * once per login, and logout clears it.
     */
    var phoneProxy: IPhoneProxy? = null
        private set
    private var meetingProxy: ContactNavigator? = null
    private var assistProxy: IAssistProxy? = null
    private var meetingInviteProxy: MeetingInviteProxyImpl? = null

    // 是否启用代理
    fun isEnabled(): Boolean = false

    /**
     * Lazy, so TangSdkApp.modules is read only when a withX method first needs it, not when the
     * object is created.
     */
    private val modules by lazy {
        TangSdkApp.modules
    }

    /**
     * Only the first call takes effect; later calls keep the first context and messenger and
     * ignore isTest. Call it before updateLoginInfo, loginInvite, login or getCustomMessenger,
     * which read these lateinit fields and throw UninitializedPropertyAccessException if they
     * reach them first.
     */
    fun initialize(context: Context, isTest: Boolean = false): SDKProxyManager {
        if (!::appContext.isInitialized) {
            appContext = context
            customMessenger = CustomMessenger(context, isTest)
        }
        return this
    }



    fun setMeetingProxy(meetingProxy: ContactNavigator) {
        this.meetingProxy = meetingProxy
    }

    fun reset() {
    }

    /**
     * 用户登录后通过该接口设置登录信息
     */
    fun updateLoginInfo(loginInfo: LoginInfo2) {
        // A null pContacts is not "0", so it counts as enabled here, while startSync below
        // receives "0" for it. Type 3 is added or removed on the login info passed in, before it
        // is stored.
        if (loginInfo.pContacts != "0") {
            // Example: a contactsType holding 1 and 2 gains 3; a second call leaves it unchanged
            // because of the contains check.
            loginInfo.apply {
                if (this.contactsType != null && this.contactsType?.contains(3) == false) {
                    this.contactsType?.add(3)
                }
            }
        } else {
            // Example: with pContacts "0", a contactsType holding 1 and 3 keeps only 1; a null
            // contactsType stays null in both branches.
            loginInfo.apply {
                if (this.contactsType != null && this.contactsType?.contains(3) == true) {
                    this.contactsType?.remove(3)
                }
            }
        }
        // Stored after the type-3 adjustment, so loginInvite and ContactManager below see the
        // adjusted types.
        this.loginInfo = loginInfo
        loginInvite()
        ContactManager.apply {
            // Contacts auto-refresh follows the online-environment flag of this login.
            this.isAutoRefresh = loginInfo.isOnlineEnvir
            this.setContactsTypes(loginInfo.contactsType)
        }
        // Each null flag reaches the phone book sync as "0".
        PhoneBookService.startSync(appContext, loginInfo.pContacts ?: "0", loginInfo.pContactsAU ?: "0", loginInfo.pContactsAUF ?: "0")
    }

    /**
     * The invite session of the login info; the un-joined list's close logs it out (MeetingInviteProxyImpl.resetAll):
     * an invite shown (InviteProxyImpl.isLoggedIn) and a meeting entered log it in again; a meeting entered starts its invites.
     */
    fun loginInvite() {
        val loginInfo = loginInfo ?: return
        // Builds the invite module's own LoginInfo2 from the stored one, passing null as its third
        // argument.
        InviteManager.login(appContext, meeting.model.LoginInfo2(loginInfo.userId.toInt(), loginInfo.userName, null, loginInfo.customerCode, loginInfo.sessionId), InviteManager.inviteOptions)
        // Registered on every loginInvite call, including the re-login made from meetingEntered
        // itself.
        TangInterface.addMeetingStatusListener(meetingEntered)
    }

    /**
     * Property initializers run in declaration order when the object is created, so this listener
     * exists before loginInvite can first register it.
     */
    private val meetingEntered = TangCallback<TangInterface.MeetingStatus> {
        // Any status other than ENTER_SUCCESS, and a null event, ends the callback here.
        if (it?.data != TangInterface.MeetingStatus.ENTER_SUCCESS) return@TangCallback
        // Logs in only when InviteManager reports no session, so entering a meeting with a live
        // session does not log in twice.
        if (!InviteManager.isLoggedIn) loginInvite()
        // the host side of client invites starts with the conference, as the SDK join's does (JoinConferenceService)
        Modules.meetingInvite()?.initInviteService()
    }

    /**
     * 登录成功后调用此函数对sdk内的代理进行初始化
     */
    fun login(loginInfo: LoginInfo2, loginCallback: SdkCallback?, token: ITokenProvider) {
        LogUtil.i("SDKProxyManager", "SDKProxyManager login")
        // Unlike updateLoginInfo, this stores the login info without adjusting contactsType; the
        // settings callback adjusts the stored object later.
        this.loginInfo = loginInfo
        contactsProxy?.initAfterLogin(appContext)

        // Theme, contacts type 3 and the phone feature are set up only when withSettingsProxy
        // registered a proxy; without one, login never starts the phone proxy.
        settingsProxy?.let { settingsProxy ->
            SettingsApi.initialize(
                appContext,
                AppService.getAppSettings()?.config?.isVideoAspectRatioSetToOriginalRatioByDefault?.enable
                    ?: false,
                settingsProxy
            ) { success, configData, _, _ ->
                LogUtil.i("SDKProxyManager", "SettingsApi init complete, success: $success, configData: $configData")
                if (success) {
                    // Theme value "1" selects the night skin; any other or missing value, or a
                    // failed init, restores the default skin.
                    if (configData?.common?.theme?.v == "1") {
                        SkinManager.changeSkin("night.skin")
                    } else {
                        SkinManager.restoreDefaultSkin()
                    }
                } else {
                    SkinManager.restoreDefaultSkin()
                }
                // Same type-3 rule as updateLoginInfo, driven by the server's conferenceset
                // pContacts, where a missing value counts as enabled; it edits whatever login info
                // is stored when the callback runs.
                if (configData?.conferenceset?.pContacts?.v != "0") {
                    getLoginInfo()?.apply {
                        if (this.contactsType != null && this.contactsType?.contains(3) == false) {
                            this.contactsType?.add(3)
                        }
                    }
                } else {
                    getLoginInfo()?.apply {
                        if (this.contactsType != null && this.contactsType?.contains(3) == true) {
                            this.contactsType?.remove(3)
                        }
                    }
                }
                // The phone proxy starts only when phoneset phone is "1"; otherwise withPhoneProxy
                // returns at once and loginCallback is not passed on.
                this.withPhoneProxy(enable = configData?.phoneset?.phone?.v == "1", loginCallback = loginCallback)
            }

            // Starts right after SettingsApi.initialize without waiting for its callback; the user
            // id falls back to 0 when no login info is stored, and the result is only logged.
            AppFeatureManager.getRemoteTemplate(
                createScope(),
                this.loginInfo?.userId?.toInt() ?: 0
            ) {
                LogUtil.i("SDKProxyManager", "AppFeatureManager getRemoteTemplate result: $settingsProxy")
            }
        }

        // Market and documents read the fields of the stored login info; a missing server falls
        // back to an empty string, and a missing deployment falls back to 5.
        this.loginInfo?.apply {
            marketProxy?.let {
                it.initMarket(
                    context = appContext,
                    isOnline = isOnlineEnvir,
                    userId = userId.toLong(),
                    buyFixRoomCallback = roomBuyUrl,
                    openUrlServer = collectionServer ?: "",
                    uniformServer = uniformServer ?: "",
                    umsAuthServer = umsAuthServer ?: "",
                    umsToken = umsToken,
                    tokenProvider = token
                )
            }
            documentProxy?.initDocManager(
                appContext,
                userId.toLong(),
                cloudSharingHealthcare,
                deployment ?: 5,
                meetingServer ?: "",
                urlServer ?: "",
                pc3UniformServer ?: "",
                token = token
            )
            interactionProxy?.setUmsAuthUrl(umsAuthServer ?: "")
            ContactManager.apply {
                // Inside apply, loginInfo is the method parameter, the same object stored at the
                // top of login.
                enterpriseContactsEnabled = loginInfo.enableEnterpriseContacts
                setContactsTypes(loginInfo.contactsType)
            }
        }
    }

    /**
     * 登出时调用，会对之前通过代理集成的模块进行登出
     */
    fun logout() {
        loginInfo = null
        contactsProxy?.logout()
        phoneProxy?.logout()
        // Cleared so that a later withPhoneProxy creates a new proxy instead of reusing the
        // logged-out one.
        phoneProxy = null
        // The other proxies stay registered, so a later login reuses them without the withX calls
        // being repeated.
        DocManager.enabled = false
    }

    /**
     * 初始化settings代理
     */
    fun withSettingsProxy(settingsProxy: SettingsProxy): SDKProxyManager {
        modules.initSetting(settingsProxy)
        this.settingsProxy = settingsProxy
        return this
    }

    /**
     * 初始化文档功能
     */
    fun withDocumentProxy(documentProxy: DocumentProxy): SDKProxyManager {
        modules.initDocument(documentProxy)
        this.documentProxy = documentProxy
        return this
    }

    /**
     * 初始化反馈功能
     */
    fun withFeedbackProxy(feedbackProxy: FeedbackProxy): SDKProxyManager {
        modules.initFeedback(feedbackProxy)
        this.feedbackProxy = feedbackProxy
        return this
    }

    /**
     * 初始化互动消息功能
     */
    fun withInteractionProxy(interactionProxy: InteractionProxy): SDKProxyManager {
        TangSdkApp.initInteraction(interactionProxy)
        this.interactionProxy = interactionProxy
        return this
    }

    /**
     * 初始化客服功能
     */
    fun withKefuProxy(kefuProxy: CustomerServiceProxyImpl): SDKProxyManager {
        modules.initCustomerService(kefuProxy)
        this.kefuProxy = kefuProxy
        return this
    }

    /**
     * 初始化邀请功能
     */
    fun withInviteProxy(inviteProxy: InviteProxy): SDKProxyManager {
        // Unlike the other withX methods, the invite proxy goes only to InviteManager, and no
        // reference is kept here.
        InviteManager.inviteProxy = inviteProxy
        return this
    }

    fun withAssistProxy(assistProxy: IAssistProxy): SDKProxyManager {
        modules.initAssist(assistProxy)
        this.assistProxy = assistProxy
        return this
    }

    /**
     * 初始化通讯录功能
     */
    fun withContactsProxy(contactsProxy: ContactsProxy): SDKProxyManager {
        modules.initContacts(contactsProxy)
        this.contactsProxy = contactsProxy
        // ContactManager gets a new ContactProxy on each call, not the contactsProxy argument.
        ContactManager.setContactProxy(ContactProxy())
        // The contacts proxy must also implement the invite module's AvatarLoader, imported here
        // as IInviteContactsProxy, or this cast throws ClassCastException.
        InviteManager.contactsProxy = this.contactsProxy as IInviteContactsProxy
        return this
    }

    /**
     * 初始化会议邀请功能
     */
    fun withMeetingInviteProxy(meetingInviteProxy: MeetingInviteProxyImpl): SDKProxyManager {
        modules.initMeetingInvite(meetingInviteProxy)
        this.meetingInviteProxy = meetingInviteProxy
        return this
    }

    /**
     * 初始化市场功能
     */
    fun withMarketProxy(marketProxy: MarketProxyImpl): SDKProxyManager {
        modules.initMarket(marketProxy)
        this.marketProxy = marketProxy
        return this
    }

    /**
     * 初始化电话代理
     */
    fun withPhoneProxy(
        phoneProxy: IPhoneProxy? = null,
        enable: Boolean = false,
        loginCallback: SdkCallback? = null,
    ): SDKProxyManager {
        // With enable false nothing changes, not even an existing proxy; only logout clears it.
        if (!enable) return this
        // Any failure, including reflection errors, is logged and swallowed, and the method still
        // returns this.
        try {
            // An existing proxy wins over the argument until logout clears it. Without an
            // argument, PhoneProxy is created by reflection through its no-argument constructor,
            // and the as? cast yields null if it is not an IPhoneProxy.
            if (this.phoneProxy == null) {
                this.phoneProxy =
                    phoneProxy ?: (PhoneProxy::class.java.newInstance() as? IPhoneProxy)
            }
            this.phoneProxy?.setEnabled(enable)
            // Without stored login info, the proxy is enabled but not logged in.
            loginInfo?.let { this.phoneProxy?.login(it, loginCallback) }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e("SDKProxyManager", e.stackTraceToString())
        }
        return this
    }


    fun getMeetingProxy(): ContactNavigator? = meetingProxy

    /**
     * getLoginInfo, getCurrentLoginInfo and current all return the same field.
     */
    fun getLoginInfo() = loginInfo

    fun getCurrentLoginInfo() = loginInfo

    fun current() = loginInfo

    /**
     * The JvmName gives the JVM method its own name, so it does not clash with the getPhoneProxy
     * getter that the public phoneProxy property generates.
     */
    @JvmName("phoneProxyOrNull")
    fun getPhoneProxy(): IPhoneProxy? = phoneProxy
    /**
     * Set only by the first initialize call; getCustomMessenger throws before that.
     */
    private lateinit var customMessenger: IMessenger

    /**
     * 获取customMessenger
     */
    fun getCustomMessenger(): IMessenger = customMessenger

    /**
     * 获取settings代理
     */
    fun getSettingsProxy(): SettingsProxy? = settingsProxy
}

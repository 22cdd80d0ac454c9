/*
 * Holds the contact SDK's process-wide state and is its entry point: context, server URL, request
 * headers, logger, call proxy, a coroutine scope and a per-class cache of services. init() must
 * run first. It copies the headers, opens the contact database for a non-zero user id and creates
 * the MainScope that every asynchronous query launches on. Those queries read the local database
 * or the OpenApi and return results on the main thread through callbacks. logout() cancels that
 * scope, stops the phone-book service and clears the database, cache and services, so later calls
 * do nothing until init() runs again. The search widget is tracked separately through
 * attachSearchView() and clearSearchView().
 */
package com.sellelor.contact

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cache.ContactCache
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.contact.api.CallDelegate
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.db.ContactDBManager
import com.sellelor.contact.service.AbsService
import com.sellelor.contact.service.OpenApi
import com.sellelor.contact.service.PersonalService
import com.sellelor.contact.ui.ContactActivity
import com.sellelor.contact.ui.MenuActivity
import com.sellelor.contact.utils.phonebook.PhoneBookService
import com.sellelor.contact.view.search.SearchView
import com.sellelor.contact.view.search.SearchPermissions
import com.sellelor.contact.view.search.ContactSearchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import contact.log.ContactLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * <pre>
 *   ContactManager
 *       desc   : 联系人管理
 * </pre>
 */
object ContactManager {
    /**
     * Both aliases return this same object, so Java callers can reach it as
     * ContactManager.instance or ContactManager.manager.
     */
    val instance: ContactManager get() = this
    val manager: ContactManager get() = this

    /**
     * Holds one service per concrete class, created on first request and kept until logout() calls
     * clear() on each and empties the map.
     */
    @get:JvmName("serviceMapValue")
    val serviceMap = HashMap<Class<out AbsService>, AbsService>()
    val services get() = serviceMap

    /**
     * Builds a missing service through its no-argument constructor, stores it under its class and
     * casts the stored value back to T.
     */
    inline fun <reified T : AbsService> getService(): T = serviceMap.getOrPut(T::class.java) { T::class.java.newInstance() } as T
    inline fun <reified T : AbsService> fetch(): T = getService<T>()

    var enterpriseContactsEnabled = false
        @JvmName("enterpriseContactsEnabledValue") set

    /**
     * Type 3 is the one setContactsTypes() checks to start or stop PhoneBookService; the default
     * list includes it.
     */
    var contactsTypes: List<Int> = listOf(0, 1, 2, 3)
        @JvmName("contactsTypesValue") get
        private set
    /**
     * Default cap of 30, changed only through setMaxLimit(); getMaxLimit() exposes it.
     */
    var maxLimit: Int = 30
        @JvmName("maxLimitValue") get
        private set

    private var initialized = false

    private val openApi = OpenApi

    /**
     * Stays null until init(), and logout() sets it null again; getServerUrl() substitutes a fixed
     * URL in that case.
     */
    var serverUrl: String? = null
        @JvmName("serverUrlValue") get
        private set
    val accountServer get() = serverUrl

    /**
     * The default is an anonymous ContactLogger that overrides nothing, so logging calls are safe
     * before setLogger().
     */
    var logger: ContactLogger = object : ContactLogger {}
        @JvmName("loggerValue") get
        private set
    fun logger() = logger
    val log get() = logger

    @SuppressLint("StaticFieldLeak")
    private var appContext: ContextHolder? = null

    /**
     * Null before init() and after logout(); each async method uses scope?.launch, so in that
     * state it launches nothing and never calls its callback.
     */
    private var scope: CoroutineScope? = null

    /**
     * Replaced wholesale by init() with a copy of the caller's map and by logout() with an empty
     * map, rather than mutated in place.
     */
    var headers = ConcurrentHashMap<String, String>()
        @JvmName("headersValue") get
        private set

    class ContextHolder(val context: Context)

    fun getContextHolder(): ContextHolder? = appContext

    var contactProxy: CallDelegate? = null
        @JvmName("contactProxyValue") get
        private set

    fun getContactProxy(): CallDelegate? {
        return contactProxy
    }

    fun setContactProxy(contactProxy: CallDelegate) {
        this.contactProxy = contactProxy
    }

    fun getLogger(): ContactLogger {
        return logger
    }

    fun getHeaders(): ConcurrentHashMap<String, String> {
        return headers
    }

    /**
     * 通话代理对象是否初始化完成
     */
    fun isProxyEnabled(): Boolean {
        // With no proxy set this is false; with one, it reports the proxy's isReady().
        return contactProxy?.isReady() ?: false
    }

    /**
     * 是否初始化完成SDK
     */
    fun isInitialized(): Boolean {
        return initialized
    }
    val isInitialized: Boolean @JvmName("isInitializedValue") get() = initialized

    /**
     * 是否自动刷新联系人
     */
    fun isAutoRefresh(): Boolean {
        return autoRefresh
    }
    var isAutoRefresh: Boolean @JvmName("isAutoRefreshValue") get() = autoRefresh
        @JvmName("setAutoRefreshValue") set(value) { autoRefresh = value }

    /**
     * 获取联系人类型列表
     */
    fun getContactsTypes(): List<Int> {
        return contactsTypes
    }

    /**
     * 获取最大选人限制数量
     */
    fun getMaxLimit(): Int {
        return maxLimit
    }

    val userId: Long @JvmName("userIdValue") get() = getUserId()
    val ownerId get() = userId

    fun getUserId(): Long {
        // Parses the "User-Id" header, with "0" when absent. For example "42" gives 42; a
        // non-numeric value makes toLong() throw NumberFormatException.
        return (headers["User-Id"] ?: "0").toLong()
    }

    fun getServiceMap(): HashMap<Class<out AbsService>, AbsService> {
        return serviceMap
    }

    /***
     * terminalId 是设备唯一识别ID ,SDK内部提供默认值.
     * 如果需要自定义，在Headers当中初始化。
     */
    val terminalId: String @JvmName("terminalIdValue") get() = getTerminalId()

    fun getTerminalId(): String {
        // A "terminalId" header overrides the device id from DeviceUtils.
        return headers["terminalId"] ?: DeviceUtils.getUniqueDeviceId()
    }

    fun getServerUrl(): String {
        return serverUrl ?: "https://contacts.example"
    }

    fun init(context: Context, accountServer: String, headers: Map<String, String>): ContactManager {
        logger.i("ContactManager", "init ......$headers")
        appContext = ContextHolder(context)
        scope = MainScope()
        this.serverUrl = accountServer

        // The copy means later changes to the caller's map do not reach the SDK.
        this.headers = ConcurrentHashMap<String, String>(headers)
        logger.i("ContactManager", "getUserId ......${getUserId()}")
        // A missing User-Id yields 0 here, so the database is not opened and the key check below
        // then throws.
        if (getUserId() != 0L) { // userId初始化了
            ContactDBManager.init(context, headers["User-Id"] ?: "")
        }
        // The check runs after the context, scope, URL and headers are already stored, so a
        // failing call leaves that state set while initialized stays false.
        if (headers.containsKey("User-Id").not() || headers.containsKey("Session-Id").not() ||
            headers.containsKey("Site-Id").not()
        ) {
            throw IllegalArgumentException("you need put 'User-Id' 'Session-Id' 'Site-Id' in headers")
        }
        initialized = true

        return this
    }

    /**
     * 退出登录：停止通讯录服务，关闭联系人数据库，释放所有服务
     */
    fun logout() {
        logger.i("ContactManager", "After logout then stop PhoneBookService and close ContactDB")
        // Cancelling the scope first stops pending queries before the database they read is closed
        // below.
        if (scope != null) {
            scope?.cancel()
            scope = null
        }
        // The service is stopped only if an instance exists; the context is dropped either way.
        appContext?.context?.let { context ->
            if (PhoneBookService.getInstance() != null) {
                logger.i("ContactManager", "After logout, then stop PhoneBookService")
                context.stopService(Intent(context, PhoneBookService::class.java))
            }
            appContext = null
        }
        ContactDBManager.close()
        ContactCache.clear()
        // Each service gets clear() before the map is emptied, so getService() builds fresh
        // instances after the next init().
        for (service in serviceMap.values) {
            service.clear()
        }
        serviceMap.clear()
        serverUrl = null
        headers = ConcurrentHashMap()
        initialized = false
    }

    /**
     * 打开联系人菜单
     */
    fun openMenu(context: Context, isImport: Boolean = false) {
        MenuActivity.launch(context, isImport)
    }

    /**
     * 打开选人页面
     */
    fun pickContacts(context: Context, ids: LongArray, disableMobiles: Array<String>, pickComplete: (List<ContactInfo>) -> Unit) {
        ContactActivity.start(context, ids = ids, disableMobiles = disableMobiles, pickComplete = pickComplete)
    }

    suspend fun fetchPersonalCount(): Int {
        // Does the same lazy creation as getService<PersonalService>(), writing the map directly.
        if (serviceMap[PersonalService::class.java] == null) {
            serviceMap[PersonalService::class.java] = PersonalService()
        }
        val service = serviceMap[PersonalService::class.java] as PersonalService
        return service.getPersonalInfoDao().queryPersonalCount()
    }

    /**
     * 个人联系人列表（JSON）
     */
    fun getPersonal(result: (String) -> Unit) {
        scope?.launch {
            if (serviceMap[PersonalService::class.java] == null) {
                serviceMap[PersonalService::class.java] = PersonalService()
            }
            val service = serviceMap[PersonalService::class.java] as PersonalService
            // MainScope runs this on the main dispatcher. A null DAO result is serialised as an
            // empty JSON array.
            result(Gson().toJson(service.getPersonalInfoDao().getAll() ?: emptyList<Any>()))
        }
    }

    /**
     * 获取推荐联系人列表
     */
    fun getRecommendData(limit: Int = 100, result: (List<ContactInfo>) -> Any) {
        // A null data field leaves temp empty, so the callback always receives a list whenever the
        // request completes.
        val temp = mutableListOf<ContactInfo>()
        scope?.launch {
            val response = openApi.getRecommendData(limit)
            response.data?.let { temp.addAll(it) }
            withContext(Dispatchers.Main) {
                result(temp)
            }
        }
    }

    /**
     * 设置联系人类型
     */
    fun setContactsTypes(contactsType: List<Int>) {
        contactsTypes = contactsType
        // Nothing happens before init() or after logout(), because appContext is null then.
        appContext?.context?.let { context ->
            if (contactsTypes.contains(3)) {
                if (PhoneBookService.getInstance() == null) {
                    try {
                        // From API 26 the service is started with startForegroundService; older
                        // versions use startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(
                                Intent(
                                    context,
                                    PhoneBookService::class.java
                                )
                            )
                        } else {
                            context.startService(
                                Intent(
                                    context,
                                    PhoneBookService::class.java
                                )
                            )
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        logger.w("ContactManager", "PhoneBookService startForegroundService failed: ${e1.message}")
                    }
                }
            } else {
                // Without type 3 a running service is asked to stop asynchronously; if none is
                // running, nothing is done.
                if (PhoneBookService.getInstance() != null) {
                    logger.i("ContactManager", "After pContacts dined, then stop PhoneBookService")
                    PhoneBookService.getInstance()?.stopServiceAsync()
                }
            }
        }
    }

    /**
     * 设置是否使用企业联系人
     */
    fun setEnterpriseContactsEnabled(enableEnterpriseContacts: Boolean) {
        enterpriseContactsEnabled = enableEnterpriseContacts
    }

    /**
     * 设置LOG
     */
    fun setLogger(logger: ContactLogger): ContactManager {
        this.logger = logger
        return this
    }

    /**
     * 设置最大可选人数
     */
    fun setMaxLimit(maxLimit: Int) {
        this.maxLimit = maxLimit
    }

    private var autoRefresh = true

    /**
     * 设置自动刷新联系人
     */
    fun setAutoRefresh(n: Boolean) {
        autoRefresh = n
    }

    /**
     * 根据id加载联系人
     * @param userIds 集合
     * @param result
     */
    fun getContactByIds(userIds: List<Long>, result: (List<ContactInfo>) -> Unit) {
        // On failure the error lambda prints the stack trace and the callback is never invoked.
        scope?.tryLaunch({
            val contacts = ContactDBManager.queryContacts(userIds)
            withContext(Dispatchers.Main) {
                result(contacts)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 根据id从服务端加载联系人
     * @param userIds 集合
     * @param result
     */
    fun getContactByIdsFromServer(userIds: List<Long>, result: (List<ContactInfo>) -> Unit) {
        scope?.tryLaunch({
            val response = openApi.getContactByIds(userIds)
            withContext(Dispatchers.Main) {
                result(response.data ?: emptyList())
            }
        }, {
            it.printStackTrace()
        })
    }

    private var searchJob: Job? = null

    /**
     * 根据手机号加载联系人
     * @param countryCode
     * @param mobile
     * @param result
     */
    fun getContactByMobile(countryCode: String, mobile: String, result: (ContactInfo) -> Unit) {
        // Cancelling the previous job drops an older lookup's callback when a newer one starts.
        searchJob?.cancel()
        // The SupervisorJob is a child of the scope's Job, so logout() cancelling the scope also
        // cancels any pending lookup.
        val job = SupervisorJob(scope?.coroutineContext?.get(Job))
        searchJob = job
        // 查询挂在 searchJob 上，再次查询时取消上一次
        (scope?.plus(job))?.launch {
            val response = openApi.getContactByMobile(countryCode, mobile)
            // A response without data never calls the callback.
            response.data?.let {
                withContext(Dispatchers.Main) {
                    result(it)
                }
            }
        }
    }

    /**
     * 根据id加载联系人
     * @param id 联系人id
     * @param result
     */
    fun getContactById(id: Long, result: (ContactInfo?) -> Unit) {
        scope?.tryLaunch({
            // The local database is tried first; the server is queried only when the contact is
            // not stored locally.
            val local = ContactDBManager.queryContact(id)
            if (local != null) {
                withContext(Dispatchers.Main) {
                    result(local)
                }
            } else {
                val response = openApi.getContactByIds(listOf(id))
                withContext(Dispatchers.Main) {
                    // An empty server list passes null to result.
                    result(response.data?.firstOrNull())
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Set by attachSearchView() and cleared by clearSearchView(); the methods below do nothing
     * while it is null.
     */
    private var searchView: SearchView? = null

    fun getSearchResults(): MutableList<ContactInfo> {
        // Returns a copy, so editing the returned list does not change the view's data.
        return searchView?.getRealData()?.toMutableList() ?: mutableListOf()
    }

    fun updateSelectedContact(contact: ContactInfo, isAdd: Boolean) {
        searchView?.let {
            val temp = it.getRealData().toMutableList()
            if (isAdd.not()) {
                // Removal matches on key, not identity. When no item matches, firstOrNull gives
                // null and the list stays unchanged.
                temp.remove(temp.firstOrNull { info -> info.key == contact.key })
            } else {
                // Adding marks the contact picked and appends it with no duplicate check.
                contact.pick(true)
                temp.add(contact)
            }
            it.updateData(temp)
        }
    }

    /**
     * Removes by position and appends to the end, each time pushing the new list to the view
     * before the caller's callback receives that same list.
     */
    class SearchItemListener(
        private val onAdded: (MutableList<ContactInfo>, ContactInfo) -> Unit,
        private val onRemoved: (MutableList<ContactInfo>, ContactInfo) -> Unit
    ) : SearchView.SearchItemListener {
        override fun onItemRemoved(position: Int, item: ContactInfo) {
            val temp = searchView?.getRealData()?.toMutableList() ?: mutableListOf()
            temp.removeAt(position)
            searchView?.updateData(temp)
            onRemoved(temp, item)
        }

        override fun onItemAdded(position: Int, item: ContactInfo) {
            val temp = searchView?.getRealData()?.toMutableList() ?: mutableListOf()
            temp.add(temp.size, item.apply { pick(true) })
            searchView?.updateData(temp)
            onAdded(temp, item)
        }
    }

    fun attachSearchView(
        activity: Activity,
        container: FrameLayout,
        resultView: RecyclerView,
        permissions: SearchPermissions,
        onAdded: (MutableList<ContactInfo>, ContactInfo) -> Unit,
        onRemoved: (MutableList<ContactInfo>, ContactInfo) -> Unit,
        searProxy: ContactSearchService
    ) {
        // Inflated with no parent, then configured and inserted at index 0, so later children of
        // the container are drawn above it.
        val searchView = (activity.layoutInflater.inflate(R.layout.ct_layout_search_widget, null) as SearchView)
        this@ContactManager.searchView = searchView.also { temp ->
            temp.permissions = permissions
            temp.bindSearchResultView(resultView)
            temp.addSearchProxy(searProxy)
            temp.setOnDelListener(SearchItemListener(onAdded, onRemoved))
            container.addView(temp, 0)
        }
    }

    fun clearSearchView() {
        // Only the reference is dropped here; the view is not removed from the container it was
        // added to.
        searchView?.onFinishTemporaryDetach()
        searchView = null

    }
}

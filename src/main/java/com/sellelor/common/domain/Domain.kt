/*
 * Holds the process-wide choice of CAS server and the service addresses fetched from it. init sets
 * up persistence, restores the cached CAS host and online flag, and starts a background fetch;
 * setSdkDomainJson and switchEnv start further fetches. Each fetch takes a sequence number under
 * the object lock, and only the newest one may store its result into serverUrls and the persisted
 * ASR server and key. getSdkUrl then reads serverUrls, picking internal or public addresses by the
 * flag from setSdkDomainJson and falling back to caller defaults. init must run first, since cas
 * and every persistence call depend on it.
 */
package com.sellelor.common.domain

import android.app.Application
import android.content.Context
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.bean.cas.DefaultService
import com.sellelor.common.mvvm.bean.cas.ServerUrls
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.dns.CasCustomRetrofitConfig
import com.sellelor.common.mvvm.http.dns.CasDnsRetrofitConfig
import com.sellelor.common.mvvm.http.dns.IHttpDnsProxy
import com.sellelor.common.utils.LogUtil
import java.lang.ref.WeakReference
import java.net.URL
import org.json.JSONObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Domain {
    /**
     * Set only by setSdkDomainJson; until then it is null, which every check here treats like
     * false.
     */
    private var isInternalNetwork: Boolean? = null
    /**
     * Both domains are lateinit and assigned in init, so reading cas before init throws.
     */
    private lateinit var onlineCasDomain: String
    private lateinit var offlineCasDomain: String

    private const val CACHE_IS_ONLINE = "cache_is_online"
    private const val CACHE_CAS = "cache_cas"
    private const val TAG = "Domain"

    /**
     * Restored from storage in init; setOnline changes it for this process only, while switchEnv
     * also persists it.
     */
    var isOnline = true
        private set
    var isSetSDKDomain = false
    @Volatile
    private var serverUrls: ServerUrls? = null
    /**
     * Bumped on every fetch; a fetch whose number no longer matches has been superseded.
     */
    private var fetchSeq = 0
    /**
     * Weak so this object does not keep the passed context alive; context yields null once it is
     * collected.
     */
    private var contextReference = WeakReference<Context?>(null)
    /**
     * Gets the online and offline CAS hosts on each init call, so calling init twice adds them
     * again.
     */
    val hostList = arrayListOf<String>()
    val context: Context?
        get() = contextReference.get()

    val cas: String
        get() = if (isOnline) onlineCasDomain else offlineCasDomain
    /**
     * Parses cas on every read and throws MalformedURLException if it is not a valid URL.
     */
    val casHostName: String
        get() = URL(cas).host

    fun init(context: Context, onlineCasDomain: String = "https://cas.example", offlineCasDomain: String = "https://test-cas.example", pathName : String? = null) {
        // A null or empty pathName selects the default store; otherwise the context must be an
        // Application or the cast throws.
        if (pathName.isNullOrEmpty()) {
            PersistUtil.initDefault(context)
        }else{
            PersistUtil.init(context as Application,pathName)
        }

        // a CAS host set by setSdkDomainJson holds, as the stored environment switch does
        this.onlineCasDomain = PersistUtil.getInstance().getString(CACHE_CAS, onlineCasDomain)
        this.offlineCasDomain = offlineCasDomain
        this.isOnline =
            PersistUtil.getInstance().getBoolean(CACHE_IS_ONLINE, true)
        contextReference = WeakReference(context)
        // Uses the field, so a cached CAS host replaces the default here.
        hostList.add(URL(this.onlineCasDomain).host)
        hostList.add(URL(offlineCasDomain).host)
        // No internal flag is passed, so this fetch takes the public ASR address.
        fetchCustomDomain(if (isOnline) this.onlineCasDomain else this.offlineCasDomain)
    }

    /**
     * init does not pass isInternalNetwork, so its fetch picks the public asr url.
     */
    private fun fetchCustomDomain(casUrl: String, isInternalNetwork: Boolean? = false) {
        // Example: init takes 1, then switchEnv takes 2 before the first response arrives; the
        // first result then fails the check below and is dropped.
        val seq = synchronized(this) { ++fetchSeq }
        // Runs off the caller's thread and returns at once; callers must read asrInfo or getSdkUrl
        // later to see the result.
        GlobalScope.launch {
            try {
                val response = getCustomCasService(casUrl).getCasEnv()
                if (response.isOk()) {
                    // single() throws unless data holds exactly one entry, which lands in the
                    // catch and leaves stored values as they were; null data gives a null server,
                    // which clears serverUrls and the ASR values below.
                    val server = response.data?.single()
                    LogUtil.d(TAG, "fetchCustomDomain: $server")
                    val asrserver = if (isInternalNetwork == true) {
                        server?.service?.asrserver?.internal_url
                    } else {
                        server?.service?.asrserver?.url
                    }
                    val asrkey = server?.extra?.asr_key

                    synchronized(this@Domain) {
                        // The check and the writes share one lock with the increment, so no newer
                        // fetch can claim a number between them.
                        if (seq != fetchSeq) return@launch
                        serverUrls = server
                        if (asrserver.isNullOrEmpty() || asrkey.isNullOrEmpty()) {
                            LogUtil.e(
                                TAG,
                                "fetchCustomDomain asrserver or asrkey is null, clear cache"
                            )
                            // Empty strings are written so getters see no server or key left from
                            // an earlier CAS.
                            asrInfo = ASRInfo("", "")
                        } else {
                            asrInfo = ASRInfo(asrserver, asrkey)
                        }
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures are only logged; a response that is not ok also
                // leaves everything unchanged.
                LogUtil.e(TAG, "fetchCustomDomain error: ${e.message}")
            }
        }
    }


    /**
     * Registers the current cas value as the base URL before asking the factory for the service,
     * so the result follows isOnline at call time.
     */
    fun getCasService(): DefaultService {
        RetrofitFactory.addBaseUrl(DefaultService::class.java, cas)
        return RetrofitFactory.getService(DefaultService::class.java, CasDnsRetrofitConfig())
    }

    /**
     * Inline and reified so T's class can key the base URL, while the service is built from
     * serviceClass; both are expected to name the same class.
     */
    inline fun <reified T : Any> getCasService(serviceClass: Class<T>): T {
        RetrofitFactory.addBaseUrl(T::class.java, cas)
        return RetrofitFactory.getService(serviceClass, CasDnsRetrofitConfig())
    }

    /**
     * Used by fetchCustomDomain with an explicit CAS URL and its own retrofit config, independent
     * of isOnline.
     */
    fun getCustomCasService(casUrl: String): DefaultService {
        RetrofitFactory.addBaseUrl(DefaultService::class.java, casUrl)
        return RetrofitFactory.getService(DefaultService::class.java, CasCustomRetrofitConfig())
    }

    /**
     * Backed by persistent storage rather than a field, so values from a previous run are returned
     * until a fetch replaces them; the JvmName annotations give Java callers getASRInfo and
     * setASRInfo.
     */
    @get:JvmName("getASRInfo")
    @set:JvmName("setASRInfo")
    var asrInfo: ASRInfo
        get() = PersistUtil.getInstance().run {
            // Missing keys give empty strings, never null.
            ASRInfo(getString("asrserver", ""), getString("asrkey", ""))
        }
        set(value) {
            PersistUtil.getInstance().putString("asrserver", value.asrserver)
            PersistUtil.getInstance().putString("asrkey", value.asrkey)
        }

    data class ASRInfo(val asrserver: String, val asrkey: String)

    /**
     * Looks up the address for domainKey in the last stored serverUrls, internal or public
     * according to isInternalNetwork.
     */
    fun getSdkUrl(domainKey: DomainKey, defaultOnline: String, defaultOffline: String): String {
        val urlAddress = when (domainKey) {
            DomainKey.meetservice -> if (isInternalNetwork == true) {
                serverUrls?.service?.meetservice?.internal_url
            } else {
                serverUrls?.service?.meetservice?.url
            }

            DomainKey.pc3uniform -> if (isInternalNetwork == true) {
                serverUrls?.service?.pc3uniform?.internal_url
            } else {
                serverUrls?.service?.pc3uniform?.url
            }

            DomainKey.logserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.logserver?.internal_url
            } else {
                serverUrls?.service?.logserver?.url
            }

            DomainKey.fs -> if (isInternalNetwork == true) {
                serverUrls?.service?.fs?.internal_url
            } else {
                serverUrls?.service?.fs?.url
            }

            DomainKey.docserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.docserver?.internal_url
            } else {
                serverUrls?.service?.docserver?.url
            }

            DomainKey.urlserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.urlserver?.internal_url
            } else {
                serverUrls?.service?.urlserver?.url
            }

            DomainKey.collectionserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.collectionserver?.internal_url
            } else {
                serverUrls?.service?.collectionserver?.url
            }

            DomainKey.authserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.authserver?.internal_url
            } else {
                serverUrls?.service?.authserver?.url
            }

            DomainKey.umsauth -> if (isInternalNetwork == true) {
                serverUrls?.service?.umsauth?.internal_url
            } else {
                serverUrls?.service?.umsauth?.url
            }

            DomainKey.accountserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.accountserver?.internal_url
            } else {
                serverUrls?.service?.accountserver?.url
            }

            DomainKey.configserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.configserver?.internal_url
            } else {
                serverUrls?.service?.configserver?.url
            }

            DomainKey.ucasserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.ucasserver?.internal_url
            } else {
                serverUrls?.service?.ucasserver?.url
            }

            DomainKey.callcenterserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.callcenterserver?.internal_url
            } else {
                serverUrls?.service?.callcenterserver?.url
            }

            DomainKey.usserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.usserver?.internal_url
            } else {
                serverUrls?.service?.usserver?.url
            }

            DomainKey.downloadserver -> if (isInternalNetwork == true) {
                serverUrls?.service?.downloadserver?.internal_url
            } else {
                serverUrls?.service?.downloadserver?.url
            }

            DomainKey.eamscenter -> if (isInternalNetwork == true) {
                serverUrls?.service?.eamscenter?.internal_url
            } else {
                serverUrls?.service?.eamscenter?.url
            }

            // This key reads top-level cluster fields of serverUrls rather than a service entry.
            DomainKey.uccluster -> if (isInternalNetwork == true) {
                serverUrls?.cluster_internal_url
            } else {
                serverUrls?.uc_cluster_url
            }

            else -> ""
        }
        /**
         * A null serverUrls, a missing entry, an empty string or an unmatched key all fall back;
         * e.g. before the first fetch finishes, meetservice yields defaultOnline when isOnline is
         * true.
         */
        return if (urlAddress.isNullOrEmpty()) {
            if (isOnline) {
                LogUtil.e(
                    TAG,
                    "获取服务器或缓存失败 domainKey.name: ${domainKey.name}，线上环境默认值：$defaultOnline"
                )
                defaultOnline
            } else {
                LogUtil.e(
                    TAG,
                    "获取服务器或缓存失败 domainKey.name: ${domainKey.name}，线下环境默认值：$defaultOffline"
                )
                defaultOffline
            }
        } else {
            LogUtil.e(
                TAG,
                "获取服务器或缓存成功 domainKey.name: ${domainKey.name}，值为：$urlAddress"
            )
            urlAddress
        }
    }

    /**
     * 设置服务器地址
     * @param json 服务器地址json字符串
     * @param isInternalNetwork 是否是内网环境
     */
    fun setSdkDomainJson(json: String, isInternalNetwork: Boolean? = false): Boolean {
        try {
            val jsonObject = JSONObject(json)
            LogUtil.i(TAG, "setSdkDomainJson: $jsonObject, isInternal: $isInternalNetwork")
            // optString returns an empty string when the key is absent, so JSON without it keeps
            // the current CAS host and starts no fetch.
            val casUrl = jsonObject.optString(DomainKey.cas.name)
            if (casUrl.isNotEmpty()) {
                // Persisted so the next init starts from this host instead of its default.
                onlineCasDomain = casUrl
                PersistUtil.getInstance().putString(CACHE_CAS, casUrl)
                fetchCustomDomain(casUrl, isInternalNetwork)

            }
            // Set after the fetch is launched; that fetch uses the parameter, while getSdkUrl and
            // switchEnv read this field.
            Domain.isInternalNetwork = isInternalNetwork
            isSetSDKDomain = true
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing or a later step throws, e.g. for malformed JSON text.
        return false
    }

    /**
     * 配置服务器地址
     * @param domainKey 服务器地址key
     * @param url 服务器地址
     * @param internalUrl 内网服务器地址
     */
    fun setSdkUrl(domainKey: DomainKey, url: String, internalUrl: String) {
        when (domainKey) {

            // Edits the current serverUrls in place; nothing happens while it is null, and the
            // next completed fetch replaces the object along with these values.
            DomainKey.uccluster -> {

                serverUrls?.cluster_internal_url = internalUrl
                serverUrls?.uc_cluster_url = url
            }

            else -> LogUtil.i(TAG, "该域名字段不存在 domainKey.name: ${domainKey.name}，值为：$url")
        }

    }

    /**
     * Not persisted and starts no fetch, so serverUrls and asrInfo may still describe the other
     * environment.
     */
    fun setOnline(isOnline: Boolean) {
        this.isOnline = isOnline
    }

    fun switchEnv(isOnline: Boolean) {
        this.isOnline = isOnline
        PersistUtil.getInstance().putBoolean(CACHE_IS_ONLINE, isOnline)
        // Passes the stored internal flag, where null counts as public.
        fetchCustomDomain(if (isOnline) onlineCasDomain else offlineCasDomain, isInternalNetwork)
    }

    /**
     * Stays null until setHttpDnsProxy is called.
     */
    var httpDnsProxy: IHttpDnsProxy? = null
        private set

    fun setHttpDnsProxy(httpDnsProxy: IHttpDnsProxy) {
        this.httpDnsProxy = httpDnsProxy
    }

    /**
     * Returns null when no proxy is set.
     */
    fun preResolveHosts() = httpDnsProxy?.preResolveHosts()
}

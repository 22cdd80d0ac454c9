/*
 * Creates Retrofit service proxies and caches them, keyed by the class's canonical name. The base
 * URL comes from PersistUtil under that name, or from the @BaseUrl annotation when nothing is
 * stored. Extra @BindUrls URLs are parsed into urlMap. getService returns the cached proxy or
 * creates one. addBaseUrl and refreshAllInstance drop the persisted URL and the cached proxy, so
 * the next getService rebuilds it.
 */
package com.sellelor.common.mvvm.http

import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.GnetTool
import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.annotation.BindUrls
import com.sellelor.common.utils.LogUtil

import okhttp3.HttpUrl

/**
 * 描述: 将创建好的Service实例缓存, 将全局URL缓存
 */
object RetrofitFactory {
    private const val TAG = "RetrofitFactory"

    //将一个Service类定义的全局URL存入HashMap
    val urlMap: HashMap<String, HttpUrl> = hashMapOf();
    //将创建好的Service实例存入缓存
    @Volatile
    var mMemoryCache: MemoryCache = MemoryCache()
    /**
     * Holds only the keys added by getService, and refreshAllInstance removes only these. A proxy
     * made by calling create directly is cached but not listed here.
     */
    var mListCacheKey: MutableList<String> = mutableListOf()


    @Synchronized
    fun <T> create(clz: Class<T>, retrofitConfig: BaseRetrofitConfig? = null): T {
        val baseUrl = prepareBaseUrl(clz)
        LogUtil.i(TAG, "create(${clz.canonicalName}): [ $baseUrl ]")
        prepareOtherUrls(clz)
        // An explicit config wins. Otherwise the global config from GnetTool builds the Retrofit.
        val retrofit = retrofitConfig?.initRetrofit(baseUrl) ?: GnetTool.getRetrofitConfig().initRetrofit(baseUrl)
        val cacheKey = clz.canonicalName
        // The cache entry is always overwritten, so calling create directly replaces any proxy
        // already cached for the class.
        mMemoryCache.put(cacheKey, retrofit.create(clz))
        return mMemoryCache.get(cacheKey) as T;
    }

    /**
     * 根据SP获取对应的URL
     */
    private fun <T> getBaseUrl(serviceClass: Class<T>): String? {
        return PersistUtil.getInstance().getString(serviceClass.canonicalName);
    }

    /**
     * 根据SP或注解获取ServiceClass对应的URL；
     * 1. 如果缓存中存在该URL，取之；
     * 2. 如果缓存中不存在该URL，取Service类@BaseUrl注解指定的URL；
     * 3. 如果@BaseUrl也没有，抛异常，提示使用者配置
     */
    private fun <T> prepareBaseUrl(clz: Class<T>): String {
        var url = getBaseUrl(clz);

        val baseUrl: BaseUrl? = clz.getAnnotation(BaseUrl::class.java);
        val baseUrlValue: String? = baseUrl?.value;
        // A non-empty persisted URL beats the annotation, and an empty stored string counts as
        // absent. With neither present, requireNotNull throws IllegalArgumentException.
        if (url.isNullOrEmpty()) {
            requireNotNull(baseUrlValue) { "${clz.canonicalName} base url is null" };
            url = baseUrlValue;
        }
        return url!!;
    }

    /**
     * 把Service类定义的全局URL存入HashMap
     */
    private fun <T> prepareOtherUrls(clz: Class<T>) {
        val bindUrls: BindUrls? = clz.getAnnotation(BindUrls::class.java);
        if (null != bindUrls) {
            val urls: Array<String>? = bindUrls.values;
            if (null != urls) {
                val urlList: MutableList<String> = mutableListOf<String>();
                for (url: String in urls) if (url.isNotEmpty()) urlList.add(url);
                // Empty strings are skipped. HttpUrl.get throws IllegalArgumentException on a
                // malformed URL, which aborts create after the base URL has already been chosen.
                for (url: String in urlList) urlMap[url] = HttpUrl.get(url);
            }
        }
    }

    /**
     * 根据Service类删除一个URL
     */
    private fun <T> removeBaseUrl(serviceClass: Class<T>) {
        removeBaseUrl(serviceClass.canonicalName!!);
    }

    /**
     * 为Service类保存一个URL，与已存的不同时替换旧的(thread safe)
     */
    @Synchronized
    fun <T> addBaseUrl(serviceClass: Class<T>, baseUrl: String) {
        val cacheKey = serviceClass.canonicalName!!;
        val url = PersistUtil.getInstance().getString(cacheKey)
        // Example: if "a" is stored and "a" is passed, nothing changes. If "b" is passed instead,
        // the stored URL and the cached proxy are removed and "b" is saved, so the next getService
        // builds against "b".
        if (url != baseUrl) {
            //销毁旧的
            removeBaseUrl(serviceClass)
            //再存新的
            PersistUtil.getInstance().putString(cacheKey, baseUrl)
        }
    }

    @Synchronized
    fun <T> getService(serviceClass: Class<T>, retrofitConfig: BaseRetrofitConfig? = null): T {
        val cacheKey = serviceClass.canonicalName!!;
        return if (mMemoryCache.contains(cacheKey)) {
            mMemoryCache[cacheKey] as T;
        } else {
            // create has already cached the proxy, so this put stores the same object again.
            // Recording the key lets refreshAllInstance find it later.
            val service = create(serviceClass, retrofitConfig)
            mMemoryCache.put(cacheKey, service)
            if (!mListCacheKey.contains(cacheKey)) {
                mListCacheKey.add(cacheKey)
            }
            return service
        }
    }

    /**
     * 删除所有已创建的Service
     */
    @Synchronized
    fun refreshAllInstance() {
        // 遍历副本，removeBaseUrl 会修改 mListCacheKey
        mListCacheKey.toList().forEach { key -> removeBaseUrl(key) }
        // Each removeBaseUrl call has already taken its key out of the list, so this clear only
        // makes sure the list ends empty.
        mListCacheKey.clear()
    }

    /**
     * Removes the persisted URL, the cached proxy and the tracked key together. The key is passed
     * on as given, even when it is null.
     */
    private fun removeBaseUrl(cacheKey: String?) {
        PersistUtil.getInstance().removeKeyAndValue(cacheKey)
        mMemoryCache.remove(cacheKey)
        mListCacheKey.remove(cacheKey)
    }
}

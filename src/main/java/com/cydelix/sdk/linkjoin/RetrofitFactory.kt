/*
 * Builds Retrofit service proxies and caches them under the service interface's canonical name.
 * The base URL comes from a DataStore entry under that name when it is non-empty, and otherwise
 * from the @BaseUrl annotation. getService returns a cached instance or calls create and records
 * the key in mListCacheKey. addBaseUrl stores a new override and evicts the cached proxy, so the
 * next getService rebuilds against it. refreshAllInstance drops the overrides and proxies of every
 * tracked key; the public methods synchronize on the object.
 */
package com.cydelix.sdk.linkjoin

import com.sellelor.common.mvvm.GnetTool
import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.annotation.BindUrls
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.MemoryCache
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import lh.t_2

object RetrofitFactory {
    val urlMap = HashMap<String, t_2>()

    @Volatile
    var mMemoryCache: MemoryCache = MemoryCache()

    /**
     * Only getService adds keys, so proxies built by calling create directly are cached but
     * skipped by refreshAllInstance.
     */
    var mListCacheKey: MutableList<String> = ArrayList()

    private fun <T> getBaseUrl(serviceClass: Class<T>): String? {
        return DataStore.get(serviceClass.canonicalName) as String?
    }

    private fun <T> prepareBaseUrl(clz: Class<T>): String {
        val url = getBaseUrl(clz)
        val baseUrlKey =
            clz.getAnnotation(BaseUrl::class.java)?.value
        var baseHost = url
        if (baseHost == null || baseHost.isEmpty()) {
            baseHost = baseUrlKey ?: throw IllegalArgumentException("${clz.canonicalName} base url is null")
        }
        return baseHost
    }
    private fun <T> prepareOtherUrls(clz: Class<T>) {
        clz.getAnnotation(BindUrls::class.java)?.apply {
            values?.filter { value -> value.isNotEmpty() }?.forEach {
                urlMap[it] = t_2.m(it)
            }
        }
    }

    private fun <T> removeBaseUrl(serviceClass: Class<T>) {
        removeBaseUrl(serviceClass.canonicalName!!)
    }

    /**
     * An unchanged URL leaves the cache alone; a new one deletes the old override and cached proxy
     * before storing the value.
     */
    @Synchronized
    fun <T> addBaseUrl(serviceClass: Class<T>, baseUrl: String) {
        val key = serviceClass.canonicalName!!
        val difference = DataStore.get(key) != baseUrl
        if (difference) {
            removeBaseUrl(serviceClass)
            DataStore.put(key, baseUrl)
        }
    }

    /**
     * Always builds a fresh Retrofit and overwrites the cache entry; a caller config wins over the
     * GnetTool default.
     */
    @Synchronized
    fun <T> create(clz: Class<T>, retrofitConfig: BaseRetrofitConfig? = null): T {
        val realUrl = prepareBaseUrl(clz)
        LogUtil.i("RetrofitFactory", "create(${clz.canonicalName}): [ $realUrl ]")
        prepareOtherUrls(clz)
        val retrofit = retrofitConfig?.initRetrofit(realUrl) ?: GnetTool.retrofitConfig.initRetrofit(realUrl)
        mMemoryCache.put(clz.canonicalName, retrofit.create(clz))
        return mMemoryCache.get(clz.canonicalName) as T
    }

    /**
     * On a cache hit, retrofitConfig is ignored, so a different config needs addBaseUrl or
     * refreshAllInstance first.
     */
    @Synchronized
    fun <T> getService(serviceClass: Class<T>, retrofitConfig: BaseRetrofitConfig? = null): T {
        val key = serviceClass.canonicalName!!
        return (if (!mMemoryCache.contains(key)) {
            val serviceInstance = create(serviceClass, retrofitConfig)
            mMemoryCache.put(key, serviceInstance)
            if (!mListCacheKey.contains(key))
                mListCacheKey.add(key)
            serviceInstance
        } else {
            mMemoryCache.get(key)
        }) as T
    }

    /**
     * 清除实例
     */
    @Synchronized
    fun refreshAllInstance() {
        // iterate over a copy: removeBaseUrl also removes from mListCacheKey
        mListCacheKey.toList().forEach { removeBaseUrl(it) }
        mListCacheKey.clear()
    }

    /**
     * Clears override, proxy and tracking key together, so the next build falls back to the
     * annotation URL.
     */
    private fun removeBaseUrl(cacheKey: String) {
        DataStore.delete(cacheKey)
        mMemoryCache.remove(cacheKey)
        mListCacheKey.remove(cacheKey)
    }
}

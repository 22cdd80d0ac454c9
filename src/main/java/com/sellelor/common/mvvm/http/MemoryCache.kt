package com.sellelor.common.mvvm.http

/**
 * Created service instances by key.
 */
class MemoryCache {
    private val cache = HashMap<String?, Any?>()

    @Synchronized
    fun put(key: String?, value: Any?) {
        cache[key] = value
    }

    @Synchronized
    operator fun get(key: String?): Any? = cache[key]

    @Synchronized
    fun contains(key: String?): Boolean = cache.containsKey(key)

    @Synchronized
    fun remove(key: String?): Any? = cache.remove(key)

    @Synchronized
    fun clear() = cache.clear()
}
